/*
 * Biome on DMBiomeGenBase with the same ground states and colour constant as the diorite hills
 * biome, plus a fixed func_76731_a value. Unlike that biome, it empties all four vanilla spawn
 * lists.
 */
package com.quasaren.common.world.gen.biomes;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class BiomeGenVarosOceanReal extends DMBiomeGenBase
{
	public BiomeGenVarosOceanReal(BiomeProperties p)
	{
		super(p);

		this.field_76753_B = Blocks.field_150348_b.func_176203_a(3);
		this.field_76752_A = Blocks.field_150348_b.func_176203_a(3);
		this.mainFillerBlock = Blocks.field_150322_A.func_176223_P();
		
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();
	}

	@Override
	public int func_180627_b(BlockPos pos) {
		return getModdedBiomeGrassColor(0xF25F35);
	}

	@Override
	public int func_180625_c(BlockPos pos) {
		return getModdedBiomeFoliageColor(0xF25F35);
	}

	@Override
	public int func_76731_a(float currentTemperature) {
		return 0xF3D8FF;
	}

	@Override
	public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType)
    {
    	// Vanilla types get their emptied lists. Any other type gets a list created on the first
    	// request and stored in modSpawnableLists, so repeated requests share it.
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
