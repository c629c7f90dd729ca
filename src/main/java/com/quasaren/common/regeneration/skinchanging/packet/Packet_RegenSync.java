/*
 * Carries a player's uuid and skin image from server to clients. writeImage and readImage are the
 * length-prefixed PNG framing also used by Packet_RegenSkinChange. On the client thread, the
 * handler finds the player by uuid and passes the image to SkinChangingHandler.addPlayer. It
 * registers the image as a DynamicTexture under "regen_" plus the uuid, applies it with the arm
 * type from getSkinTypeRevert(BACKUP_TYPE), and hands the replaced location for that uuid to
 * func_147645_c.
 */
package com.quasaren.common.regeneration.skinchanging.packet;

import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;

import io.netty.buffer.ByteBuf;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server to client: a player's regenerated skin. The client caches it and puts it on that
 * player.
 */
public class Packet_RegenSync implements IMessage {

	public String uuid;
	public BufferedImage image;

	public Packet_RegenSync() {
	}

	public Packet_RegenSync(EntityPlayer player, BufferedImage image) {
		this.uuid = player.func_110124_au().toString();
		this.image = image;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		uuid = ByteBufUtils.readUTF8String(buf);
		image = readImage(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, uuid);
		writeImage(buf, image);
	}

	/**
	 * Writes the image as PNG bytes after their length (0 for no image).
	 */
	public static void writeImage(ByteBuf buf, BufferedImage image) {
		// Starts empty, so an image that is null or fails to encode is sent as length 0, which
		// readImage turns back into null.
		byte[] bytes = new byte[0];
		if (image != null) {
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(image, "png", out);
				bytes = out.toByteArray();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A 4-byte length comes before the bytes: a 2,000-byte PNG takes 2,004 bytes of the
		// buffer.
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	public static BufferedImage readImage(ByteBuf buf) {
		int length = buf.readInt();
		// A length of zero or less means no image, and no image bytes follow.
		if (length <= 0) return null;
		byte[] bytes = new byte[length];
		// Exactly length bytes are consumed before decoding, so the buffer sits past the image
		// even when decoding fails.
		buf.readBytes(bytes);
		try {
			// ImageIO.read returns null for bytes it has no reader for, and the handlers drop null
			// images.
			return ImageIO.read(new ByteArrayInputStream(bytes));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static class Handler implements IMessageHandler<Packet_RegenSync, IMessage> {

		/**
		 * Maps each uuid string to the last texture location registered for that player; a player
		 * has one entry at a time.
		 */
		private static final Map<String, ResourceLocation> TEXTURES = new HashMap<>();

		@Override
		public IMessage onMessage(Packet_RegenSync message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				// Nothing is done without an image or while no client world is loaded.
				if (message.image == null || Minecraft.func_71410_x().field_71441_e == null) return;
				// UUID.fromString throws on a string that is not a UUID.
				EntityPlayer player = Minecraft.func_71410_x().field_71441_e.func_152378_a(UUID.fromString(message.uuid));
				if (player == null) return;
				SkinChangingHandler.addPlayer(player, message.image);
				ResourceLocation location = Minecraft.func_71410_x().func_110434_K().func_110578_a("regen_" + message.uuid, new DynamicTexture(message.image));
				SkinChangingHandler.changeSkin(player, location, SkinChangingHandler.getSkinTypeRevert(SkinChangingHandler.BACKUP_TYPE));
				// put returns the location this uuid had before, and that one goes to
				// func_147645_c only after the new skin is applied.
				ResourceLocation previous = TEXTURES.put(message.uuid, location);
				if (previous != null) Minecraft.func_71410_x().func_110434_K().func_147645_c(previous);
			});
			return null;
		}
	}
}
