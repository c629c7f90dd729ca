/*
 * Stores client-sent text as the command of a TardisCommandBlockTileEntity, like PacketSetCommand,
 * but writes no length prefix, checks no packet direction, makes no second check on the position
 * and sends no block notification after the change.
 */
package com.quasaren.network.packets;

import com.quasaren.common.tileentity.TardisCommandBlockTileEntity;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketTCBAddCommand {

	private BlockPos pos;
	private String command;

	public PacketTCBAddCommand(BlockPos pos, String command) {
		this.pos = pos;
		this.command = command;
	}
	
	/**
	 * With no length prefix, the decode side must read the string right after the position.
	 */
	public static void encode(PacketTCBAddCommand msg, PacketBuffer buf) {
		buf.func_179255_a(msg.pos);
		buf.func_180714_a(msg.command);
	}
	
	public static PacketTCBAddCommand decode(PacketBuffer buf) {
		return new PacketTCBAddCommand(buf.func_179259_c(), buf.func_218666_n());
	}
	
	public static void handle(PacketTCBAddCommand msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// The sender check with 2 is the only guard before the tile entity at pos is looked up
			// and changed.
			if(!ctx.get().getSender().func_211513_k(2))
				return;
			ServerWorld world = ctx.get().getSender().func_71121_q();
			TileEntity te = world.func_175625_s(msg.pos);
			
			if(te != null && te instanceof TardisCommandBlockTileEntity) {
				((TardisCommandBlockTileEntity) te).command = new StringTextComponent(msg.command);
				te.func_70296_d();
			}

		});
		// Marked handled right away, while the queued update may still be pending.
		ctx.get().setPacketHandled(true);
	}
	
}
