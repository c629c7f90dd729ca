/*
 * Sends Packet_CrescentRose with different stacks in the player's selected hotbar slot. A
 * DMItems.Sub stack has its is_sy tag turned on by the first send and off by the second, and any
 * other item is left with no tag at all. The slot is emptied in finally so later tests find it
 * empty.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMItems;
import com.quasaren.main.StartTest;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class Packet_CrescentRoseTest {

    @Test
    public void togglesTheModeOfTheHeldCrescentRoseOnly() throws Exception {
        StartTest.run();
        // This is the selected hotbar index; the server handler acts on the stack in this slot.
        int slot = Start.player.field_71071_by.field_70461_c;
        ItemStack rose = new ItemStack(DMItems.Sub);
        ItemStack other = new ItemStack(DMItems.BIODAMPER);
        try {
            Start.player.field_71071_by.field_70462_a.set(slot, rose);
            Net.toServer(new Packet_CrescentRose());
            assertTrue(rose.func_77978_p().func_74767_n("is_sy"));
            // The rose's own tick takes it from players without its permission, so each toggle gets a fresh one.
            ItemStack gun = new ItemStack(DMItems.Sub);
            // The new stack starts from a copy of the first stack's tag, so is_sy is true going in
            // and the toggle must turn it off.
            gun.func_77982_d(rose.func_77978_p().func_74737_b());
            Start.player.field_71071_by.field_70462_a.set(slot, gun);
            Net.toServer(new Packet_CrescentRose());
            assertFalse(gun.func_77978_p().func_74767_n("is_sy"));
            Start.player.field_71071_by.field_70462_a.set(slot, other);
            Net.toServer(new Packet_CrescentRose());
            // A stack that is not a rose gets no tag at all, not even is_sy set to false.
            assertTrue(other.func_77978_p() == null);
        } finally {
            Start.player.field_71071_by.field_70462_a.set(slot, ItemStack.field_190927_a);
        }
    }
}
