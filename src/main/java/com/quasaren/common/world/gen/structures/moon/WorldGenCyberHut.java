package com.quasaren.common.world.gen.structures.moon;

import com.quasaren.common.init.DMBlocks;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A small Cyberman hut on the Moon's surface: a 5x5 steel box, 4 high, standing on the ground at
 * the position, hollow inside, with a doorway on its north side.
 */
public class WorldGenCyberHut extends WorldGenerator
{
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		for (int dx = 0; dx < 5; ++dx)
		{
			for (int dz = 0; dz < 5; ++dz)
			{
				for (int dy = 0; dy < 4; ++dy)
				{
					boolean wall = dx == 0 || dx == 4 || dz == 0 || dz == 4 || dy == 0 || dy == 3;
					boolean door = dx == 2 && dz == 0 && (dy == 1 || dy == 2);
					BlockPos pos = position.func_177982_a(dx, dy, dz);
					this.func_175903_a(worldIn, pos, wall && !door ? DMBlocks.SteelBlock.func_176223_P() : Blocks.field_150350_a.func_176223_P());
				}
			}
		}
		return true;
	}
}
