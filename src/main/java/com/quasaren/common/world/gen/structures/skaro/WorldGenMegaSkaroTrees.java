/*
 * Grows a petrified tree with a 2x2 trunk and a crown of leaves. It first picks a height and
 * refuses heights that would leave the world's build range. It then tests every trunk cell and
 * places nothing unless all of them are free. Only after that does it lay the logs and spread
 * leaves over four layers around the top.
 */
package com.quasaren.common.world.gen.structures.skaro;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenHugeTrees;

/**
 * A big petrified tree: a 2x2 trunk of baseHeight plus up to extraRandomHeight blocks, topped by
 * a round crown of leaves. Grows only where the trunk's space is free.
 */
public class WorldGenMegaSkaroTrees extends WorldGenHugeTrees
{
	public WorldGenMegaSkaroTrees(boolean notify, int baseHeight, int extraRandomHeight, IBlockState wood, IBlockState leaves)
	{
		super(notify, baseHeight, extraRandomHeight, wood, leaves);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		// The base height plus 0 to extra-1 more. The guard is needed because nextInt(0) throws.
		int height = this.field_76522_a + (this.field_150538_d > 0 ? rand.nextInt(this.field_150538_d) : 0);
		// A height of 10 at y 244 gives 256 and is refused.
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 2 > 255)
		{
			return false;
		}
		// Every trunk cell is tested before anything is placed, so a blocked spot leaves no
		// half-built trunk.
		for (int y = 0; y < height; ++y)
		{
			for (int dx = 0; dx < 2; ++dx)
			{
				for (int dz = 0; dz < 2; ++dz)
				{
					if (!this.func_150523_a(worldIn.func_180495_p(position.func_177982_a(dx, y, dz)).func_177230_c()))
					{
						return false;
					}
				}
			}
		}
		for (int y = 0; y < height; ++y)
		{
			for (int dx = 0; dx < 2; ++dx)
			{
				for (int dz = 0; dz < 2; ++dz)
				{
					this.func_175903_a(worldIn, position.func_177982_a(dx, y, dz), this.field_76520_b);
				}
			}
		}
		// This is the block just above the last log, and the crown's layers are counted from it.
		BlockPos top = position.func_177982_a(0, height, 0);
		for (int dy = -2; dy <= 1; ++dy)
		{
			// The two lower layers use radius 3 and the two upper ones radius 2, which rounds off
			// the top.
			int radius = dy < 0 ? 3 : 2;
			for (int dx = -radius; dx <= radius + 1; ++dx)
			{
				for (int dz = -radius; dz <= radius + 1; ++dz)
				{
					BlockPos leaf = top.func_177982_a(dx, dy, dz);
					// This cuts a disc: with radius 3, dx²+dz² ≤ 11 keeps (3,1) at 10 and drops
					// (3,2) at 13. Only air is filled, so logs stay.
					if ((dx * dx + dz * dz) <= radius * radius + 2 && worldIn.func_175623_d(leaf))
					{
						this.func_175903_a(worldIn, leaf, this.field_76521_c);
					}
				}
			}
		}
		return true;
	}
}
