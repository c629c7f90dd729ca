/*
 * Snow over stone. The three filler layers under the snow are stone too, so the column is stone
 * down to bedrock. Spawns are cleared, and grass and foliage share one fixed tint.
 */
package com.quasaren.common.world.gen.biomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/**
 * Snow over bare stone mountains.
 */
public class BiomeGenMondasMountains extends DMBiomeGenBase
{
	public BiomeGenMondasMountains(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = Blocks.field_150433_aE.func_176223_P();
		this.field_76753_B = Blocks.field_150348_b.func_176223_P();
		this.mainFillerBlock = Blocks.field_150348_b.func_176223_P();
		this.clearSpawns();
	}

	/**
	 * The tint ignores position and matches the other Mondas snow biomes.
	 */
	@Override
	public int func_180627_b(BlockPos pos)
	{
		return getModdedBiomeGrassColor(0x6E8FB8);
	}

	@Override
	public int func_180625_c(BlockPos pos)
	{
		return getModdedBiomeFoliageColor(0x6E8FB8);
	}
}
