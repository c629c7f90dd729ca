package com.quasaren.common.world.gen.structures.skaro;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * One side wall of a Kaled dome: a 16 block long obsidian wall running along x through the
 * chunk whose corner is x, z, from y up HEIGHT blocks. far is true for the wall chunk on
 * the dome's high z side: the wall then stands on the chunk's low z edge, next to the dome;
 * otherwise on its high z edge.
 */
public class WorldGenObsidianVerticalX
{
	public static final int HEIGHT = 12;

	public boolean generate(World world, int x, int y, int z, boolean far)
	{
		int edge = far ? 0 : 15;
		for (int i = 0; i < 16; ++i)
		{
			for (int h = 0; h < HEIGHT; ++h)
			{
				world.func_175656_a(new BlockPos(x + i, y + h, z + edge), Blocks.field_150343_Z.func_176223_P());
			}
		}
		return true;
	}
}
