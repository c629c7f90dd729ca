/*
 * Places classic TNT in the server overworld and calls its destroyed-by-explosion hook with an
 * explosion made three blocks away on z. It then checks the block is gone and there is exactly one
 * more primed TNT entity than before.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMBlocks;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockClassicTNTTest {

    @Test
    public void anExplosionPrimesTheTnt() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(400, 64, 200);
        w.func_175656_a(pos, DMBlocks.classic_tnt.func_176223_P());
        // Primed TNT is counted first, so entities left in the world by earlier tests do not
        // affect the comparison.
        int primed = w.func_175644_a(EntityTNTPrimed.class, e -> true).size();
        DMBlocks.classic_tnt.func_180652_a(w, pos, w.func_72876_a(null, 400, 64, 203, 1.0F, true));
        assertTrue(w.func_175623_d(pos));
        assertEquals(primed + 1, w.func_175644_a(EntityTNTPrimed.class, e -> true).size());
    }
}
