/*
 * Builds every chunk from an empty primer, so all blocks are air, then fills its biome array with
 * the TARDIS biome id and computes skylight. Populating and structure rebuilding do nothing, no
 * creatures are offered for spawning, and structure lookups never find anything.
 */
package com.quasaren.common.dimensions.chunk;

import com.quasaren.common.init.DMBiomes;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * The TARDIS interior dimension is empty space: every chunk is air with the TARDIS biome, and the
 * interiors are pasted in when a TARDIS is made. Nothing spawns and nothing is decorated.
 */
public class ChunkProviderTardis implements IChunkGenerator
{
	private final World world;

	public ChunkProviderTardis(World world)
	{
		this.world = world;
	}

	@Override
	public Chunk func_185932_a(int x, int z)
	{
		Chunk chunk = new Chunk(this.world, new ChunkPrimer(), x, z);
		byte[] ids = chunk.func_76605_m();
		// The biome array stores one byte per column, 256 entries for a 16 by 16 chunk, so the id
		// is cast to byte.
		byte id = (byte) Biome.func_185362_a(DMBiomes.BIOME_TARDIS);
		for (int k = 0; k < ids.length; ++k)
		{
			ids[k] = id;
		}
		// The skylight map is computed only after the chunk is built, so the empty chunk is lit
		// from above.
		chunk.func_76603_b();
		return chunk;
	}

	@Override
	public void func_185931_b(int x, int z)
	{
	}

	@Override
	public boolean func_185933_a(Chunk chunk, int x, int z)
	{
		return false;
	}

	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos)
	{
		return Collections.emptyList();
	}

	@Override
	@Nullable
	public BlockPos func_180513_a(World world, String structureName, BlockPos position, boolean findUnexplored)
	{
		return null;
	}

	@Override
	public void func_180514_a(Chunk chunk, int x, int z)
	{
	}

	@Override
	public boolean func_193414_a(World world, String structureName, BlockPos pos)
	{
		return false;
	}
}
