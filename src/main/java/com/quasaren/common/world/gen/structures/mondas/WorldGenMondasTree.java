package com.quasaren.common.world.gen.structures.mondas;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A spruce-like cone for the snowy Mondas forest: a trunk of 6 to 9 spruce logs and rings of
 * spruce leaves that narrow toward the top.
 */
public class WorldGenMondasTree {

	public boolean generate(World world, Random rand, int x, int y, int z) {
		int height = 6 + rand.nextInt(4);
		if (y < 1 || y + height + 1 > 255) {
			return false;
		}
		for (int dy = 2; dy <= height; dy++) {
			// Widest (2) at the bottom of the crown, 0 at the tip, wider every other layer.
			int r = Math.min(2, (height - dy + 1) / 2);
			if (dy % 2 == 1 && r > 0) {
				r--;
			}
			for (int dx = -r; dx <= r; dx++) {
				for (int dz = -r; dz <= r; dz++) {
					if (r > 1 && Math.abs(dx) == r && Math.abs(dz) == r) {
						continue;
					}
					BlockPos pos = new BlockPos(x + dx, y + dy, z + dz);
					if (world.func_175623_d(pos)) {
						world.func_175656_a(pos, Blocks.field_150362_t.func_176203_a(1));
					}
				}
			}
		}
		world.func_175656_a(new BlockPos(x, y + height + 1, z), Blocks.field_150362_t.func_176203_a(1));
		for (int dy = 0; dy < height; dy++) {
			world.func_175656_a(new BlockPos(x, y + dy, z), Blocks.field_150364_r.func_176203_a(1));
		}
		return true;
	}
}
