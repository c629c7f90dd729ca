/*
 * Empty server-to-client signal: the client passes the command string "/clear-cache", along with
 * the receiving player, to Forge's ClientCommandHandler. No payload is written or read.
 */
package com.quasaren.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells a client to clear its downloaded caches (the client command /clear-cache).
 */
public class Packet_ClearCache implements IMessage {

    public Packet_ClearCache() {}

    @Override
    public void toBytes(ByteBuf buf) {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    public static class Handler extends AbstractClientMessageHandler<Packet_ClearCache> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_ClearCache message, MessageContext ctx) {
            // This runs directly in the handler call, not in a lambda passed to the Minecraft
            // instance as in Packet_OpenGui.
            ClientCommandHandler.instance.func_71556_a(player, "/clear-cache");
            return null;
        }
    }
}
