/*
 * Client-to-server request to delete one waypoint of a TARDIS, answered with a fresh page of
 * waypoints. The wire layout is two ints, tardisID then pageID, followed by the UTF-8 string wpID,
 * and fromBytes must read them in that same order. The handler does its work in a Runnable,
 * deletes only when hasPermission passes, and in either case sends the requested page back
 * together with the total count.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMWaypoints;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_DeleteWaypoint implements IMessage 
{
	public int tardisID, pageID;
	public String wpID;

	/**
	 * The no-argument constructor lets the channel create an empty message that fromBytes then
	 * fills in.
	 */
	public Packet_DeleteWaypoint() {}

	public Packet_DeleteWaypoint(int tardisID, int pageID, String wpID) 
	{
		this.tardisID = tardisID;
		this.pageID = pageID;
		this.wpID = wpID;
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(tardisID);
		buf.writeInt(pageID);
		ByteBufUtils.writeUTF8String(buf, wpID);
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		tardisID = buf.readInt();
		pageID = buf.readInt();
		wpID = ByteBufUtils.readUTF8String(buf);
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_DeleteWaypoint>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, final Packet_DeleteWaypoint message, MessageContext ctx) {
			player.func_184102_h().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					// Without permission nothing is deleted, but the reply below is still sent, so
					// the client's list is refreshed to its unchanged state.
					if (DMTardis.hasPermission(DMTardis.getTardis(message.tardisID), player))
						DMWaypoints.deleteWaypoint(message.tardisID, message.wpID);
					NBTTagCompound wp = DMWaypoints.getWaypointsAsNBT(message.tardisID, message.pageID);
					PacketHandler.INSTANCE.sendTo(new Packet_SendWaypoints(wp, DMWaypoints.getTotalWaypoints(message.tardisID)), (EntityPlayerMP) player);
				}
			});
			return null;
		}
	}
}
