/*
 * Adds caves to the multi-biome terrain through generateExtra, which runs after the columns are
 * filled and before the chunk is built. Each chunk draws zero to two tunnels from a Random seeded
 * by its position and the world seed, so the same chunk always gets the same caves. Each tunnel is
 * a chain of spheres stepped one block at a time along a slowly drifting heading.
 */
package com.quasaren.common.world.gen.chunk;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

/**
 * Multi-biome terrain with sea level 63 and, when caves is true, winding cave tunnels carved
 * through the ground of each chunk (lava fills what is carved below y 11).
 */
public class NewCaveChunkGenerator extends MultipleBiomeChunkGenerator
{
	private static final IBlockState LAVA = Blocks.field_150353_l.func_176223_P();

	private final boolean caves;

	public NewCaveChunkGenerator(World world, long seed, IBlockState baseBlock, boolean caves)
	{
		super(world, seed, baseBlock, 63);
		this.caves = caves;
	}

	@Override
	protected void generateExtra(ChunkPrimer primer, int x, int z)
	{
		if (!this.caves)
		{
			return;
		}
		Random random = new Random((long) x * 0x4F9939F508L + (long) z * 0x1EF1565BD5L ^ this.seed);
		int tunnels = random.nextInt(3);
		for (int t = 0; t < tunnels; ++t)
		{
			double px = random.nextInt(16);
			// Start height is 10 to 54, and the start x and z lie inside the chunk.
			double py = 10 + random.nextInt(45);
			double pz = random.nextInt(16);
			float yaw = random.nextFloat() * (float) Math.PI * 2.0F;
			float pitch = (random.nextFloat() - 0.5F) * 0.5F;
			// Radius runs from 1.5 to 3 blocks, and a tunnel takes 20 to 49 steps.
			double radius = 1.5D + random.nextDouble() * 1.5D;
			int steps = 20 + random.nextInt(30);
			for (int s = 0; s < steps; ++s)
			{
				this.carveSphere(primer, px, py, pz, radius);
				// Moves one block per step along the heading. A tunnel that wanders past the chunk
				// edge is simply cut there, because carveSphere skips outside columns.
				px += Math.cos(yaw) * Math.cos(pitch);
				pz += Math.sin(yaw) * Math.cos(pitch);
				py += Math.sin(pitch);
				yaw += (random.nextFloat() - 0.5F) * 0.6F;
				// Damping pitch by 0.7 each step keeps tunnels close to level.
				pitch = pitch * 0.7F + (random.nextFloat() - 0.5F) * 0.3F;
			}
		}
	}

	private void carveSphere(ChunkPrimer primer, double cx, double cy, double cz, double radius)
	{
		// Scans the cube around the sphere. For example, radius 2.3 gives r 3, a 7 by 7 by 7 cube
		// around the truncated centre.
		int r = (int) Math.ceil(radius);
		for (int i = (int) cx - r; i <= (int) cx + r; ++i)
		{
			for (int j = (int) cz - r; j <= (int) cz + r; ++j)
			{
				for (int y = (int) cy - r; y <= (int) cy + r; ++y)
				{
					// Skips y 0, so bedrock stays, and skips anything outside this chunk's 16 by
					// 16 columns.
					if (i < 0 || i > 15 || j < 0 || j > 15 || y < 1 || y > 250)
					{
						continue;
					}
					double dx = i + 0.5D - cx;
					double dy = y + 0.5D - cy;
					double dz = j + 0.5D - cz;
					if (dx * dx + dy * dy + dz * dz > radius * radius)
					{
						continue;
					}
					IBlockState state = primer.func_177856_a(i, y, j);
					// Water, bedrock and the block under water stay, so seas do not drain.
					if (state == WATER || state == BEDROCK || primer.func_177856_a(i, y + 1, j) == WATER)
					{
						continue;
					}
					// Carved cells below y 11 become lava; all others become air.
					primer.func_177855_a(i, y, j, y < 11 ? LAVA : AIR);
				}
			}
		}
	}
}
