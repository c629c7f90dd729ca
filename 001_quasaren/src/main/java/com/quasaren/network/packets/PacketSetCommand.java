/*
 * Carries a block position and command text from client to server and stores the text as the
 * command of a TardisCommandBlockTileEntity there. encode and decode must keep the same field
 * order, and handle queues the update to run later, applying it only to server-bound packets that
 * pass the sender checks.
 */
package com.quasaren.network.packets;

import com.quasaren.common.tileentity.TardisCommandBlockTileEntity;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketDirection;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSetCommand {
	
	private BlockPos pos;
	private String command;

	public PacketSetCommand(BlockPos pos, String command) {
		this.pos = pos;
		this.command = command;
	}
	
	/**
	 * Writes the position, then the text length as an int, then the text itself; decode reads them
	 * back in this order.
	 */
	public static void encode(PacketSetCommand msg, PacketBuffer buf) {
		buf.func_179255_a(msg.pos);
		buf.writeInt(msg.command.length());
		buf.func_180714_a(msg.command);
	}
	
	public static PacketSetCommand decode(PacketBuffer buf) {
		// Arguments are evaluated left to right, so the int read before the string becomes the
		// limit passed to that string read.
		return new PacketSetCommand(buf.func_179259_c(), buf.func_150789_c(buf.readInt()));
	}
	
	public static void handle(PacketSetCommand msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// Packets arriving in any other direction are ignored but are still marked handled
			// below.
			if(ctx.get().getNetworkManager().getDirection() == PacketDirection.SERVERBOUND) {
				
				//this code is server side only

				if(!ctx.get().getSender().func_211513_k(2) || !ctx.get().getSender().func_130014_f_().func_175667_e(msg.pos)) {
					return;
				}

				TileEntity te = ctx.get().getSender().func_130014_f_().func_175625_s(msg.pos);
				
				if(te != null && te instanceof TardisCommandBlockTileEntity) {
					((TardisCommandBlockTileEntity) te).command = new StringTextComponent(msg.command);
					te.func_70296_d();	
					// Passes the current block state as both the old and the new state, with flags
					// 2 and 0.
					te.func_145831_w().markAndNotifyBlock(msg.pos, (Chunk) te.func_145831_w().func_217349_x(msg.pos), te.func_145831_w().func_180495_p(msg.pos), te.func_145831_w().func_180495_p(msg.pos), 2, 0);
				}
						
			}
		});
		// Set as soon as the work is queued, not after the queued work has run.
		ctx.get().setPacketHandled(true);
	}

}
