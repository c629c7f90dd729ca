/*
 * Keeps the entity size table ServerTickEvent.entityChangeSizes in step across sides, as an action
 * string plus a list of string arguments. A client that receives the message updates its own
 * table, while the server relays any incoming message to every client as an "add". On the wire the
 * action comes first, then an int count, then each data string.
 */
package com.quasaren.network.packets;

import com.quasaren.common.event.ServerTickEvent;
import com.quasaren.main.TheDalekMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Packet_SyncEntityFlattening implements IMessage {

    public String action;
    public String[] data;

    public Packet_SyncEntityFlattening(){}

    public Packet_SyncEntityFlattening(String action, String... data) {
        this.action = action;
        this.data = data;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, action);
        buf.writeInt(data.length);
        for(String s : data)
            ByteBufUtils.writeUTF8String(buf, s);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        action = ByteBufUtils.readUTF8String(buf);
        // The count comes from the wire, so it is checked before the array is allocated. Each
        // string needs at least its length prefix, so a negative count or one larger than the
        // bytes left throws IllegalArgumentException, e.g. a count of 500 with 40 readable bytes.
        int i = buf.readInt();
        if (i < 0 || i > buf.readableBytes()) {
            throw new IllegalArgumentException("Invalid data length: " + i);
        }
        data = new String[i];
        for(int x = 0; x < i; x++) {
            data[x] = ByteBufUtils.readUTF8String(buf);
        }
    }

    public static class Handler extends AbstractTwoWayMessageHandler<Packet_SyncEntityFlattening> {

        @Override
        @SideOnly(Side.CLIENT)
        public IMessage handleClientMessage(EntityPlayer player, Packet_SyncEntityFlattening message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // "add" maps data[0] to data[1] parsed from JSON into EntitySizeData, and needs at
                // least two entries. "remove" drops the key data[0]. Any other action does
                // nothing.
                switch (message.action){
                    case "add":
                        ServerTickEvent.entityChangeSizes.put(message.data[0], TheDalekMod.GSON.fromJson(message.data[1], ServerTickEvent.EntitySizeData.class));
                        break;
                    case "remove":
                        ServerTickEvent.entityChangeSizes.remove(message.data[0]);
                        break;
                }
            });
            return null;
        }

        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_SyncEntityFlattening message, MessageContext ctx) {
            // The server does not touch its own table. Whatever action arrived, it broadcasts a
            // new "add" built from data[0] and data[1] to all clients, including the sender.
            player.func_184102_h().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    PacketHandler.INSTANCE.sendToAll(new Packet_SyncEntityFlattening("add", message.data[0], message.data[1]));
                }
            });
            return null;
        }
    }
}
