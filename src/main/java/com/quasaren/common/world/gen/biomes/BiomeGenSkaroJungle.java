/*
 * Jungle biome on vanilla Biome with Skaro ground blocks, no flowers, and trees built from
 * petrified log and leaves. Every creature type spawns from one list holding only Thals.
 * func_150567_a picks between shrubs, large Skaro trees and ordinary trees.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.entity.EntityThal;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.world.gen.structures.skaro.WorldGenMegaSkaroTrees;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenTrees;

public class BiomeGenSkaroJungle extends Biome {

	private static final IBlockState JUNGLE_LOG = DMBlocks.petrified_log
			.func_176223_P();
	/**
	 * JUNGLE_LEAF and OAK_LEAF hold the same petrified leaves state.
	 */
	private static final IBlockState JUNGLE_LEAF = DMBlocks.petrified_leaves
			.func_176223_P();
	private static final IBlockState OAK_LEAF = DMBlocks.petrified_leaves
			.func_176223_P();

	public BiomeGenSkaroJungle(BiomeProperties properties) {
		super(properties);

		this.field_76753_B = DMBlocks.skaro_dirt.func_176223_P();
		this.field_76752_A = DMBlocks.skaro_grass.func_176223_P();

		this.field_76760_I.field_76832_z = 50;

		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();
		
		// Emptying Forge's per-type map as well means no other creature type keeps any entries.
		this.modSpawnableLists.clear();

		// Thals get weight 4, in groups of 3 to 7.
		this.field_76762_K.add(new SpawnListEntry(EntityThal.class, 4, 3, 7));
		
	}

    @Override
	public int func_180627_b(BlockPos pos) {
        return getModdedBiomeGrassColor(0xE2F2FF);
    }

	/**
	 * Left empty, so decoration plants no flowers in this biome.
	 */
	@Override
	public void plantFlower(World worldIn, Random rand, BlockPos pos)
	{
	}
    
    @Override
	public int func_180625_c(BlockPos pos) {
        return getModdedBiomeFoliageColor(0xE2F2FF);
    }

    @Override
    public int func_76731_a(float currentTemperature) {
        return 0xF3D8FF;
    }

    @Override
    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) 
    {
        // All branches return field_76762_K, so Thals are also offered for monster, water and
        // ambient spawning.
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

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) {
		// A shrub comes 1 in 3 times. Otherwise a mega tree comes 1 in 5, which is 2 in 15
		// overall, and a plain tree comes 8 in 15 overall.
		if (rand.nextInt(3) == 0) {
			return new WorldGenShrub(JUNGLE_LOG, OAK_LEAF);
		}
        // 4 + rand.nextInt(7) gives a value from 4 to 10.
        return rand.nextInt(5) == 0 ? new WorldGenMegaSkaroTrees(false, 10, 20, JUNGLE_LOG, JUNGLE_LEAF) : new WorldGenTrees(false, 4 + rand.nextInt(7), JUNGLE_LOG, JUNGLE_LEAF, false);
    }

}
