/*
 * Sets the player's food figure to 2, clicks an advent treat block in world 0, and expects the
 * block gone and the figure at 14, a gain of 12 from one treat.
 */
package com.quasaren.common.block.advent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.init.DMBlocks;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockFCTest {

    @Test
    public void eatingAnAdventTreatFeedsThePlayerAndRemovesIt() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(480, 64, 200);
        w.func_175656_a(pos, DMBlocks.advent_fc.func_176223_P());
        Start.player.func_71024_bL().func_75114_a(2);
        BlockTardisTest.click(w, pos);
        assertTrue(w.func_175623_d(pos));
        assertEquals(14, Start.player.func_71024_bL().func_75116_a());
    }
}
