/*
 * Vortis rock serves as top, filler and ground, so the whole column above bedrock is that one
 * block. Spawns are cleared.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

/**
 * Bare vortis rock.
 */
public class BiomeGenVortis extends DMBiomeGenBase
{
	public BiomeGenVortis(BiomeProperties p)
	{
		super(p);
		this.field_76752_A = DMBlocks.vortis_rock.func_176223_P();
		this.field_76753_B = DMBlocks.vortis_rock.func_176223_P();
		this.mainFillerBlock = DMBlocks.vortis_rock.func_176223_P();
		this.clearSpawns();
	}
}
