/*
 * Checks that calling func_77654_b directly on a one-item candy cane stack raises the player's
 * func_71024_bL value above the 2 it was set to and leaves the stack empty.
 */
package com.quasaren.common.item;

import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMItems;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.world.World;
import org.junit.Test;

public class ItemCandyCaneTest {

    @Test
    public void eatingACandyCaneFeedsThePlayer() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        Start.player.func_71024_bL().func_75114_a(2);
        ItemStack cane = new ItemStack(DMItems.candy_cane);
        DMItems.candy_cane.func_77654_b(cane, w, Start.player);
        assertTrue(Start.player.func_71024_bL().func_75116_a() > 2);
        assertTrue(cane.func_190926_b());
    }
}
