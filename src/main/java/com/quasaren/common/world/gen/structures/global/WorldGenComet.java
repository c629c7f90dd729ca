package com.quasaren.common.world.gen.structures.global;

import com.quasaren.common.init.DMBlocks;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A fallen comet: a crater blown into the ground at the position with a ball of obsidian in it
 * that holds a core of zeiton ore.
 */
public class WorldGenComet extends WorldGenerator
{
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int crater = 4 + rand.nextInt(3);
		for (int dx = -crater; dx <= crater; ++dx)
		{
			for (int dz = -crater; dz <= crater; ++dz)
			{
				for (int dy = -crater / 2; dy <= crater; ++dy)
				{
					if (dx * dx + dz * dz + dy * dy * 4 <= crater * crater)
					{
						this.func_175903_a(worldIn, position.func_177982_a(dx, dy, dz), Blocks.field_150350_a.func_176223_P());
					}
				}
			}
		}
		BlockPos centre = position.func_177982_a(0, -crater / 2 + 1, 0);
		for (int dx = -1; dx <= 1; ++dx)
		{
			for (int dy = -1; dy <= 1; ++dy)
			{
				for (int dz = -1; dz <= 1; ++dz)
				{
					boolean core = dx == 0 && dy == 0 && dz == 0;
					this.func_175903_a(worldIn, centre.func_177982_a(dx, dy, dz), core ? DMBlocks.zeitonore.func_176223_P() : Blocks.field_150343_Z.func_176223_P());
				}
			}
		}
		return true;
	}
}
