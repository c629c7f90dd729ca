package com.quasaren.common.world.gen.structures.trenzalore;

import com.quasaren.main.config.DMConfig;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Decorates the Trenzalore dimension chunk by chunk: the graves of the battlefield and
 * Trenzalore's trees, each on a grass surface block, 2..13 blocks in from the chunk corner.
 * Other dimensions are left alone.
 */
public class TrenzaloreWorldGenerator implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		if (world.field_73011_w.getDimension() != DMConfig.dimensionIDs.Trenzalore_Dimension_ID) {
			return;
		}
		int x = chunkX * 16;
		int z = chunkZ * 16;
		// One grave in 3 chunks, one tree in 4.
		if (random.nextInt(3) == 0) {
			BlockPos ground = this.groundAt(world, x + 2 + random.nextInt(12), z + 2 + random.nextInt(10));
			if (ground != null) {
				TrenzaloreGrave.generate(world, random, ground.func_177958_n(), ground.func_177956_o() + 1, ground.func_177952_p());
			}
		}
		if (random.nextInt(4) == 0) {
			BlockPos ground = this.groundAt(world, x + 3 + random.nextInt(9), z + 3 + random.nextInt(9));
			if (ground != null) {
				new TrenzaloreWorldGenTrees().generate(world, random, ground.func_177958_n(), ground.func_177956_o() + 1, ground.func_177952_p());
			}
		}
	}

	/**
	 * The top solid block of the column if it is grass, else null.
	 */
	private BlockPos groundAt(World world, int x, int z) {
		BlockPos top = world.func_175672_r(new BlockPos(x, 0, z)).func_177977_b();
		return world.func_180495_p(top).func_177230_c() == Blocks.field_150349_c ? top : null;
	}
}
