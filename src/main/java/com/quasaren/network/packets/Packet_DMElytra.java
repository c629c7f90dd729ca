/*
 * Empty client-to-server signal for gliding. Inside a lambda passed via
 * func_184102_h().func_152344_a, the server checks the sender's field_70122_E and chest-slot item,
 * then calls func_184847_M on the server player. isElytra decides which items count, going by
 * their registry name.
 */
package com.quasaren.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The launch key: a falling player wearing one of the mod's elytras starts gliding.
 */
public class Packet_DMElytra implements IMessage {

    public Packet_DMElytra() {}

    @Override
    public void toBytes(ByteBuf buf) {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    /**
     * The mod's elytras are the items named thedalekmod:ely...
     */
    private static boolean isElytra(Item item) {
        // Matches namespace "thedalekmod" and a path starting with "ely"; an item with no registry
        // name is rejected before either part is read. For example, thedalekmod:elytra_x passes
        // and minecraft:elytra fails.
        return item.getRegistryName() != null && item.getRegistryName().func_110624_b().equals("thedalekmod") && item.getRegistryName().func_110623_a().startsWith("ely");
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_DMElytra> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_DMElytra message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(() -> {
                // All three must hold: field_70122_E false, a chest item passing isElytra, and an
                // EntityPlayerMP so the cast below cannot fail.
                if (!player.field_70122_E && isElytra(player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b()) && player instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) player).func_184847_M();
                }
            });
            return null;
        }
    }
}
