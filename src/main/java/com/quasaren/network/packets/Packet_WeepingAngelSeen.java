package com.quasaren.network.packets;

import com.quasaren.common.entity.EntityWeepingAngel;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client to server: the player is looking at this Weeping Angel, so it freezes.
 */
public class Packet_WeepingAngelSeen implements IMessage {

	public int entityID;

	public Packet_WeepingAngelSeen() {}

	public Packet_WeepingAngelSeen(int entityID) {
		this.entityID = entityID;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityID = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityID);
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_WeepingAngelSeen> {

		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_WeepingAngelSeen message, MessageContext ctx) {
			player.func_184102_h().func_152344_a(() -> {
				Entity entity = player.field_70170_p.func_73045_a(message.entityID);
				if (entity instanceof EntityWeepingAngel) {
					((EntityWeepingAngel) entity).canBeSeen = true;
				}
			});
			return null;
		}
	}
}
