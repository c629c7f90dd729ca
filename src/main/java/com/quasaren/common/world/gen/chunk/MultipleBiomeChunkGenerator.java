package com.quasaren.common.world.gen.chunk;

import com.quasaren.common.world.gen.biomes.DMBiomeGenBase;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * Chunk generator for a planet with several biomes. Each column gets bedrock at the bottom, the
 * planet's base block (or the biome's own ground block) up to the surface, then the biome's
 * filler and top blocks. The surface height follows each biome's base height and variation
 * (averaged with the neighbouring biomes so borders are smooth) over a plain value noise made
 * from the seed. Below seaLevel the open space is filled with water; 0 means no water.
 */
public class MultipleBiomeChunkGenerator implements IChunkGenerator
{
	protected final World world;
	protected final long seed;
	protected final IBlockState baseBlock;
	protected final int seaLevel;
	protected final Random rand;

	protected static final IBlockState AIR = Blocks.field_150350_a.func_176223_P();
	protected static final IBlockState BEDROCK = Blocks.field_150357_h.func_176223_P();
	protected static final IBlockState WATER = Blocks.field_150355_j.func_176223_P();

	public MultipleBiomeChunkGenerator(World world, long seed, IBlockState baseBlock, int seaLevel)
	{
		this.world = world;
		this.seed = seed;
		this.baseBlock = baseBlock;
		this.seaLevel = seaLevel;
		this.rand = new Random(seed);
	}

	@Override
	public Chunk func_185932_a(int x, int z)
	{
		this.rand.setSeed((long) x * 341873128712L + (long) z * 132897987541L ^ this.seed);
		ChunkPrimer primer = new ChunkPrimer();
		// Biomes of the chunk and 8 blocks around it: index (i + 8) + (j + 8) * 32.
		Biome[] biomes = this.world.func_72959_q().func_76933_b(null, x * 16 - 8, z * 16 - 8, 32, 32);

		for (int i = 0; i < 16; ++i)
		{
			for (int j = 0; j < 16; ++j)
			{
				Biome biome = biomes[(i + 8) + (j + 8) * 32];
				int height = this.getSurfaceHeight(biomes, i, j, x * 16 + i, z * 16 + j);
				this.fillColumn(primer, i, j, height, biome);
			}
		}

		this.generateExtra(primer, x, z);

		Chunk chunk = new Chunk(this.world, primer, x, z);
		byte[] ids = chunk.func_76605_m();
		for (int k = 0; k < ids.length; ++k)
		{
			ids[k] = (byte) Biome.func_185362_a(biomes[((k & 15) + 8) + ((k >> 4) + 8) * 32]);
		}
		chunk.func_76603_b();
		return chunk;
	}

	/**
	 * Surface y of the column at chunk-local i, j (block x, z).
	 */
	protected int getSurfaceHeight(Biome[] biomes, int i, int j, int x, int z)
	{
		float base = 0.0F;
		float variation = 0.0F;
		int count = 0;
		for (int di = -8; di <= 8; di += 4)
		{
			for (int dj = -8; dj <= 8; dj += 4)
			{
				Biome b = biomes[(i + 8 + di) + (j + 8 + dj) * 32];
				base += b.func_185355_j();
				variation += b.func_185360_m();
				++count;
			}
		}
		base /= count;
		variation /= count;
		double noise = this.noise(x, z, 32) + this.noise(x, z, 16) * 0.5D + this.noise(x, z, 8) * 0.25D;
		int height = (int) (64.0D + base * 24.0D + variation * 32.0D * noise);
		return Math.max(1, Math.min(250, height));
	}

	/**
	 * Smooth value noise in -1..1 with grid size cell.
	 */
	protected double noise(int x, int z, int cell)
	{
		int gx = Math.floorDiv(x, cell);
		int gz = Math.floorDiv(z, cell);
		double fx = (double) (x - gx * cell) / cell;
		double fz = (double) (z - gz * cell) / cell;
		fx = fx * fx * (3.0D - 2.0D * fx);
		fz = fz * fz * (3.0D - 2.0D * fz);
		double a = this.gridValue(gx, gz, cell);
		double b = this.gridValue(gx + 1, gz, cell);
		double c = this.gridValue(gx, gz + 1, cell);
		double d = this.gridValue(gx + 1, gz + 1, cell);
		return (a + (b - a) * fx) + ((c + (d - c) * fx) - (a + (b - a) * fx)) * fz;
	}

	private double gridValue(int gx, int gz, int cell)
	{
		long h = this.seed + gx * 0x9E3779B97F4A7C15L + gz * 0xC2B2AE3D27D4EB4FL + cell * 0x165667B19E3779F9L;
		h ^= (h >>> 31);
		h *= 0xBF58476D1CE4E5B9L;
		h ^= (h >>> 29);
		return ((h >>> 11) * 0x1.0p-53) * 2.0D - 1.0D;
	}

	protected void fillColumn(ChunkPrimer primer, int i, int j, int height, Biome biome)
	{
		IBlockState ground = this.baseBlock;
		IBlockState subTop = null;
		if (biome instanceof DMBiomeGenBase)
		{
			DMBiomeGenBase dm = (DMBiomeGenBase) biome;
			if (dm.mainFillerBlock != null)
			{
				ground = dm.mainFillerBlock;
			}
			subTop = dm.subTopBlock;
		}
		IBlockState top = biome.field_76752_A != null ? biome.field_76752_A : ground;
		IBlockState filler = biome.field_76753_B != null ? biome.field_76753_B : ground;
		// Under water the top is the filler block, as on a sea floor.
		if (height < this.seaLevel - 1)
		{
			top = filler;
		}

		primer.func_177855_a(i, 0, j, BEDROCK);
		for (int y = 1; y <= height; ++y)
		{
			IBlockState state;
			int depth = height - y;
			if (depth == 0)
			{
				state = top;
			}
			else if (depth <= 3)
			{
				state = filler;
			}
			else if (depth == 4 && subTop != null)
			{
				state = subTop;
			}
			else
			{
				state = ground;
			}
			primer.func_177855_a(i, y, j, state);
		}
		for (int y = height + 1; y < this.seaLevel; ++y)
		{
			primer.func_177855_a(i, y, j, WATER);
		}
	}

	/**
	 * Runs after the columns are filled and before the chunk is built; subclasses carve into the
	 * primer here.
	 */
	protected void generateExtra(ChunkPrimer primer, int x, int z)
	{
	}

	@Override
	public void func_185931_b(int x, int z)
	{
		BlockPos pos = new BlockPos(x * 16, 0, z * 16);
		Biome biome = this.world.func_180494_b(pos.func_177982_a(16, 0, 16));
		this.rand.setSeed(this.seed);
		long k = this.rand.nextLong() / 2L * 2L + 1L;
		long l = this.rand.nextLong() / 2L * 2L + 1L;
		this.rand.setSeed((long) x * k + (long) z * l ^ this.seed);
		biome.func_180624_a(this.world, this.rand, pos);
	}

	@Override
	public boolean func_185933_a(Chunk chunk, int x, int z)
	{
		return false;
	}

	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos)
	{
		return this.world.func_180494_b(pos).func_76747_a(creatureType);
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
