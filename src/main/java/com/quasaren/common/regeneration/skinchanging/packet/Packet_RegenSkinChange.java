/*
 * Sends a player's new regeneration skin from client to server: the uuid string, the SkinChoice
 * name ("none" when null), then the image framed by Packet_RegenSync.writeImage. On the server
 * thread, the handler stores the skin only if an image arrived and the uuid matches the sender. It
 * then marks the skin changed, calls resetSkinUpdate and syncs the capability to the sender. Last,
 * it broadcasts a Packet_RegenSync with the image.
 */
package com.quasaren.common.regeneration.skinchanging.packet;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.network.packets.PacketHandler;

import io.netty.buffer.ByteBuf;

import java.awt.image.BufferedImage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client to server: the skin the player regenerated into. The server stores it in the player's
 * capability and sends it to every client.
 */
public class Packet_RegenSkinChange implements IMessage {

	public String uuid;
	public BufferedImage image;
	public SkinChangingHandler.SkinChoice choice;

	public Packet_RegenSkinChange() {
	}

	public Packet_RegenSkinChange(String uuid, BufferedImage image, SkinChangingHandler.SkinChoice choice) {
		this.uuid = uuid;
		this.image = image;
		this.choice = choice;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		uuid = ByteBufUtils.readUTF8String(buf);
		// Read order must mirror toBytes exactly: uuid, choice, then image.
		choice = SkinChangingHandler.SkinChoice.getSkinChoice(ByteBufUtils.readUTF8String(buf));
		image = Packet_RegenSync.readImage(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, uuid);
		// A null choice goes out as "none" so the reader always finds a string here.
		ByteBufUtils.writeUTF8String(buf, choice == null ? "none" : choice.getChoice());
		Packet_RegenSync.writeImage(buf, image);
	}

	public static class Handler implements IMessageHandler<Packet_RegenSkinChange, IMessage> {

		@Override
		public IMessage onMessage(Packet_RegenSkinChange message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_184102_h().func_152344_a(() -> {
				// A packet naming any uuid other than the sender's is dropped, so a client can set
				// only its own skin. A missing or undecodable image, which readImage returns as
				// null, is dropped too.
				if (message.image == null || !player.func_110124_au().toString().equals(message.uuid)) return;
				IRegenerationCapability capability = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
				if (capability == null) return;
				capability.getSkinData().setBufferedImage(message.image);
				capability.setSkinChanged(true);
				capability.resetSkinUpdate();
				capability.syncToPlayer();
				// Every client, the sender included, gets the skin through Packet_RegenSync's
				// handler.
				PacketHandler.INSTANCE.sendToAll(new Packet_RegenSync(player, message.image));
			});
			return null;
		}
	}
}
