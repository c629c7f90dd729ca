/*
 * Trenzalore forest biome with vanilla ground blocks over Granite filler and a single spawn list
 * shared by every creature type.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.entity.EntityWirrn;
import com.quasaren.common.init.DMBlocks;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class BiomeGenTrenzaloreForest extends DMBiomeGenBase
{
	public BiomeGenTrenzaloreForest(BiomeProperties p)
	{
		super(p);

		this.field_76753_B = Blocks.field_150346_d.func_176223_P();
		this.field_76752_A = Blocks.field_150349_c.func_176223_P();
		this.mainFillerBlock = DMBlocks.Granite.func_176223_P();
		
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();

		// Weights are 4, 1 and 1 out of 6, so spiders take two thirds of weighted picks; group
		// sizes are 1 to 2, exactly 1, and 1 to 2.
		this.field_76762_K.add(new SpawnListEntry(EntitySpider.class, 4, 1, 2));
		this.field_76762_K.add(new SpawnListEntry(EntityWirrn.class, 1, 1, 1));
		this.field_76762_K.add(new SpawnListEntry(EntitySheep.class, 1, 1, 2));
	}

	@Override
	public int func_180627_b(BlockPos pos)
	{
		return getModdedBiomeGrassColor(0xE2F2FF);
	}

	@Override
	public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType)
    {
		
    	// creatureType is ignored, so these three entries also answer monster, water and ambient
    	// requests.
    	return this.field_76762_K;
    }
}
