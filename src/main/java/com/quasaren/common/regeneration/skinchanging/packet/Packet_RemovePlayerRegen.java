/*
 * Tells a client to drop regeneration skins from SkinChangingHandler.skins: all of them when
 * clearAll is set, otherwise only the one keyed by uuid. With reset set, it also runs
 * setupSkinReset on that player with backupType. The four fields travel in a fixed order: uuid,
 * clearAll, reset, backupType. Null strings are sent as an empty uuid or as BACKUP_TYPE. The
 * handler runs on the client thread.
 */
package com.quasaren.common.regeneration.skinchanging.packet;

import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server to client: forget a player's cached regeneration skin, so it is asked for again. The
 * boolean-only form clears the whole cache; with reset set, the player's own skin is put back
 * (with the given arm type).
 */
public class Packet_RemovePlayerRegen implements IMessage {

	/**
	 * The defaults let every constructor form send all four fields; the clearAll form, for
	 * example, sends uuid "" and reset false.
	 */
	public String uuid = "";
	public boolean clearAll = false;
	public boolean reset = false;
	public String backupType = SkinChangingHandler.BACKUP_TYPE;

	public Packet_RemovePlayerRegen() {
	}

	public Packet_RemovePlayerRegen(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * With clearAll true the handler never looks at uuid or reset.
	 */
	public Packet_RemovePlayerRegen(boolean clearAll) {
		this.clearAll = clearAll;
	}

	/**
	 * backupType is the arm type setupSkinReset gets on the client; it is only used when reset is
	 * true.
	 */
	public Packet_RemovePlayerRegen(String uuid, boolean reset, String backupType) {
		this.uuid = uuid;
		this.reset = reset;
		this.backupType = backupType;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		uuid = ByteBufUtils.readUTF8String(buf);
		clearAll = buf.readBoolean();
		reset = buf.readBoolean();
		backupType = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, uuid == null ? "" : uuid);
		buf.writeBoolean(clearAll);
		buf.writeBoolean(reset);
		ByteBufUtils.writeUTF8String(buf, backupType == null ? SkinChangingHandler.BACKUP_TYPE : backupType);
	}

	public static class Handler implements IMessageHandler<Packet_RemovePlayerRegen, IMessage> {

		@Override
		public IMessage onMessage(Packet_RemovePlayerRegen message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				// Clears every cached skin and returns before the uuid is parsed, so an empty uuid
				// is fine in this form.
				if (message.clearAll) {
					SkinChangingHandler.skins.clear();
					return;
				}
				// An empty uuid without clearAll, as in new Packet_RemovePlayerRegen(false), does
				// nothing.
				if (message.uuid == null || message.uuid.isEmpty()) return;
				// A non-empty string that is not a UUID makes fromString throw.
				UUID id = UUID.fromString(message.uuid);
				SkinChangingHandler.skins.remove(id);
				// The reset needs a loaded world with the player in it; otherwise only the cache
				// entry is removed.
				if (message.reset && Minecraft.func_71410_x().field_71441_e != null) {
					EntityPlayer player = Minecraft.func_71410_x().field_71441_e.func_152378_a(id);
					if (player != null) {
						SkinChangingHandler.setupSkinReset(player, message.backupType);
					}
				}
			});
			return null;
		}
	}
}
