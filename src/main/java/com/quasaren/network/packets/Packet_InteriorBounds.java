/*
 * Server-to-client message carrying one int, which the client writes straight into the static
 * DMTardis.INTERIOR_BOUNDS, replacing the value it held. The int is the whole payload.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The server's interior boundary size, for the client.
 */
public class Packet_InteriorBounds implements IMessage {

    public int bounds;

    public Packet_InteriorBounds() {}

    public Packet_InteriorBounds(int bounds) {
        this.bounds = bounds;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(bounds);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        bounds = buf.readInt();
    }

    public static class Handler extends AbstractClientMessageHandler<Packet_InteriorBounds> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_InteriorBounds message, MessageContext ctx) {
            // Set directly in the handler call, with no scheduled lambda; any value, zero or
            // negative included, is accepted.
            DMTardis.INTERIOR_BOUNDS = message.bounds;
            return null;
        }
    }
}
