/*
 * Client-to-server request for vortex manipulator actions; only "send" is handled, and any other
 * action does nothing. For send, the server passes the JSON in data on to the online player named
 * by target. If that player is offline but their name is in the server's username cache, the JSON
 * is stored in PENDING until Packet_RequestVMWaypoints collects it. The sender gets a chat line in
 * green, yellow or red for sent, queued or unknown.
 */
package com.quasaren.client.gui.vortex.waypoints.packets;

import com.quasaren.network.packets.AbstractServerMessageHandler;
import com.quasaren.network.packets.PacketHandler;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Vortex manipulator action sent to the server. "send" passes a waypoint (JSON) on to another
 * player; when that player is offline it is kept until they ask for it.
 */
public class Packet_VMActions implements IMessage
{
	public static final String ACTION_SEND = "send";

	/**
	 * Waypoints waiting for players who were offline when they were sent, by username.
	 */
	public static final Map<String, List<String>> PENDING = new HashMap<>();

	/**
	 * action picks the behaviour, target is a username, and data is the waypoint JSON, passed on
	 * unchanged.
	 */
	public String action;
	public String target;
	public String data;

	public Packet_VMActions() {}

	public Packet_VMActions(String action, String target, String data)
	{
		this.action = action;
		this.target = target;
		this.data = data;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Field order here and in toBytes must match: action, target, data.
		this.action = ByteBufUtils.readUTF8String(buf);
		this.target = ByteBufUtils.readUTF8String(buf);
		this.data = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, this.action);
		ByteBufUtils.writeUTF8String(buf, this.target);
		ByteBufUtils.writeUTF8String(buf, this.data);
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_VMActions>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_VMActions message, MessageContext ctx)
		{
			player.func_184102_h().func_152344_a(() -> {
				if (ACTION_SEND.equals(message.action))
				{
					EntityPlayerMP target = player.func_184102_h().func_184103_al().func_152612_a(message.target);
					if (target != null)
					{
						PacketHandler.INSTANCE.sendTo(new Packet_SendVMWaypoints(player.func_70005_c_(), message.data), target);
						player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Waypoint sent to " + message.target));
					}
					else
					{
						String name = knownName(player, message.target);
						if (name != null)
						{
							// Stored as the sender's name, a newline and then the JSON, which
							// Packet_RequestVMWaypoints splits at that first newline. Several
							// waypoints for one player build up in order under the same key.
							PENDING.computeIfAbsent(name, k -> new ArrayList<>()).add(player.func_70005_c_() + "\n" + message.data);
							player.func_145747_a(new TextComponentString(TextFormatting.YELLOW + name + " is offline, the waypoint will be delivered later"));
						}
						else
						{
							player.func_145747_a(new TextComponentString(TextFormatting.RED + message.target + " is not known on this server"));
						}
					}
				}
			});
			return null;
		}

		/**
		 * Compares the typed name with the server's cached usernames, ignoring case, and returns
		 * the cached spelling so that PENDING is keyed by it; for example, "playera" finds
		 * "PlayerA". Returns null when no cached name matches.
		 */
		private static String knownName(EntityPlayer player, String name)
		{
			for (String known : player.func_184102_h().func_152358_ax().func_152654_a())
			{
				if (known.equalsIgnoreCase(name))
				{
					return known;
				}
			}
			return null;
		}
	}
}
