/*
 * Mars ground under MultipleBiomeChunkGenerator: red sand on top, the second red sand in the three
 * layers below it, and red rock down to bedrock. Nothing spawns.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

/**
 * Red sand over red rock; nothing spawns.
 */
public class BiomGenMars extends DMBiomeGenBase
{
	public BiomGenMars(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = DMBlocks.mars_red_sand.func_176223_P();
		this.field_76753_B = DMBlocks.mars_red_sand_2.func_176223_P();
		this.mainFillerBlock = DMBlocks.mars_red_rock.func_176223_P();
		this.clearSpawns();
	}
}
