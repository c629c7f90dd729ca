/*
 * Client-to-server message carrying a chalkboard's whole pixel grid as a flat int array, with the
 * block position. The handler ignores targets too far from the player. It then reshapes the array
 * to the chalkboard's fixed grid and stores it in the tile entity. Last, it marks the block for
 * refresh.
 */
package com.quasaren.network.packets;

import com.quasaren.common.tileentity.tardis.decoration.TileEntityChalkboard;
import com.quasaren.utils.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_UpdateChalkboard implements IMessage {

	/**
	 * length equals dataArray.length: the constructor takes it from the array and fromBytes
	 * allocates the array from it.
	 */
	public int x, y, z, length;
	public int dataArray[];
	
	public Packet_UpdateChalkboard() {
		
	}
	
	public Packet_UpdateChalkboard(int x, int y, int z, int[] data) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.length = data.length;
		this.dataArray = data;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.length = buf.readInt();
		// Rejects a negative or oversized count before allocating, so a bad length cannot request
		// a huge array; e.g. with 100 bytes left at most 25 ints are allowed. Failure throws
		// instead of yielding a partial message.
		if (this.length < 0 || this.length > buf.readableBytes() / Integer.BYTES) {
			throw new IndexOutOfBoundsException("Chalkboard data length " + this.length + " exceeds readable bytes " + buf.readableBytes());
		}
		this.dataArray = new int[this.length];
		for (int i = 0; i < this.length; i++) {
			dataArray[i] = buf.readInt();
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.length);
		for (int i = 0; i < this.length; i++) {
			buf.writeInt(dataArray[i]);
		}
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_UpdateChalkboard> {

		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_UpdateChalkboard message, MessageContext ctx) {
			BlockPos pos = new BlockPos(message.x, message.y, message.z);
			// When func_174818_b between the player and the block exceeds 64, the request is
			// ignored with no reply.
			if (ctx.getServerHandler().field_147369_b.func_174818_b(pos) > 64.0D) {
				return null;
			}
			TileEntity te = ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(pos);
			if (te instanceof TileEntityChalkboard) {
				TileEntityChalkboard chalkboard = (TileEntityChalkboard) te;
				// Utils.to2dArray reshapes the flat array into TileEntityChalkboard.WIDTH by
				// HEIGHT.
				chalkboard.setPixels(Utils.to2dArray(message.dataArray, TileEntityChalkboard.WIDTH, TileEntityChalkboard.HEIGHT));
				chalkboard.func_189518_D_();
				ctx.getServerHandler().field_147369_b.func_130014_f_().func_72975_g(pos.func_177958_n(), pos.func_177952_p(), pos.func_177956_o(), pos.func_177956_o());
			}
			return null;
		}
		
	}

}
