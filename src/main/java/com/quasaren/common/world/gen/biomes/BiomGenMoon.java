/*
 * Moon ground: the second moon rock forms the surface, and moon rock fills the three layers below
 * and the rest of the column. clearSpawns empties the spawn lists.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

/**
 * Bare moon rock; nothing spawns.
 */
public class BiomGenMoon extends DMBiomeGenBase
{
	public BiomGenMoon(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = DMBlocks.moon_rock_2.func_176223_P();
		this.field_76753_B = DMBlocks.moon_rock.func_176223_P();
		this.mainFillerBlock = DMBlocks.moon_rock.func_176223_P();
		this.clearSpawns();
	}
}
