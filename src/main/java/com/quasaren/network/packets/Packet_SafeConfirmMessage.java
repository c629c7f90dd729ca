/*
 * Server-to-client notice sent after a name is added to a safe, as Packet_AddSafeUser does; the
 * client shows its player a green chat line built from that name. The name is the only payload,
 * sent as one UTF-8 string.
 */
package com.quasaren.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells the client that a player was added to a safe.
 */
public class Packet_SafeConfirmMessage implements IMessage {

    public String username;

    public Packet_SafeConfirmMessage() {}

    public Packet_SafeConfirmMessage(String username) {
        this.username = username;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, username);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        username = ByteBufUtils.readUTF8String(buf);
    }

    public static class Handler extends AbstractClientMessageHandler<Packet_SafeConfirmMessage> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_SafeConfirmMessage message, MessageContext ctx) {
            // The text is built on the client, so only the name crosses the network; for example,
            // name abc gives "abc can now open the safe" in green.
            player.func_145747_a(new TextComponentString(TextFormatting.GREEN + message.username + " can now open the safe"));
            return null;
        }
    }
}
