package com.quasaren.common.world.gen.structures.skaro;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * One 16x16 obsidian floor of a Kaled dome, covering the chunk whose corner is x, z, at y.
 */
public class WorldGenObsidianHorizontal
{
	public boolean generate(World world, int x, int y, int z)
	{
		for (int i = 0; i < 16; ++i)
		{
			for (int j = 0; j < 16; ++j)
			{
				world.func_175656_a(new BlockPos(x + i, y, z + j), Blocks.field_150343_Z.func_176223_P());
			}
		}
		return true;
	}
}
