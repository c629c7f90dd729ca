/*
 * Two-way skin-pack message aimed at one player. The server looks up the player named in to and
 * forwards the same message object to that player's client. There, DMSkinpack.addSession records
 * the from name with the pack and skin. Fields are written and read as from, to, pack, skin.
 */
package com.quasaren.network.packets;

import com.quasaren.client.init.skinpacks.DMSkinpack;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Player from's skin-pack skin, for one other player (to): the server passes it to that player's
 * client.
 */
public class Packet_SendSkinpackDataToPlayer implements IMessage {

    public String from;
    public String to;
    public int pack;
    public int skin;

    public Packet_SendSkinpackDataToPlayer() {}

    public Packet_SendSkinpackDataToPlayer(String from, String to, int pack, int skin) {
        this.from = from;
        this.to = to;
        this.pack = pack;
        this.skin = skin;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, from);
        ByteBufUtils.writeUTF8String(buf, to);
        buf.writeInt(pack);
        buf.writeInt(skin);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        from = ByteBufUtils.readUTF8String(buf);
        to = ByteBufUtils.readUTF8String(buf);
        pack = buf.readInt();
        skin = buf.readInt();
    }

    public static class Handler extends AbstractTwoWayMessageHandler<Packet_SendSkinpackDataToPlayer> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_SendSkinpackDataToPlayer message, MessageContext ctx) {
            // The session is keyed by the from name; to is not used on the client.
            DMSkinpack.addSession(message.from, message.pack, message.skin);
            return null;
        }

        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_SendSkinpackDataToPlayer message, MessageContext ctx) {
            // Looked up by name in the server's player list; a name with no match gives null.
            EntityPlayerMP target = player.func_184102_h().func_184103_al().func_152612_a(message.to);
            // An unknown target drops the message silently.
            if (target != null) {
                // The received object is sent on as it is, so toBytes runs again on the decoded
                // fields.
                PacketHandler.INSTANCE.sendTo(message, target);
            }
            return null;
        }
    }
}
