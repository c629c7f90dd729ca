/*
 * Places the handles block in world 0 and clicks it with the shared test player through
 * BlockTardisTest.click, which empties the main hand first. It then checks that the position is
 * emptied and that the handles item is in the main hand. A second handles block is activated while
 * that item is still held, and the block must stay; the hand is emptied at the end so later tests
 * start empty-handed.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockHandlesTest {

    @Test
    public void emptyHandPicksHandlesUpButAFullHandDoesNot() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(360, 64, 200);
        w.func_175656_a(pos, DMBlocks.bTEHandles.func_176223_P());
        BlockTardisTest.click(w, pos);
        assertTrue(w.func_175623_d(pos));
        assertEquals(DMItems.iHandles, Start.player.func_184614_ca().func_77973_b());

        w.func_175656_a(pos, DMBlocks.bTEHandles.func_176223_P());
        // Calls the block's activation directly instead of BlockTardisTest.click, because click
        // would empty the hand and hide the full-hand case.
        DMBlocks.bTEHandles.func_180639_a(w, pos, w.func_180495_p(pos), Start.player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F);
        assertEquals(DMBlocks.bTEHandles, w.func_180495_p(pos).func_177230_c());
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }
}
