/*
 * Client-to-server colour choice: one int is sent, and the server, inside a lambda passed via
 * func_184102_h().func_152344_a, stores it under "regen_color" in the sender's getEntityData()
 * compound.
 */
package com.quasaren.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The colour (RGB) a player chose for their regeneration, kept in their entity data.
 */
public class Packet_RegenColor implements IMessage {

    public int color;

    public Packet_RegenColor() {}

    public Packet_RegenColor(int color) {
        this.color = color;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(color);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        color = buf.readInt();
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_RegenColor> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_RegenColor message, MessageContext ctx) {
            // The mask keeps the low 24 bits and drops the top byte, so 0xFF336699 is stored as
            // 0x336699 and -1 as 0xFFFFFF.
            player.func_184102_h().func_152344_a(() -> player.getEntityData().func_74768_a("regen_color", message.color & 0xFFFFFF));
            return null;
        }
    }
}
