/*
 * Client-to-server request naming a TARDIS by an int id. Inside a lambda passed via
 * func_184102_h().func_152344_a, the server calls DMTardis.loadClientData with that id and the
 * sender cast to EntityPlayerMP. The id is the only payload.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A client asks for the record of TARDIS tardisID.
 */
public class Packet_RequestTardisData implements IMessage {

    public int tardisID;

    public Packet_RequestTardisData() {}

    public Packet_RequestTardisData(int tardisID) {
        this.tardisID = tardisID;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tardisID);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tardisID = buf.readInt();
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_RequestTardisData> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_RequestTardisData message, MessageContext ctx) {
            // Any answer to the client comes from DMTardis.loadClientData; this handler returns
            // null, so no direct reply is sent.
            player.func_184102_h().func_152344_a(() -> DMTardis.loadClientData(message.tardisID, (EntityPlayerMP) player));
            return null;
        }
    }
}
