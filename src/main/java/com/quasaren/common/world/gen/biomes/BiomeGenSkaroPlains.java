/*
 * Skaro rock at the surface, over three layers of skaro dirt, with skaro stone down to bedrock.
 * Spawns are cleared.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.util.math.BlockPos;

/**
 * Rocky plains.
 */
public class BiomeGenSkaroPlains extends DMBiomeGenBase
{
	public BiomeGenSkaroPlains(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = DMBlocks.skaro_rock.func_176223_P();
		this.field_76753_B = DMBlocks.skaro_dirt.func_176223_P();
		this.mainFillerBlock = DMBlocks.skaroStone.func_176223_P();
		this.clearSpawns();
	}

	/**
	 * pos is ignored, so grass and foliage get the same fixed tint used by the other Skaro biomes.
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
