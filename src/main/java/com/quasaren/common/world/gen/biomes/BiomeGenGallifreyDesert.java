/*
 * Desert biome on the vanilla desert that swaps in Gallifrey sand, retunes decorator counts and
 * empties field_76762_K. Its decoration runs the parent's first, then picks one column. There it
 * tries a melon patch, a rare well and an occasional fossil, each gated by Forge's
 * TerrainGen.decorate so event listeners can deny it.
 */
package com.quasaren.common.world.gen.biomes;

import com.quasaren.common.init.DMBlocks;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeDesert;
import net.minecraft.world.gen.feature.WorldGenDesertWells;
import net.minecraft.world.gen.feature.WorldGenFossils;
import net.minecraft.world.gen.feature.WorldGenMelon;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeGenGallifreyDesert extends BiomeDesert
{

	private long worldSeed;

	public BiomeGenGallifreyDesert(BiomeProperties properties)
	{
		super(properties);

		this.field_76762_K.clear();
		
		this.field_76752_A = DMBlocks.GallifreySand.func_176223_P();
		this.field_76753_B = DMBlocks.GallifreySand.func_176223_P();
		

		this.field_76760_I.field_76832_z = -999;
		this.field_76760_I.field_76804_C = 2;
		this.field_76760_I.field_76799_E = 50;
		this.field_76760_I.field_76800_F = 10;

		this.field_76762_K.clear();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_180625_c(BlockPos pos)
	{
		return this.getModdedBiomeFoliageColor(0x9E814D);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_180627_b(BlockPos pos)
	{
		return this.getModdedBiomeGrassColor(0x90814D);
	}

	@Override
	public void func_180624_a(World worldIn, Random rand, BlockPos pos)
	{
		super.func_180624_a(worldIn, rand, pos);
	
		int i = rand.nextInt(16) + 8;
		int j = rand.nextInt(16) + 8;
		// Twice the y of the func_175645_m position for the column: a column at y 64 gives 128, so
		// k falls in 0 to 127.
		int height = worldIn.func_175645_m(pos.func_177982_a(i, 0, j)).func_177956_o() * 2;

		// Random.nextInt needs a positive bound, so a column reporting y 0 would otherwise throw.
		if (height < 1) {
			height = 1;
		}

		int k = rand.nextInt(height);

		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), pos.func_177982_a(i, k, j), DecorateBiomeEvent.Decorate.EventType.PUMPKIN))
        {
            (new WorldGenMelon()).func_180709_b(worldIn, rand, pos.func_177982_a(i, k, j));
        }

		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.DESERT_WELL)) {
			// 1 in 100 chance, in the same column as the melon try.
			if (rand.nextInt(100) == 0) {
				BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(i, 0, j)).func_177984_a();
				(new WorldGenDesertWells()).func_180709_b(worldIn, rand, blockpos);
			}
		}

		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL))
		{
			// 1 in 10 chance, placed at pos itself rather than at the chosen column.
			if (rand.nextInt(10) == 0) {
				(new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
			}
		}
	}

}
