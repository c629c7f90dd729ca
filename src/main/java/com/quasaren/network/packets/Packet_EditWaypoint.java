/*
 * Client-to-server request to rename one waypoint of a TARDIS, answered with the waypoint page
 * named by pageID. On the wire the fields go tardisID, pageID, wpID and then newWPName; a field
 * added to toBytes has to be read at the same position in fromBytes. The handler checks
 * hasPermission before calling editWaypoint and then always sends a Packet_SendWaypoints built
 * from the page and the total count.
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

public class Packet_EditWaypoint implements IMessage 
{
	public int tardisID, pageID;
	public String wpID, newWPName;

	public Packet_EditWaypoint() {}

	public Packet_EditWaypoint(int tardisID, int pageID, String wpID, String newWPName) 
	{
		this.tardisID = tardisID;
		this.pageID = pageID;
		this.wpID = wpID;
		this.newWPName = newWPName;
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(tardisID);
		buf.writeInt(pageID);
		ByteBufUtils.writeUTF8String(buf, wpID);
		ByteBufUtils.writeUTF8String(buf, newWPName);
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		tardisID = buf.readInt();
		pageID = buf.readInt();
		wpID = ByteBufUtils.readUTF8String(buf);
		newWPName = ByteBufUtils.readUTF8String(buf);
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_EditWaypoint>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, final Packet_EditWaypoint message, MessageContext ctx) {

			player.func_184102_h().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					// The rename is applied only with permission, but the page is re-sent either
					// way, so the client shows the new name or the unchanged one.
					if (DMTardis.hasPermission(DMTardis.getTardis(message.tardisID), player))
						DMWaypoints.editWaypoint(message.tardisID, message.wpID, message.newWPName);
					NBTTagCompound wp = DMWaypoints.getWaypointsAsNBT(message.tardisID, message.pageID);
					PacketHandler.INSTANCE.sendTo(new Packet_SendWaypoints(wp, DMWaypoints.getTotalWaypoints(message.tardisID)), (EntityPlayerMP)player);
				}
			});
			// The answer goes out from inside the task through sendTo, so this method itself
			// returns null.
			return null;
		}

	}

}
