/*
 * Grass over three layers of dirt, with stone below and spawns cleared. Both colour methods ignore
 * pos and return one fixed tint.
 */
package com.quasaren.common.world.gen.biomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/**
 * Blue-tinted grassland.
 */
public class BiomeGenMondasBluelands extends DMBiomeGenBase
{
	public BiomeGenMondasBluelands(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = Blocks.field_150349_c.func_176223_P();
		this.field_76753_B = Blocks.field_150346_d.func_176223_P();
		this.mainFillerBlock = Blocks.field_150348_b.func_176223_P();
		this.clearSpawns();
	}

	/**
	 * Grass and foliage get the same value, passed through the modded-colour hook.
	 */
	@Override
	public int func_180627_b(BlockPos pos)
	{
		return getModdedBiomeGrassColor(0x5C8FD6);
	}

	@Override
	public int func_180625_c(BlockPos pos)
	{
		return getModdedBiomeFoliageColor(0x5C8FD6);
	}
}
