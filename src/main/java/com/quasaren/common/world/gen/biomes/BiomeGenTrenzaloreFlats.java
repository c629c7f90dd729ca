/*
 * Grass, three layers of dirt and granite beneath, the same block layout as BiomeGenTrenzalore and
 * BiomeGenTrenzalorePlains. Spawns are cleared.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/**
 * Flat grassland over granite.
 */
public class BiomeGenTrenzaloreFlats extends DMBiomeGenBase
{
	public BiomeGenTrenzaloreFlats(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = Blocks.field_150349_c.func_176223_P();
		this.field_76753_B = Blocks.field_150346_d.func_176223_P();
		this.mainFillerBlock = DMBlocks.Granite.func_176223_P();
		this.clearSpawns();
	}

	/**
	 * pos is unused; grass and foliage get one fixed tint shared across Trenzalore.
	 */
	@Override
	public int func_180627_b(BlockPos pos)
	{
		return getModdedBiomeGrassColor(0x7F8F5F);
	}

	@Override
	public int func_180625_c(BlockPos pos)
	{
		return getModdedBiomeFoliageColor(0x7F8F5F);
	}
}
