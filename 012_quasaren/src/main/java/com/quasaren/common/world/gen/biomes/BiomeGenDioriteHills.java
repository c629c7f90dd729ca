/*
 * Defines a hills biome that sets its two surface block fields and mainFillerBlock, sets the
 * decorator's field_76832_z to 1 and adds its own decoration pass. Each decoration call places
 * zero to two rock blobs, or rarely a dirt blob when none were placed, then hands over to the
 * parent's decoration. Trees come from two shared generators, grass and foliage colours come from
 * passing 0xF25F35 to the modded colour helpers, and spawn lists are looked up by creature type.
 */
package com.quasaren.common.world.gen.biomes;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBlockBlob;
import net.minecraft.world.gen.feature.WorldGenTaiga1;
import net.minecraft.world.gen.feature.WorldGenTaiga2;

public class BiomeGenDioriteHills extends DMBiomeGenBase {
    /**
     * These generators are static, so one instance of each is shared by every BiomeGenDioriteHills
     * and every decoration call.
     */
    private static final WorldGenTaiga1 PINE_GENERATOR = new WorldGenTaiga1();
    private static final WorldGenTaiga2 SPRUCE_GENERATOR = new WorldGenTaiga2(false);
    private static final WorldGenBlockBlob FOREST_ROCK_GENERATOR = new WorldGenBlockBlob(Blocks.field_150343_Z, 0);
    private static final WorldGenBlockBlob DIRTBLOB = new WorldGenBlockBlob(Blocks.field_150426_aN, 0);

    public BiomeGenDioriteHills(Biome.BiomeProperties p) {
        super(p);
        // field_76753_B and field_76752_A get the same state (func_176203_a(3) of one block),
        // while mainFillerBlock takes the default state of a different block.
        this.field_76753_B = Blocks.field_150348_b.func_176203_a(3);
        this.field_76752_A = Blocks.field_150348_b.func_176203_a(3);
        this.mainFillerBlock = Blocks.field_150322_A.func_176223_P();
        this.field_76760_I.field_76832_z = 1;

    }
 
    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // Number of rock blobs for this call, from 0 to 2; each goes at x and z offsets of 8 to 23
        // from pos.
        int i = rand.nextInt(3);
        BlockPos blockpos;
        int j;
        int k;
 
        for (j = 0; j < i; ++j) {
            k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
            FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, blockpos);
        }
 
        // The dirt blob is only tried when no rock blob was placed, and then only 1 time in 10, so
        // its chance per call is 1/3 × 1/10 = 1/30. j and k are reused here as coordinates.
        if (i == 0 && rand.nextInt(10) == 0) {
            j = rand.nextInt(16) + 8;
            k = rand.nextInt(16) + 8;
            blockpos = worldIn.func_175645_m(pos.func_177982_a(j, 0, k));
            
            DIRTBLOB.func_180709_b(worldIn, rand, blockpos);
        }

        // The parent decoration runs last, after both blob steps have drawn from the same rand.
        super.func_180624_a(worldIn, rand, pos);
    }
 
    public WorldGenAbstractTree func_150567_a(Random rand) {
        // One call in three returns PINE_GENERATOR; the rest return SPRUCE_GENERATOR.
        return rand.nextInt(3) == 0 ? PINE_GENERATOR : SPRUCE_GENERATOR;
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
		// The four listed types return the biome's own lists. Any other type gets an empty list
		// that is created on first request and stored in modSpawnableLists, so later calls return
		// that same list.
		switch (type)
		{
			case MONSTER:
				return field_76761_J;
			case CREATURE:
				return field_76762_K;
			case WATER_CREATURE:
				return field_76755_L;
			case AMBIENT:
				return field_82914_M;
		}

		if (!modSpawnableLists.containsKey(type))
		{
			modSpawnableLists.put(type, Lists.newArrayList());
		}

		return this.modSpawnableLists.get(type);
	}
}
