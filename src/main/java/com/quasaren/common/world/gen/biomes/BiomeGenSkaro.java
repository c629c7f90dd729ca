/*
 * Skaro dirt forms the top and the three filler layers beneath it, and skaro stone the rest of the
 * column down to bedrock. Spawns are cleared.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.util.math.BlockPos;

/**
 * Skaro hills: dirt over skaro stone.
 */
public class BiomeGenSkaro extends DMBiomeGenBase
{
	public BiomeGenSkaro(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = DMBlocks.skaro_dirt.func_176223_P();
		this.field_76753_B = DMBlocks.skaro_dirt.func_176223_P();
		this.mainFillerBlock = DMBlocks.skaroStone.func_176223_P();
		this.clearSpawns();
	}

	/**
	 * Grass and foliage share one fixed tint, regardless of pos. The other two Skaro biomes use
	 * the same tint.
	 */
	@Override
	public int func_180627_b(BlockPos pos)
	{
		return getModdedBiomeGrassColor(0xE2F2FF);
	}

	@Override
	public int func_180625_c(BlockPos pos)
	{
		return getModdedBiomeFoliageColor(0xE2F2FF);
	}
}
