/*
 * Biome with fixed vanilla ground states whose decoration scatters block blobs before the parent's
 * own decoration runs. Grass and foliage colours both pass the same constant through the modded
 * colour hooks. Creature types without a built-in list get a lazily made list in
 * modSpawnableLists.
 */
package com.quasaren.common.world.gen.biomes;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenBlockBlob;

public class BiomeGenDioriteHills extends DMBiomeGenBase
{
    private static final WorldGenBlockBlob FOREST_ROCK_GENERATOR = new WorldGenBlockBlob(Blocks.field_150343_Z, 0);
    private static final WorldGenBlockBlob DIRTBLOB = new WorldGenBlockBlob(Blocks.field_150426_aN, 0);

    public BiomeGenDioriteHills(BiomeProperties p)
    {
        super(p);

        this.field_76753_B = Blocks.field_150348_b.func_176203_a(3);
        this.field_76752_A = Blocks.field_150348_b.func_176203_a(3);
        this.mainFillerBlock = Blocks.field_150322_A.func_176223_P();
        this.field_76760_I.field_76832_z = 1;
    }

    @Override
	public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {
        // Places zero to two FOREST_ROCK_GENERATOR blobs, each in a column 8 to 23 blocks along x
        // and z from pos.
        int i = rand.nextInt(3);

        for (int j = 0; j < i; ++j)
        {
            int k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
            FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, blockpos);
        }

        // DIRTBLOB is placed only when no rock blob was placed and a 1 in 10 roll passes, so 1 in
        // 30 overall.
        if (i == 0 && rand.nextInt(10) == 0)
        {
            int k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
            DIRTBLOB.func_180709_b(worldIn, rand, blockpos);
        }

        // Runs after the blobs, so the parent's decoration sees them already in place.
        super.func_180624_a(worldIn, rand, pos);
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
    	switch(creatureType)
    	{
	    	case AMBIENT: return this.field_82914_M;
	    	case CREATURE: return this.field_76762_K;
	    	case MONSTER: return this.field_76761_J;
	    	case WATER_CREATURE: return this.field_76755_L;
			default:
				// The list is created on the first request and kept, so later calls for that type
				// return the same list.
				if (!this.modSpawnableLists.containsKey(creatureType))
		    	{
					this.modSpawnableLists.put(creatureType, Lists.newArrayList());
		    	}
		    	return this.modSpawnableLists.get(creatureType);
    	}
    }
}
