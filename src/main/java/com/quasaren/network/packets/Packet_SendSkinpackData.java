/*
 * Two-way skin-pack choice. A client sends a name, pack and skin to the server, which builds a new
 * message from those values and sends it to all clients. Each client records the values with
 * DMSkinpack.addSession. Name, pack and skin go on the wire in that order.
 */
package com.quasaren.network.packets;

import com.quasaren.client.init.skinpacks.DMSkinpack;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A player's chosen skin-pack skin: from a client to the server, which passes it on to every
 * client, where it is kept as that player's session.
 */
public class Packet_SendSkinpackData implements IMessage {

    public String username;
    public int pack;
    public int skin;

    public Packet_SendSkinpackData() {}

    public Packet_SendSkinpackData(String username, int pack, int skin) {
        this.username = username;
        this.pack = pack;
        this.skin = skin;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, username);
        buf.writeInt(pack);
        buf.writeInt(skin);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        username = ByteBufUtils.readUTF8String(buf);
        pack = buf.readInt();
        skin = buf.readInt();
    }

    public static class Handler extends AbstractTwoWayMessageHandler<Packet_SendSkinpackData> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_SendSkinpackData message, MessageContext ctx) {
            // Runs in the handler call with no scheduled lambda, and records exactly the values
            // received.
            DMSkinpack.addSession(message.username, message.pack, message.skin);
            return null;
        }

        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_SendSkinpackData message, MessageContext ctx) {
            // Sent to every client, the sender included; the username comes from the message, not
            // from the sending player.
            PacketHandler.INSTANCE.sendToAll(new Packet_SendSkinpackData(message.username, message.pack, message.skin));
            return null;
        }
    }
}
