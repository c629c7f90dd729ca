/*
 * Carries a player's regeneration choice from client to server as two UTF-8 strings, action then
 * data. The handler queues its work with func_152344_a on the player's server. It does nothing
 * unless the sender has the capability and its pre-regeneration ticks are above zero. It then
 * applies the action and syncs the capability back to the player, even when the action matches
 * neither name.
 */
package com.quasaren.common.regeneration;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client to server: the player's answer to a coming regeneration. "postpone_regen" holds it off
 * for POSTPONE_TICKS more ticks (once), "regen_now" starts it on the next tick.
 */
public class Packet_RegenAction implements IMessage {

	/**
	 * 1200 ticks is one minute at the usual 20 ticks a second.
	 */
	public static final int POSTPONE_TICKS = 1200;

	public String action;
	public String data;

	public Packet_RegenAction() {
	}

	public Packet_RegenAction(String action, String data) {
		this.action = action;
		this.data = data;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		action = ByteBufUtils.readUTF8String(buf);
		data = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, action);
		// A null data is written as an empty string, so fromBytes always finds a second string to
		// read.
		ByteBufUtils.writeUTF8String(buf, data == null ? "" : data);
	}

	public static class Handler implements IMessageHandler<Packet_RegenAction, IMessage> {

		@Override
		public IMessage onMessage(Packet_RegenAction message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_184102_h().func_152344_a(() -> {
				IRegenerationCapability capability = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
				// Only while a regeneration is still counting down can it be postponed or hurried.
				if (capability == null || capability.getPreRegenTicks() <= 0) return;
				if (message.action.equalsIgnoreCase("postpone_regen")) {
					// isPostponed makes the delay once-only: with 300 ticks left the first
					// postpone gives 1500, and any later one is ignored.
					if (!capability.isPostponed()) {
						capability.setPostponed(true);
						capability.setPreRegenTicks(capability.getPreRegenTicks() + POSTPONE_TICKS);
					}
				} else if (message.action.equalsIgnoreCase("regen_now")) {
					// This also drops any ticks a previous postpone added.
					capability.setPreRegenTicks(1);
				}
				// Sent for both actions and for an unknown one alike, so the client always gets
				// the current state back.
				capability.syncToPlayer();
			});
			return null;
		}
	}
}
