/*
 * Biome on DMBiomeGenBase that sets four ground states from Gallifrey mod blocks and empties all
 * four vanilla spawn lists.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;

public class BiomeGenGallifrey extends DMBiomeGenBase
{
	public BiomeGenGallifrey(BiomeProperties setupBiome) 
	{
		super(setupBiome);
		
		this.field_76753_B = DMBlocks.GallifreyDirt.func_176223_P();
		this.field_76752_A = DMBlocks.gallifreyGrass.func_176223_P();
		this.mainFillerBlock = DMBlocks.GallifreyStone.func_176223_P();
		this.subTopBlock = DMBlocks.GallifreyDirt.func_176223_P();
		
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();
	}

	@Override
	public List<SpawnListEntry> func_76747_a(EnumCreatureType type) 
	{
        // Every creature type, including the default branch, gets field_76762_K. That list is
        // empty unless something adds to it after construction, so as built here nothing spawns.
        switch (type)
        {
            case MONSTER:
				return this.field_76762_K;
            case CREATURE:
				return this.field_76762_K;
            case WATER_CREATURE:
				return this.field_76762_K;
            case AMBIENT:
				return this.field_76762_K;
			default:
				return this.field_76762_K;
        }
    }

}
