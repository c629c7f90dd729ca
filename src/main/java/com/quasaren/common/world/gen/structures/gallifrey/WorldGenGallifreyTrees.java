package com.quasaren.common.world.gen.structures.gallifrey;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The silver-leaved trees of Gallifrey's red grasslands: a pale birch trunk of 5 to 7 logs with a
 * wide, flat crown of birch leaves. y is the ground block itself; the trunk starts above it.
 */
public class WorldGenGallifreyTrees {

	private final Random rand = new Random();

	public boolean generate(int x, int y, int z, World world) {
		int height = 5 + this.rand.nextInt(3);
		int base = y + 1;
		if (base + height + 1 > 255) {
			return false;
		}
		for (int dy = height - 2; dy <= height; dy++) {
			int r = dy == height ? 2 : 3;
			for (int dx = -r; dx <= r; dx++) {
				for (int dz = -r; dz <= r; dz++) {
					if (dx * dx + dz * dz > r * r) {
						continue;
					}
					BlockPos pos = new BlockPos(x + dx, base + dy, z + dz);
					if (world.func_175623_d(pos)) {
						world.func_175656_a(pos, Blocks.field_150362_t.func_176203_a(2));
					}
				}
			}
		}
		for (int dy = 0; dy < height; dy++) {
			world.func_175656_a(new BlockPos(x, base + dy, z), Blocks.field_150364_r.func_176203_a(2));
		}
		return true;
	}
}
