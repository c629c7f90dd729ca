/*
 * Two-way TARDIS message sharing one wire format: the id, then a JSON string. Sent to the server
 * with only an id, it asks DMTardis.loadClientData to answer the sender. Sent to a client with a
 * TardisData serialized by TheDalekMod.GSON, it sets that record in ClientTardisCache. json starts
 * as "", so the id-only constructor still has a string to write.
 */
package com.quasaren.network.packets;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.TheDalekMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * To the client: a TARDIS record (as JSON), kept in the client's ClientTardisCache. To the server:
 * a request for the record of tardisID.
 */
public class Packet_RequestTardisDataSync implements IMessage {

    public int tardisID;
    /**
     * Left empty by the id-only constructor; the client treats an empty json as carrying no
     * record.
     */
    public String json = "";

    public Packet_RequestTardisDataSync() {}

    public Packet_RequestTardisDataSync(int tardisID) {
        this.tardisID = tardisID;
    }

    public Packet_RequestTardisDataSync(TardisData data) {
        this.tardisID = data.getTardisID();
        // Serialized here at construction, so changes made to data afterwards are not in this
        // message.
        this.json = TheDalekMod.GSON.toJson(data);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tardisID);
        ByteBufUtils.writeUTF8String(buf, json);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tardisID = buf.readInt();
        json = ByteBufUtils.readUTF8String(buf);
    }

    public static class Handler extends AbstractTwoWayMessageHandler<Packet_RequestTardisDataSync> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_RequestTardisDataSync message, MessageContext ctx) {
            if (message.json != null && !message.json.isEmpty()) {
                // The cache is keyed by the id inside the JSON, not by the tardisID sent alongside
                // it; a null result from parsing is skipped.
                TardisData data = TheDalekMod.GSON.fromJson(message.json, TardisData.class);
                if (data != null) {
                    ClientTardisCache.setTardisData(data.getTardisID(), data);
                }
            }
            return null;
        }

        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_RequestTardisDataSync message, MessageContext ctx) {
            // Same path as the handler of Packet_RequestTardisData: the lookup and the answer are
            // left to DMTardis.loadClientData.
            player.func_184102_h().func_152344_a(() -> DMTardis.loadClientData(message.tardisID, (EntityPlayerMP) player));
            return null;
        }
    }
}
