package com.quasaren.common.world.gen.structures.classic;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The old classic tree: a trunk of 4 to 6 logs, a 5x5 leaf layer twice below the top and a 3x3
 * layer twice at the top, with the corners of the top layer left out.
 */
public class WorldGenClassicTree {

	public boolean generate(World world, Random rand, int x, int y, int z) {
		int height = 4 + rand.nextInt(3);
		if (y < 1 || y + height + 1 > 255) {
			return false;
		}
		for (int dy = height - 2; dy <= height + 1; dy++) {
			int r = dy < height ? 2 : 1;
			for (int dx = -r; dx <= r; dx++) {
				for (int dz = -r; dz <= r; dz++) {
					if (r == 1 && dy == height + 1 && Math.abs(dx) == 1 && Math.abs(dz) == 1) {
						continue;
					}
					BlockPos pos = new BlockPos(x + dx, y + dy, z + dz);
					if (world.func_175623_d(pos)) {
						world.func_175656_a(pos, Blocks.field_150362_t.func_176223_P());
					}
				}
			}
		}
		for (int dy = 0; dy < height; dy++) {
			world.func_175656_a(new BlockPos(x, y + dy, z), Blocks.field_150364_r.func_176223_P());
		}
		return true;
	}
}
