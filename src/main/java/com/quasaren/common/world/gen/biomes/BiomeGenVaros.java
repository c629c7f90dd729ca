/*
 * Biome that sets field_76752_A to varosSand's default state and gives field_76753_B and
 * mainFillerBlock one shared block state. It passes a fixed colour value to the modded grass and
 * foliage colour helpers.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class BiomeGenVaros extends DMBiomeGenBase
{
	public BiomeGenVaros(Biome.BiomeProperties p)
	{
		super(p);
		this.field_76753_B = Blocks.field_150322_A.func_176223_P();
		this.field_76752_A = DMBlocks.varosSand.func_176223_P();
		// This must follow the field_76753_B assignment, or mainFillerBlock would copy the earlier
		// value.
		this.mainFillerBlock = this.field_76753_B;
	}
	
	public int func_180627_b(BlockPos p_180627_a)
	{
		return getModdedBiomeGrassColor(0xF25F35);
	}
	  @Override
		public int func_180625_c(BlockPos p_180625_1_) {
			   return getModdedBiomeFoliageColor(0xF25F35);
		}

}
