/*
 * Generates chunks in the Mars and Moon dimensions of a started game and checks the results. The
 * Mars test generates chunk (440, 441) and reads the block under the top at x 7045, z 7061. The
 * Moon test runs every registered world generator over 600 chunks in a row at z 3 with one seeded
 * Random, and passes if none of them throws.
 */
package com.quasaren.common.world;

import static org.junit.Assert.assertSame;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.main.StartTest;
import com.quasaren.main.config.DMConfig;
import java.util.Random;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

public class PlanetSurfaceTest {

    /** A generated Mars chunk is topped with Mars sand (its own biome), not plains grass. */
    @Test
    public void marsChunkHasMarsGround() throws Exception {
        StartTest.run("/dalek-mod version");
        WorldServer mars = Start.server.func_71218_a(DMConfig.dimensionIDs.Mars_Dimension_ID);
        // The chunk is generated first, so the height lookup below reads generated ground.
        mars.field_73011_w.func_186060_c().func_185932_a(440, 441);
        BlockPos top = mars.func_175672_r(new BlockPos(440 * 16 + 5, 64, 441 * 16 + 5));
        // func_177977_b steps one block down from the height position, giving the topmost ground
        // block.
        assertSame(DMBlocks.mars_red_sand, mars.func_180495_p(top.func_177977_b()).func_177230_c());
    }

    /** The world generator decorates a row of Moon chunks (from 146, 3) without failing. */
    @Test
    public void moonChunksAreDecorated() throws Exception {
        StartTest.run("/dalek-mod version");
        WorldServer moon = Start.server.func_71218_a(DMConfig.dimensionIDs.Moon_Dimension_ID);
        IChunkGenerator g = moon.field_73011_w.func_186060_c();
        g.func_185932_a(146, 3);
        // One Random seeded 146 is shared by all chunks, so the run is repeatable and each chunk
        // gets the next part of the same sequence.
        Random random = new Random(146);
        for (int x = 146; x < 746; x++) {
            for (IWorldGenerator gen : GameRegistry.getWorldGenerators()) {
                gen.generate(random, x, 3, moon, g, moon.func_72863_F());
            }
        }
    }
}
