/*
 * Jungle-style biome with no spawn entries and a decorator field_76832_z of 50, whose trees come
 * from a random mix of generators built from jungle logs and varos leaves. Decoration runs the
 * parent pass first. It then may place one melon patch and 50 vine attempts, and each step runs
 * only when TerrainGen.decorate returns true for its event type. Grass and foliage colours come
 * from passing 0xF25F35 to the modded helpers.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMegaJungle;
import net.minecraft.world.gen.feature.WorldGenMelon;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenVines;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class BiomeGenAlienJungle extends Biome
{
	private static final IBlockState JUNGLE_LOG = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE);
	/**
	 * JUNGLE_LEAF and OAK_LEAF are built the same way from varos_leaves, so every tree shape uses
	 * identical leaves.
	 */
	private static final IBlockState JUNGLE_LEAF = DMBlocks.varos_leaves.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);
	private static final IBlockState OAK_LEAF = DMBlocks.varos_leaves.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);
	
	public BiomeGenAlienJungle(BiomeProperties prop)
	{
		super(prop);

		field_76762_K.clear();
		field_76761_J.clear();
		field_76755_L.clear();
		field_82914_M.clear();
		modSpawnableLists.clear();

		field_76760_I.field_76832_z = 50;
	}
	
	public WorldGenAbstractTree func_150567_a(final Random rand)
	{
		// Odds per call: 1/10 gives field_76758_O. Otherwise 1/2 gives a shrub (0.45 overall). Of
		// the rest, 1/3 gives a mega jungle tree with heights 10 and 20 (0.15), and the remainder
		// a tree of height 4 to 10 (0.30). Each branch except the first builds a new generator on
		// every call.
		if (rand.nextInt(10) == 0)
		{
			return field_76758_O;
		}
		return rand.nextInt(2) == 0 ? new WorldGenShrub(JUNGLE_LOG, OAK_LEAF) : (rand.nextInt(3) == 0 ? new WorldGenMegaJungle(false, 10, 20, JUNGLE_LOG, JUNGLE_LEAF) : new WorldGenTrees(false, 4 + rand.nextInt(7), JUNGLE_LOG, JUNGLE_LEAF, true));
	}

    public WorldGenerator func_76730_b(final Random rand)
    {
        // A fern for 1 call in 4 and plain grass otherwise, with a new generator each time.
        return rand.nextInt(4) == 0 ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }
	
	@Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {
        super.func_180624_a(worldIn, rand, pos);
        // i and j are offsets of 8 to 23 from pos; the vine loop reuses them.
        int i = rand.nextInt(16) + 8;
        int j = rand.nextInt(16) + 8;
        int k = worldIn.func_175645_m(pos.func_177982_a(i, 0, j)).func_177956_o() * 2;

		// Random.nextInt throws when its bound is below 1, so k is clamped to 1 when the doubled y
		// value is 0 or less.
		if (k < 1)
		{
			k = 1;
		}
		// yPos falls in 0 to k-1. For example, a y of 64 gives k = 128 and yPos 0 to 127.
		int yPos = rand.nextInt(k);
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), pos.func_177982_a(i, yPos, j), DecorateBiomeEvent.Decorate.EventType.PUMPKIN))new WorldGenMelon().func_180709_b(worldIn, rand, pos.func_177982_a(i, yPos, j));
        WorldGenVines worldgenvines = new WorldGenVines();

		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.GRASS))
		{
			// 50 attempts, each at fresh x and z offsets of 8 to 23 and a y offset of 128, all
			// sharing one WorldGenVines instance.
			for (int l = 0; l < 50; ++l)
			{
				i = rand.nextInt(16) + 8;
				j = rand.nextInt(16) + 8;
				worldgenvines.func_180709_b(worldIn, rand, pos.func_177982_a(i, 128, j));
			}
		}
    }
	public int func_180627_b(BlockPos p_180627_)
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
		// Every type, and the fallback, returns field_76762_K, which the constructor cleared.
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
