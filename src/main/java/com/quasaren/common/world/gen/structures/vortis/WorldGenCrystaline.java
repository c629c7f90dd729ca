/*
 * Places a twelve-block vertical column of crystaline blocks centred near the given position, with
 * one of three colours picked at random.
 */
package com.quasaren.common.world.gen.structures.vortis;

import com.quasaren.common.init.DMBlocks;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenCrystaline {

	public boolean generate(World world, Random rand, int x, int y, int z) {
		// nextInt(3) yields 0, 1 or 2 with equal chance: 0 gives orange, 1 gives blue and 2 gives
		// the dead variant.
		int random = rand.nextInt(3);
		if (random == 0 || random == 3) {
			// l runs from -6 to 5, so the column covers y - 6 up to y + 5, for example y = 70
			// fills 64 through 75.
			for (int l = -6; l < 6; l++) {
				world.func_175656_a(new BlockPos(x, y + l, z), DMBlocks.crystaline_block_orange.func_176223_P());
			}
		}
		if (random == 1) {
			for (int l = -6; l < 6; l++) {
				world.func_175656_a(new BlockPos(x, y + l, z), DMBlocks.crystaline_block_blue.func_176223_P());
			}
		}
		if (random == 2) {
			for (int l = -6; l < 6; l++) {
				world.func_175656_a(new BlockPos(x, y + l, z), DMBlocks.crystaline_block_dead.func_176223_P());
			}
		}
		// Reports success unconditionally, after overwriting whatever stood in the column.
		return true;
	}
}
