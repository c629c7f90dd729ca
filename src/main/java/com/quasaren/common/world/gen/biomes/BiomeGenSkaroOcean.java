/*
 * Skaro ocean biome on DMBiomeGenBase with Skaro dirt in both surface fields, Skaro stone filler,
 * emptied spawn lists, a fixed grass colour and a fixed func_76731_a value.
 */
package com.quasaren.common.world.gen.biomes;

import com.google.common.collect.Lists;
import com.quasaren.common.init.DMBlocks;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;

public class BiomeGenSkaroOcean extends DMBiomeGenBase
{
	public BiomeGenSkaroOcean(BiomeProperties p)
	{
		super(p);

		this.field_76753_B = DMBlocks.skaro_dirt.func_176223_P();
		this.field_76752_A = DMBlocks.skaro_dirt.func_176223_P();
		this.mainFillerBlock = DMBlocks.skaroStone.func_176223_P();
		
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();
	}

	@Override
	public int func_180627_b(BlockPos pos)
	{
		return getModdedBiomeGrassColor(0xE2F2FF);
	}

	@Override
	public int func_76731_a(float currentTemperature)
	{
		return 0xF3D8FF;
	}

	@Override
	public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType)
    {
    	// The four vanilla types map to their own lists, all emptied in the constructor. Any other
    	// type gets an empty list that is created on the first request and reused after.
    	switch(creatureType)
    	{
	    	case AMBIENT: return this.field_82914_M;
	    	case CREATURE: return this.field_76762_K;
	    	case MONSTER: return this.field_76761_J;
	    	case WATER_CREATURE: return this.field_76755_L;
			default:
				if (!this.modSpawnableLists.containsKey(creatureType))
		    	{
					this.modSpawnableLists.put(creatureType, Lists.newArrayList());
		    	}
		    	return this.modSpawnableLists.get(creatureType);
    	}
    }
}
