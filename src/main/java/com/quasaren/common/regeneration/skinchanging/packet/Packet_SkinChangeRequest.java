/*
 * Client sends a player's UUID as text; the server handler looks that player up and, if their
 * regeneration capability holds a changed skin with an image, sends a Packet_RegenSync back to the
 * asking client only. The lookup and reply run inside a task passed to
 * func_184102_h().func_152344_a rather than directly in onMessage. No reply is sent when the
 * player is not found or has no such skin.
 */
package com.quasaren.common.regeneration.skinchanging.packet;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.network.packets.PacketHandler;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client to server: asks for the regenerated skin of a player the client has no copy of. The
 * server answers the asker with a Packet_RegenSync.
 */
public class Packet_SkinChangeRequest implements IMessage {

	/**
	 * Filled by the player constructor or by fromBytes; UUID.fromString in the handler needs it to
	 * be a UUID string.
	 */
	public String uuid;

	/**
	 * Needed so an instance can be built before fromBytes fills it.
	 */
	public Packet_SkinChangeRequest() {
	}

	public Packet_SkinChangeRequest(EntityPlayer player) {
		this.uuid = player.func_110124_au().toString();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		uuid = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, uuid);
	}

	public static class Handler implements IMessageHandler<Packet_SkinChangeRequest, IMessage> {

		@Override
		public IMessage onMessage(Packet_SkinChangeRequest message, MessageContext ctx) {
			EntityPlayerMP asker = ctx.getServerHandler().field_147369_b;
			asker.func_184102_h().func_152344_a(() -> {
				EntityPlayer player = asker.func_184102_h().func_184103_al().func_177451_a(UUID.fromString(message.uuid));
				if (player == null) return;
				IRegenerationCapability capability = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
				if (capability != null && capability.hasChangedSkin() && capability.getSkinData().getBufferedImage() != null) {
					PacketHandler.INSTANCE.sendTo(new Packet_RegenSync(player, capability.getSkinData().getBufferedImage()), asker);
				}
			});
			return null;
		}
	}
}
