/*
 * Client-to-server request to put an ItemStack into one slot of the sender's own inventory. Inside
 * a lambda passed via func_184102_h().func_152344_a, the server writes the stack only when
 * field_75098_d of the player's field_71075_bZ is set and the slot lies within the inventory size.
 * Slot and stack go on the wire in that order.
 */
package com.quasaren.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Puts a stack into a slot of the sender's inventory (creative players only).
 */
public class Packet_SetInventorySlot implements IMessage {

    public int slot;
    public ItemStack stack;

    public Packet_SetInventorySlot() {}

    public Packet_SetInventorySlot(int slot, ItemStack stack) {
        this.slot = slot;
        this.stack = stack;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slot);
        ByteBufUtils.writeItemStack(buf, stack);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        slot = buf.readInt();
        stack = ByteBufUtils.readItemStack(buf);
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_SetInventorySlot> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_SetInventorySlot message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(() -> {
                // The slot must be in [0, size); for example, with size 41, slots 0 to 40 are
                // written, while 41 or -1 are ignored with no reply.
                if (player.field_71075_bZ.field_75098_d && message.slot >= 0 && message.slot < player.field_71071_by.func_70302_i_()) {
                    // The decoded stack is placed as it is, replacing whatever the slot held.
                    player.field_71071_by.func_70299_a(message.slot, message.stack);
                }
            });
            return null;
        }
    }
}
