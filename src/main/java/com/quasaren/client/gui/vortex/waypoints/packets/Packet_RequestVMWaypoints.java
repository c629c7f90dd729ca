/*
 * Empty client-to-server message that asks for the waypoints other players left while this player
 * was offline. On the server thread, the handler takes the player's list out of
 * Packet_VMActions.PENDING and sends each entry back as a Packet_SendVMWaypoints.
 */
package com.quasaren.client.gui.vortex.waypoints.packets;

import com.quasaren.network.packets.AbstractServerMessageHandler;
import com.quasaren.network.packets.PacketHandler;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Asks the server for the waypoints other players sent while this player was offline.
 */
public class Packet_RequestVMWaypoints implements IMessage
{
	public Packet_RequestVMWaypoints() {}

	@Override
	public void fromBytes(ByteBuf buf) {}

	@Override
	public void toBytes(ByteBuf buf) {}

	public static class Handler extends AbstractServerMessageHandler<Packet_RequestVMWaypoints>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_RequestVMWaypoints message, MessageContext ctx)
		{
			// Scheduled on the server thread, the same thread on which Packet_VMActions writes
			// PENDING, so the plain HashMap is only touched there.
			player.func_184102_h().func_152344_a(() -> {
				List<String> pending = Packet_VMActions.PENDING.remove(player.func_70005_c_());
				if (pending != null && player instanceof EntityPlayerMP)
				{
					for (String entry : pending)
					{
						// Entries are stored as sender, newline, JSON. Splitting at the first
						// newline keeps pretty-printed JSON whole: "PlayerA\n{...}" splits at 7
						// into "PlayerA" and "{...}".
						int split = entry.indexOf('\n');
						PacketHandler.INSTANCE.sendTo(new Packet_SendVMWaypoints(entry.substring(0, split), entry.substring(split + 1)), (EntityPlayerMP) player);
					}
				}
			});
			return null;
		}
	}
}
