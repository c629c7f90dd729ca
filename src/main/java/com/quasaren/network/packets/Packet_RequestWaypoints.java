/*
 * Client request for one page of a TARDIS's waypoints. Its payload is two ints, tardisID then
 * pageID, and the server changes nothing; it only answers with Packet_SendWaypoints, which carries
 * that page as NBT along with the total waypoint count.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMWaypoints;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_RequestWaypoints implements IMessage
{
	public int tardisID, pageID;

	public Packet_RequestWaypoints() {}

	public Packet_RequestWaypoints(int tardisID, int pageID) 
	{
		this.tardisID = tardisID;
		this.pageID = pageID;
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(tardisID);
		buf.writeInt(pageID);
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.tardisID = buf.readInt();
		this.pageID = buf.readInt();
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_RequestWaypoints>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, final Packet_RequestWaypoints message, MessageContext ctx) 
		{
			player.func_184102_h().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					// This is the same reply, a page plus the total, that the delete, edit and
					// save handlers send after their changes, so the client takes all of them
					// through one message type.
					NBTTagCompound wp = DMWaypoints.getWaypointsAsNBT(message.tardisID, message.pageID);
					PacketHandler.INSTANCE.sendTo(new Packet_SendWaypoints(wp, DMWaypoints.getTotalWaypoints(message.tardisID)), (EntityPlayerMP) player);
				}
			});
			return null;
		}
		
		
	}
}
