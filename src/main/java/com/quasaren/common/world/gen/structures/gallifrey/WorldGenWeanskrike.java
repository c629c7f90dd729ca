/*
 * Places a single vertical column of weanskrike blocks that starts at the given position and grows
 * upward.
 */
package com.quasaren.common.world.gen.structures.gallifrey;

import com.quasaren.common.init.DMBlocks;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenWeanskrike {
    public boolean generate(World world, Random rand, int x, int y, int z) {
        // The bound rand.nextInt(3) + 2 is drawn again on every pass, so the column is 2 blocks
        // tall with chance 1/3, 3 with 4/9 and 4 with 2/9.
        for (int l = 0; l < rand.nextInt(3) + 2; l++) {
            world.func_175656_a(new BlockPos(x, y + l, z), DMBlocks.weanskrike.func_176223_P());
        }
        // Reports success whatever blocks were replaced.
        return true;
    }
}
