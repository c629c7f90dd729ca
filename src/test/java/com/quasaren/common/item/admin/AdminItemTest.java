/*
 * Checks that a non-creative player who is not on the permission list loses each of two admin
 * items within one tick of being given it, and receives a refusal message specific to that item.
 * The creative flag is saved first and restored in finally, so the shared player is left as it was
 * found.
 */
package com.quasaren.common.item.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.init.DMItems;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class AdminItemTest {

    @Test
    public void aHolderNotOnThePermissionListLosesTheAdminItems() throws Exception {
        Start.start();
        boolean creative = Start.player.field_71075_bZ.field_75098_d;
        Start.player.field_71075_bZ.field_75098_d = false;
        try {
            // Each item is added and then one tick is run, which gives the check its chance to
            // take the item back.
            Start.player.field_71071_by.func_70441_a(new ItemStack(DMItems.admin_candy_cane));
            Start.tick();
            assertFalse(Start.player.field_71071_by.func_70431_c(new ItemStack(DMItems.admin_candy_cane)));
            // The last message received must be this item's own refusal text; the second item
            // expects a different text.
            assertEquals("\u00a7cThis item is not yours to use.", BlockTardisTest.last());

            Start.player.field_71071_by.func_70441_a(new ItemStack(DMItems.Sub));
            Start.tick();
            assertFalse(Start.player.field_71071_by.func_70431_c(new ItemStack(DMItems.Sub)));
            assertEquals("Please contact Alex if you want to be be able to use this.", BlockTardisTest.last());
        } finally {
            Start.player.field_71075_bZ.field_75098_d = creative;
        }
    }
}
