/*
 * Empty client-to-server signal that sounds a horn. On receipt, inside a lambda passed via
 * func_184102_h().func_152344_a, the server checks whether the entity func_184187_bx returns for
 * the sender is an EntityBessie. If it is, the server plays DMSounds.bessie at the player's
 * position. The message carries no bytes, so toBytes and fromBytes do nothing.
 */
package com.quasaren.network.packets;

import com.quasaren.common.entity.vehicles.EntityBessie;
import com.quasaren.common.init.DMSounds;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The horn key: a player driving Bessie sounds its horn for everyone near.
 */
public class Packet_BessieHorn implements IMessage {

    public Packet_BessieHorn() {}

    @Override
    public void toBytes(ByteBuf buf) {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    public static class Handler extends AbstractServerMessageHandler<Packet_BessieHorn> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_BessieHorn message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(() -> {
                // Any other entity, or none, makes the message do nothing.
                if (player.func_184187_bx() instanceof EntityBessie) {
                    DMSounds.playSound(player.field_70170_p, player.func_180425_c(), DMSounds.bessie, SoundCategory.NEUTRAL, 32, 1.0F, 1.0F);
                }
            });
            return null;
        }
    }
}
