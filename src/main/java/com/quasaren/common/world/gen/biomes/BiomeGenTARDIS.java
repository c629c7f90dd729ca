/*
 * Top, filler and ground are all air. Under MultipleBiomeChunkGenerator each column is therefore
 * just bedrock at y 0, plus any water below sea level. Spawns are cleared.
 */
package com.quasaren.common.world.gen.biomes;

import net.minecraft.init.Blocks;

/**
 * The TARDIS interior dimension: no ground at all.
 */
public class BiomeGenTARDIS extends DMBiomeGenBase
{
	public BiomeGenTARDIS(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = Blocks.field_150350_a.func_176223_P();
		this.field_76753_B = Blocks.field_150350_a.func_176223_P();
		this.mainFillerBlock = Blocks.field_150350_a.func_176223_P();
		this.clearSpawns();
	}
}
