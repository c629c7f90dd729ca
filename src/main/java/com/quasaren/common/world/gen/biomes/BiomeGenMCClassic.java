/*
 * Classic ground under MultipleBiomeChunkGenerator: classic grass on top, three layers of dirt,
 * then stone down to bedrock. clearSpawns removes the natural spawns.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.init.Blocks;

/**
 * Classic grass on dirt and stone; nothing spawns.
 */
public class BiomeGenMCClassic extends DMBiomeGenBase
{
	public BiomeGenMCClassic(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = DMBlocks.classic_grass.func_176223_P();
		this.field_76753_B = Blocks.field_150346_d.func_176223_P();
		this.mainFillerBlock = Blocks.field_150348_b.func_176223_P();
		this.clearSpawns();
	}
}
