/*
 * Defines a structure whose starts come from the nested Start class. After its pieces exist, Start
 * measures each piece's box and, if the spread is large, lowers every piece.
 */
package com.quasaren.common.structure.structures.overworld;

import com.mojang.serialization.Codec;
import com.quasaren.common.init.DMStructures;
import com.quasaren.common.structure.DMAbstractStructure;
import com.quasaren.common.structure.DMAbstractStructureStart;

import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraftforge.fml.RegistryObject;

public class StoneHengeStructure extends DMAbstractStructure<NoFeatureConfig>
{
	public StoneHengeStructure(Codec<NoFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public Structure.IStartFactory<NoFeatureConfig> func_214557_a()
	{
		// The constructor reference is the factory, so each start is built through Start's
		// six-argument constructor.
		return Start::new;
	}

	public static class Start extends DMAbstractStructureStart<NoFeatureConfig>
	{
		@Override
		@SuppressWarnings("unchecked")
		protected <F extends Structure<NoFeatureConfig>> RegistryObject<F> getStructure()
		{
			// The unchecked cast returns the registered entry as whatever subtype the caller asks
			// for.
			return (RegistryObject<F>) DMStructures.STONE_HENGE;
		}

		public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox mutableBoundingBox, int referenceIn, long seedIn)
		{
			super(structureIn, chunkX, chunkZ, mutableBoundingBox, referenceIn, seedIn);
		}

		@Override
		public void updateGeneration(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config)
		{
			// With no pieces there is nothing to measure or move.
			if (this.field_75075_a.isEmpty()) return;
			// Per piece, takes the absolute difference between field_78894_e and field_78895_b of
			// func_74874_b(). For example, 70 and 62 give 8, which exceeds 5, so every piece gets
			// func_181138_a(0, -30, 0) and one off field_78895_b.
			double maxSteepness = this.field_75075_a.stream().mapToDouble(piece -> Math.abs(piece.func_74874_b().field_78894_e - piece.func_74874_b().field_78895_b)).max().orElse(0);
			if (maxSteepness > 5)
			{
				this.field_75075_a.forEach(piece -> piece.func_181138_a(0, -30, 0));
				this.field_75075_a.forEach(piece -> piece.func_74874_b().field_78895_b--);
			}
		}
	}
}
