/*
 * Server-to-client message carrying an NBT compound and a player UUID. Each client builds an
 * EntityTardis from the tag, applies func_82149_j with the named player, adds the entity to that
 * player's world and calls func_184205_a to link the two. The UUID is sent as two longs, most
 * significant first, and fromBytes reads them back in that order. A new entity is not built when
 * the first entry of the player's func_184188_bt is already an EntityTardis.
 */
package com.quasaren.network.packets;

import com.quasaren.common.entity.EntityTardis;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server to clients: a player flies as a TARDIS entity again; the clients build that entity from
 * its NBT and let the player ride it.
 */
public class Packet_EnterFlightMode implements IMessage {

	public NBTTagCompound tag;
	public UUID player;

	public Packet_EnterFlightMode() {}

	public Packet_EnterFlightMode(NBTTagCompound tag, UUID player) {
		this.tag = tag;
		this.player = player;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.tag = ByteBufUtils.readTag(buf);
		// Arguments are evaluated left to right, so the high bits are read before the low bits,
		// matching toBytes; swapping them would give a different UUID.
		this.player = new UUID(buf.readLong(), buf.readLong());
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, this.tag);
		buf.writeLong(this.player.getMostSignificantBits());
		buf.writeLong(this.player.getLeastSignificantBits());
	}

	public static class Handler extends AbstractClientMessageHandler<Packet_EnterFlightMode> {

		@Override
		public IMessage handleClientMessage(EntityPlayer player, Packet_EnterFlightMode message, MessageContext ctx) {
			// The entity work runs in a lambda given to the Minecraft instance rather than
			// directly in the handler.
			Minecraft.func_71410_x().func_152344_a(() -> {
			// The UUID is looked up in the receiver's world; a player not found there gives null,
			// and nothing happens.
			EntityPlayer flyer = player.field_70170_p.func_152378_a(message.player);
			if (flyer != null && (flyer.func_184188_bt().isEmpty() || !(flyer.func_184188_bt().get(0) instanceof EntityTardis))) {
				EntityTardis tardis = new EntityTardis(flyer.field_70170_p);
				tardis.func_70020_e(message.tag);
				tardis.func_82149_j(flyer);
				flyer.field_70170_p.func_72838_d(tardis);
				// Linking is the last step, after the entity is added to the world.
				tardis.func_184205_a(flyer, true);
			}
			});
			return null;
		}
	}
}
