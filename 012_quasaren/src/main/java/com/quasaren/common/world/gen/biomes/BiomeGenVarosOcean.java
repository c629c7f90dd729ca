/*
 * Savanna-based biome that empties all of its spawn lists and passes a fixed colour value to the
 * modded grass and foliage colour helpers.
 */
package com.quasaren.common.world.gen.biomes;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeSavanna;

public class BiomeGenVarosOcean extends BiomeSavanna
{
	public BiomeGenVarosOcean(Biome.BiomeProperties prop)
	{
		super(prop);

		// All five lists are cleared, including modSpawnableLists, so the biome starts with no
		// spawn entries.
		field_76762_K.clear();
		field_76761_J.clear();
		field_76755_L.clear();
		field_82914_M.clear();
		modSpawnableLists.clear();
	}

	
	public int func_180627_b(BlockPos p_180627_a)
	{
		return getModdedBiomeGrassColor(0xF25F35);
	}
	  @Override
		public int func_180625_c(BlockPos p_180625_1_) {
			   return getModdedBiomeFoliageColor(0xF25F35);
		}
	 
	@SuppressWarnings("rawtypes")
	@Override
	public List<SpawnListEntry> func_76747_a(EnumCreatureType type)
	{
		// Every creature type, and the fallback, returns field_76762_K, so all types share the one
		// list the constructor emptied.
		switch (type)
		{
			case MONSTER:
				return field_76762_K;
			case CREATURE:
				return field_76762_K;
			case WATER_CREATURE:
				return field_76762_K;
			case AMBIENT:
				return field_76762_K;
		}
		return field_76762_K;
	}
}
