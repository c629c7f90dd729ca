/*
 * Client submits a new waypoint for a TARDIS. The server saves it when the player has permission
 * and then sends back page 0 of the waypoints with the total count. On the wire the WaypointData
 * is flattened into name, x, y, z, dimension and rotation, after a leading tardisID, and fromBytes
 * rebuilds it from those fields in that order.
 */
package com.quasaren.network.packets;

import com.quasaren.common.data.WaypointData;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMWaypoints;
import com.quasaren.utils.Vector3;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_SaveWaypoint implements IMessage
{
	public WaypointData data;
	public int tardisID;

	public Packet_SaveWaypoint() {}

	public Packet_SaveWaypoint(int tardisID, WaypointData data) 
	{
		this.data = data;
		this.tardisID = tardisID;
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(tardisID);
		ByteBufUtils.writeUTF8String(buf, data.getWaypointName());
		// The position's x, y and z are passed straight to writeInt, and fromBytes rebuilds the
		// Vector3 from three ints.
		buf.writeInt(data.getPos().x);
		buf.writeInt(data.getPos().y);
		buf.writeInt(data.getPos().z);
		buf.writeInt(data.getDimension());
		buf.writeFloat(data.getRotation());
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.tardisID = buf.readInt();
		// The arguments are read from left to right in write order: the name, the three
		// coordinates, the dimension int and the rotation float. Swapping two of these reads would
		// mix up the coordinates and the dimension without any error.
		this.data = new WaypointData(ByteBufUtils.readUTF8String(buf), new Vector3(buf.readInt(), buf.readInt(), buf.readInt()), buf.readInt(), buf.readFloat());
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_SaveWaypoint>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, final Packet_SaveWaypoint message, MessageContext ctx) {

			player.func_184102_h().func_152344_a(new Runnable() {
				@Override
				public void run()
				{
					if (DMTardis.hasPermission(DMTardis.getTardis(message.tardisID), player))
						DMWaypoints.saveWaypoint(message.tardisID, message.data, null);
					// Page 0 is fixed here, so after a save the client always gets the first page
					// back, whichever page it was viewing, because this message carries no page
					// id.
					NBTTagCompound wp = DMWaypoints.getWaypointsAsNBT(message.tardisID, 0);
					PacketHandler.INSTANCE.sendTo(new Packet_SendWaypoints(wp, DMWaypoints.getTotalWaypoints(message.tardisID)), (EntityPlayerMP) player);
				}
			});
			return null;
		}
	}
}
