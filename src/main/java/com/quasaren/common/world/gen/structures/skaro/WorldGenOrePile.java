/*
 * Builds a rounded mound of the pile block from the position upward, one column per x, z offset,
 * with about one block in six turned to ore. Existing blocks in the mound's space are overwritten.
 */
package com.quasaren.common.world.gen.structures.skaro;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A small mound of the pile block on the ground with a few ore blocks mixed in.
 */
public class WorldGenOrePile extends WorldGenerator
{
	private final Block pile;
	private final Block ore;

	public WorldGenOrePile(Block pile, Block ore)
	{
		this.pile = pile;
		this.ore = ore;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		// The radius is 2 or 3.
		int radius = 2 + rand.nextInt(2);
		for (int dx = -radius; dx <= radius; ++dx)
		{
			for (int dz = -radius; dz <= radius; ++dz)
			{
				// With radius 3, the centre column is 3 high and (2,2) at distance 2.83 is 1 high.
				// (3,1) at 3.16 gets 0, and the corners go negative, so they get no blocks.
				int height = radius - (int) Math.sqrt(dx * dx + dz * dz);
				for (int dy = 0; dy < height; ++dy)
				{
					Block block = rand.nextInt(6) == 0 ? this.ore : this.pile;
					this.func_175903_a(worldIn, position.func_177982_a(dx, dy, dz), block.func_176223_P());
				}
			}
		}
		return true;
	}
}
