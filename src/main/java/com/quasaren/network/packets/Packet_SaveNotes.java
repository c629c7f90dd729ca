/*
 * Client sends notes as an NBT tag for the monitor tile entity at a block position. On the server,
 * if hasPermission accepts that position for the player, the tile entity loads the tag through
 * readNBTNotes, a series of world calls is made on its position, and the tile entity is then
 * marked with func_70296_d. There is no reply message.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tileentity.tardis.TileEntityMonitorBase;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_SaveNotes implements IMessage
{
	public BlockPos pos;
	public NBTTagCompound tag;
	
	public Packet_SaveNotes() {}
	public Packet_SaveNotes(BlockPos p, NBTTagCompound tag) { this.pos = p; this.tag = tag; }

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		
		// The tag follows the three coordinate ints, and fromBytes reads pos first and the tag
		// after it.
		ByteBufUtils.writeTag(buf, tag);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		this.tag = ByteBufUtils.readTag(buf);
	}
	
	public static class Handler extends AbstractServerMessageHandler<Packet_SaveNotes>
	{

		@Override
		public IMessage handleServerMessage(EntityPlayer player, final Packet_SaveNotes message, MessageContext ctx)
		{
			player.func_184102_h().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{

					// Permission here is checked by block position, rather than by a TardisData as
					// the waypoint packets do.
					if(DMTardis.hasPermission(message.pos, player))
					{
						// The block is looked up in the sending player's own world, field_70170_p,
						// because the message carries no dimension.
						TileEntity te = player.field_70170_p.func_175625_s(message.pos);
						// A missing tile entity, or one of another type, fails this instanceof
						// test, so the tag is dropped without any answer.
						if(te instanceof TileEntityMonitorBase)
						{
							((TileEntityMonitorBase)te).readNBTNotes(message.tag);
							te.func_145831_w().func_175704_b(te.func_174877_v(), te.func_174877_v());
							// The old and new state passed here are the same block state, read
							// from the tile entity's own world and position, with flag 3.
							te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
							te.func_145831_w().func_180497_b(te.func_174877_v(), te.func_145838_q(), 0, 0);
							te.func_70296_d();
						}
					}
					
				}
			});
			return null;
		}
	}

}
