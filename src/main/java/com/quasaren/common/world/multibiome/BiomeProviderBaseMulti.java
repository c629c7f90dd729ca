package com.quasaren.common.world.multibiome;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

/**
 * Biome provider for a planet with several biomes. The ground is cut into square regions of
 * REGION blocks; the world seed and the region's coordinates pick each region's biome from the
 * list, so the same seed always gives the same map.
 */
public class BiomeProviderBaseMulti extends BiomeProvider
{
	public static final int REGION = 256;

	private final long seed;
	private final Biome[] biomes;

	public BiomeProviderBaseMulti(long seed, Biome[] biomes)
	{
		this.seed = seed;
		this.biomes = biomes;
	}

	public BiomeProviderBaseMulti(World world, Biome[] biomes)
	{
		this(world.func_72905_C(), biomes);
	}

	/**
	 * The biome at block x, z.
	 */
	public Biome getBiomeAt(int x, int z)
	{
		long rx = Math.floorDiv(x, REGION);
		long rz = Math.floorDiv(z, REGION);
		long h = this.seed * 6364136223846793005L + rx * 341873128712L + rz * 132897987541L;
		h ^= (h >>> 29);
		h *= 0x9E3779B97F4A7C15L;
		h ^= (h >>> 32);
		return this.biomes[(int) Math.floorMod(h, (long) this.biomes.length)];
	}

	@Override
	public List<Biome> func_76932_a()
	{
		return Lists.newArrayList(this.biomes);
	}

	@Override
	public Biome func_180631_a(BlockPos pos)
	{
		return this.getBiomeAt(pos.func_177958_n(), pos.func_177952_p());
	}

	@Override
	public Biome func_180300_a(BlockPos pos, Biome defaultBiome)
	{
		return this.getBiomeAt(pos.func_177958_n(), pos.func_177952_p());
	}

	/**
	 * Biomes for generation, one per 4x4 block cell: x, z, width and height are in cells.
	 */
	@Override
	public Biome[] func_76937_a(Biome[] list, int x, int z, int width, int height)
	{
		if (list == null || list.length < width * height)
		{
			list = new Biome[width * height];
		}
		for (int j = 0; j < height; ++j)
		{
			for (int i = 0; i < width; ++i)
			{
				list[i + j * width] = this.getBiomeAt((x + i) * 4, (z + j) * 4);
			}
		}
		return list;
	}

	/**
	 * Biomes per block, width by depth, starting at block x, z.
	 */
	@Override
	public Biome[] func_76933_b(@Nullable Biome[] list, int x, int z, int width, int depth)
	{
		return this.func_76931_a(list, x, z, width, depth, true);
	}

	@Override
	public Biome[] func_76931_a(@Nullable Biome[] list, int x, int z, int width, int depth, boolean cacheFlag)
	{
		if (list == null || list.length < width * depth)
		{
			list = new Biome[width * depth];
		}
		for (int j = 0; j < depth; ++j)
		{
			for (int i = 0; i < width; ++i)
			{
				list[i + j * width] = this.getBiomeAt(x + i, z + j);
			}
		}
		return list;
	}

	@Override
	public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed)
	{
		for (int i = x - radius; i <= x + radius; i += 4)
		{
			for (int j = z - radius; j <= z + radius; j += 4)
			{
				if (!allowed.contains(this.getBiomeAt(i, j)))
				{
					return false;
				}
			}
		}
		return true;
	}

	@Override
	@Nullable
	public BlockPos func_180630_a(int x, int z, int range, List<Biome> allowed, Random random)
	{
		BlockPos found = null;
		int count = 0;
		for (int i = x - range; i <= x + range; i += 4)
		{
			for (int j = z - range; j <= z + range; j += 4)
			{
				if (allowed.contains(this.getBiomeAt(i, j)) && (found == null || random.nextInt(count + 1) == 0))
				{
					found = new BlockPos(i, 0, j);
					++count;
				}
			}
		}
		return found;
	}

	@Override
	public boolean func_190944_c()
	{
		return this.biomes.length == 1;
	}

	@Override
	public Biome func_190943_d()
	{
		return this.biomes[0];
	}
}
