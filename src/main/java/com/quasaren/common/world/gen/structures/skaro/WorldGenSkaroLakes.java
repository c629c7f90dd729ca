/*
 * Carves a lake of 3 to 6 overlapping ellipsoid blobs around the position. Each blob has random
 * radii and a centre shifted up to 3 blocks in x and z. Every cell inside a blob becomes liquid at
 * or below the position's level and air above it. Later blobs can only rewrite cells with the same
 * value.
 */
package com.quasaren.common.world.gen.structures.skaro;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A lake of the given liquid sunk into the ground at the position: a bowl of overlapping
 * ellipsoids, filled with the liquid up to the surface and left open above.
 */
public class WorldGenSkaroLakes extends WorldGenerator
{
	private final Block liquid;

	public WorldGenSkaroLakes(Block liquid)
	{
		this.liquid = liquid;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		// Positions at y 4 or lower are refused, since the bowl reaches 3 below.
		if (position.func_177956_o() <= 4)
		{
			return false;
		}
		int blobs = 3 + rand.nextInt(4);
		for (int b = 0; b < blobs; ++b)
		{
			double rx = 2.0D + rand.nextDouble() * 3.0D;
			double ry = 1.5D + rand.nextDouble() * 1.5D;
			double rz = 2.0D + rand.nextDouble() * 3.0D;
			double cx = rand.nextDouble() * 6.0D - 3.0D;
			double cz = rand.nextDouble() * 6.0D - 3.0D;
			// The bounds add 3 to the radius to cover the centre shift of up to 3 either way.
			for (int dx = (int) -Math.ceil(rx + 3); dx <= Math.ceil(rx + 3); ++dx)
			{
				for (int dz = (int) -Math.ceil(rz + 3); dz <= Math.ceil(rz + 3); ++dz)
				{
					// The vertical radius can reach 3, but the bowl is clipped at 2 above.
					for (int dy = -3; dy <= 2; ++dy)
					{
						double ex = (dx - cx) / rx;
						double ey = dy / ry;
						double ez = (dz - cz) / rz;
						// With rx = rz = 2, ry = 1.5 and the centre at 0, the cell (1, -1, 1) sums
						// to 0.94 and is inside.
						if (ex * ex + ey * ey + ez * ez >= 1.0D)
						{
							continue;
						}
						BlockPos pos = position.func_177982_a(dx, dy, dz);
						this.func_175903_a(worldIn, pos, dy <= 0 ? this.liquid.func_176223_P() : Blocks.field_150350_a.func_176223_P());
					}
				}
			}
		}
		return true;
	}
}
