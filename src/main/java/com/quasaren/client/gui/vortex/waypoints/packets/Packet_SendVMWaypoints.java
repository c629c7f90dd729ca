/*
 * Server-to-client message that carries a sender's name and a waypoint as JSON. On the client
 * thread, the handler parses the JSON and saves it with WaypointInfo.addWaypoint, which writes a
 * new file and adds the waypoint to the list. It then tells the player in green chat who sent it.
 */
package com.quasaren.client.gui.vortex.waypoints.packets;

import com.quasaren.client.gui.vortex.waypoints.Waypoint;
import com.quasaren.client.gui.vortex.waypoints.WaypointInfo;
import com.quasaren.network.packets.AbstractClientMessageHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A waypoint another player sent; the receiving client saves it with its own waypoints.
 */
public class Packet_SendVMWaypoints implements IMessage
{
	public String sender;
	public String waypoint;

	/**
	 * The network code needs a no-argument constructor to create the message before fromBytes
	 * fills it in.
	 */
	public Packet_SendVMWaypoints() {}

	public Packet_SendVMWaypoints(String sender, String waypoint)
	{
		this.sender = sender;
		this.waypoint = waypoint;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The read order must match toBytes: sender first, then the waypoint JSON.
		this.sender = ByteBufUtils.readUTF8String(buf);
		this.waypoint = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, this.sender);
		ByteBufUtils.writeUTF8String(buf, this.waypoint);
	}

	public static class Handler extends AbstractClientMessageHandler<Packet_SendVMWaypoints>
	{
		@Override
		public IMessage handleClientMessage(EntityPlayer player, Packet_SendVMWaypoints message, MessageContext ctx)
		{
			// Any failure, such as bad JSON or a file that cannot be written, is printed and
			// dropped, and then no chat line appears. JSON that parses to null is skipped without
			// a message.
			Minecraft.func_71410_x().func_152344_a(() -> {
				try
				{
					Waypoint point = WaypointInfo.fromJson(message.waypoint);
					if (point != null)
					{
						WaypointInfo.addWaypoint(point);
						player.func_145747_a(new TextComponentString(TextFormatting.GREEN + message.sender + " sent you the waypoint " + point.getName()));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			});
			return null;
		}
	}
}
