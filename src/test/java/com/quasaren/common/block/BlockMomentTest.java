/*
 * Drives the moment block through opening, closing and its countdown. The first click opens its
 * tile entity, and the second starts a count of 140 in passed. After 142 server ticks the count is
 * back to 0, and a wave for this block's origin must be in the static waveDataList with some range
 * already covered.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tileentity.TileEntityMoment;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockMomentTest {

    @Test
    public void closingTheBoxCountsDownToAWave() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(5000, 64, 5000);
        w.func_175656_a(pos, DMBlocks.moment.func_176223_P());
        TileEntityMoment te = (TileEntityMoment) w.func_175625_s(pos);
        BlockTardisTest.click(w, pos);
        assertTrue(te.open);
        BlockTardisTest.click(w, pos);
        assertEquals(140, te.passed);
        // Two ticks beyond the 140 counted give room before checking that passed has reached 0.
        for (int i = 0; i < 142; i++) Start.tick();
        assertEquals(0, te.passed);
        // The list is static and holds waves from every test, so this wave is picked by x 5000 and
        // dimension 0; get() throws if no such wave was made.
        TileEntityMoment.MomentWaveData wave = TileEntityMoment.waveDataList.stream()
                .filter(d -> d.origin.x == 5000 && d.dimension == 0).findFirst().get();
        assertTrue("the server tick grows the wave", wave.rangePassed > 0);
    }
}
