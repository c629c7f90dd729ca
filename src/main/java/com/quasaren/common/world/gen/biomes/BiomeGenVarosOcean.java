/*
 * Biome on the vanilla savanna that keeps its terrain but replaces spawning with one list of cows
 * and Ood, and tints grass and foliage with one constant.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.entity.EntityOod;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.BiomeSavanna;

public class BiomeGenVarosOcean extends BiomeSavanna
{
    public BiomeGenVarosOcean(BiomeProperties p)
    {
        super(p);

		this.field_82914_M.clear();
        this.field_76762_K.clear();
        this.field_76761_J.clear();
        this.field_76755_L.clear();
		
		// Clearing the Forge map too leaves no per-type entries behind.
		this.modSpawnableLists.clear();

		// Cows have weight 3 in groups of 2 to 5, and Ood weight 2 in groups of 1 to 3, so cows
		// win 3 of 5 weighted picks.
		this.field_76762_K.add(new SpawnListEntry(EntityCow.class, 3, 2, 5));
		this.field_76762_K.add(new SpawnListEntry(EntityOod.class, 2, 1, 3));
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
	public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType)
    {
    	// Every branch returns this same list.
    	switch(creatureType)
    	{
	    	case AMBIENT: return this.field_76762_K;
	    	case CREATURE: return this.field_76762_K;
	    	case MONSTER: return this.field_76762_K;
	    	case WATER_CREATURE: return this.field_76762_K;
			default:
				return this.field_76762_K;
    	}
    }
}
