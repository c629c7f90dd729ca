/*
 * Vortis sand at the surface and in the three filler layers below it, with vortis rock down to
 * bedrock. The spawn lists are emptied.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

/**
 * Vortis sand over vortis rock.
 */
public class BiomeGenVortisDesert extends DMBiomeGenBase
{
	public BiomeGenVortisDesert(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = DMBlocks.vortis_sand.func_176223_P();
		this.field_76753_B = DMBlocks.vortis_sand.func_176223_P();
		this.mainFillerBlock = DMBlocks.vortis_rock.func_176223_P();
		this.clearSpawns();
	}
}
