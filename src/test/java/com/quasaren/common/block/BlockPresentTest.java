/*
 * Unwraps a present block with one click. The click must report handled and the position must be
 * emptied. The count of item entities in world 0 must grow, and the last chat line must name the
 * unwrapped item between colour codes.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.init.DMBlocks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockPresentTest {

    @Test
    public void unwrappingDropsAnItemAndRemovesThePresent() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(380, 64, 200);
        w.func_175656_a(pos, DMBlocks.Present.func_176223_P());
        // Item entities left by earlier tests are counted first, so the later check only needs the
        // count to rise.
        int items = w.func_175644_a(EntityItem.class, e -> true).size();
        assertTrue(BlockTardisTest.click(w, pos));
        assertTrue(w.func_175623_d(pos));
        assertTrue(w.func_175644_a(EntityItem.class, e -> true).size() > items);
        assertTrue(BlockTardisTest.last(), BlockTardisTest.last().matches("\u00a7aYou unwrapped \"\u00a7e.+\u00a7a\" from your present!"));
    }
}
