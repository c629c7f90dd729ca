package com.quasaren.common.world.gen.structures.skaro;

import com.quasaren.common.init.DMBlocks;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Grows a short petrified tree: a trunk of 3 or 4 logs with a small crown of leaves,
 * with the trunk base at x, y, z.
 */
public class WorldGenSkaroTreesShort
{
	public boolean generate(World world, Random rand, int x, int y, int z)
	{
		int height = 3 + rand.nextInt(2);
		int radius = height > 5 ? 2 : 1;
		for (int dy = height - radius - 1; dy <= height; ++dy)
		{
			int r = dy == height ? radius - 1 : radius;
			for (int dx = -r; dx <= r; ++dx)
			{
				for (int dz = -r; dz <= r; ++dz)
				{
					BlockPos pos = new BlockPos(x + dx, y + dy, z + dz);
					if (world.func_175623_d(pos) && !(Math.abs(dx) == r && Math.abs(dz) == r && r > 0 && rand.nextBoolean()))
					{
						world.func_175656_a(pos, DMBlocks.petrified_leaves.func_176223_P());
					}
				}
			}
		}
		for (int dy = 0; dy < height; ++dy)
		{
			world.func_175656_a(new BlockPos(x, y + dy, z), DMBlocks.petrified_log.func_176223_P());
		}
		return true;
	}
}
