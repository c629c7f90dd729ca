/*
 * Decorates each newly generated chunk with content chosen by the dimension the world belongs to:
 * ore veins confined to a host block, surface plants and trees, schematic buildings and ships, and
 * entities spawned as the chunk is built. generate is the entry point Forge calls. It compares the
 * dimension ID against the configured IDs in a chain of independent if blocks and calls private
 * helpers, passing each the chunk's corner in block coordinates and the shared Random. Most biome
 * tests sample a single point per chunk, the corner at y 62. Several features, such as the Kaled
 * dome layout and the schematics at set coordinates, write blocks outside the chunk being
 * decorated.
 */
package com.quasaren.common.world.gen.structures.global;

import com.google.common.base.Predicate;
import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityDavros;
import com.quasaren.common.entity.EntityKaled;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.world.gen.structures.classic.WorldGenClassicTree;
import com.quasaren.common.world.gen.structures.gallifrey.WorldGenGallifreyTrees;
import com.quasaren.common.world.gen.structures.mondas.WorldGenMondasTree;
import com.quasaren.common.world.gen.structures.moon.WorldGenCyberHut;
import com.quasaren.common.world.gen.structures.skaro.WorldGenObsidianHorizontal;
import com.quasaren.common.world.gen.structures.skaro.WorldGenObsidianVerticalX;
import com.quasaren.common.world.gen.structures.skaro.WorldGenObsidianVerticalZ;
import com.quasaren.common.world.gen.structures.skaro.WorldGenOrePile;
import com.quasaren.common.world.gen.structures.skaro.WorldGenSkaroLakes;
import com.quasaren.common.world.gen.structures.skaro.WorldGenSkaroTrees;
import com.quasaren.common.world.gen.structures.skaro.WorldGenSkaroTreesShort;
import com.quasaren.common.world.gen.structures.trenzalore.TrenzaloreGrave;
import com.quasaren.common.world.gen.structures.trenzalore.TrenzaloreWorldGenTrees;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Implements Forge's IWorldGenerator, so Forge calls generate for each chunk it populates. The
 * fields are reusable feature builders and none of them records anything about a chunk, so every
 * decision comes from the arguments and the Random passed in.
 */
public class OreGeneration implements IWorldGenerator
{
	/**
	 * Gallifrey tree builder used by generateGallifreyTrees. It is created once and reused for
	 * every chunk, unlike the other tree builders here, which are created with new on each
	 * placement.
	 */
	private final WorldGenGallifreyTrees trees = new WorldGenGallifreyTrees();
	/**
	 * Ore pile builder set up with SkaroSand and dalekaniumOre and used by generateSkaroOrePile;
	 * generateOrePile takes its builder as an argument instead.
	 */
	private final WorldGenOrePile orePile = new WorldGenOrePile(DMBlocks.SkaroSand, DMBlocks.dalekaniumOre);
	/**
	 * Used only by generateMoonOrePile.
	 */
	private final WorldGenMoonOrePile orePileMoon = new WorldGenMoonOrePile();
	/**
	 * Used only by generateComet.
	 */
	private final WorldGenComet oreMeteor = new WorldGenComet();
	/**
	 * Used only by generateCyberHut, which generate calls for Moon chunks.
	 */
	private final WorldGenCyberHut cyHut = new WorldGenCyberHut();

	/**
	 * Scatters `chances` ore veins through the 16 by 16 columns whose corner is block (x, z), with
	 * no host block beyond WorldGenMinable's default replaceable-block test. Callers pass chunkX *
	 * 16 and chunkZ * 16. Each attempt draws its own x in x..x+15, z in z..z+15 and y in
	 * minY..maxY-1, so veins can overlap, and chances of zero places nothing. Every attempt shares
	 * one vein size, because the caller computes the size once in its argument list.
	 */
	private void generateOre(IBlockState ore, World world, Random random, int x, int z, int minY, int maxY, int size,
			int chances)
	{
		// maxY must be greater than minY, because Random.nextInt throws IllegalArgumentException
		// for a bound of zero or less. Example: minY 2 and maxY 96 give deltaY 94, so y runs from
		// 2 to 95.
		int deltaY = maxY - minY;

		for (int i = 0; i < chances; i++)
		{
			// Each attempt makes three draws, in x, y, z order. Changing their order or number
			// changes every later value the shared Random yields for this chunk, which shifts all
			// features decorated after this call for a given seed.
			BlockPos pos = new BlockPos(x + random.nextInt(16), minY + random.nextInt(deltaY), z + random.nextInt(16));

			// The second constructor argument is WorldGenMinable's block count, so size sets how
			// many blocks the vein tries to place.
			WorldGenMinable generator = new WorldGenMinable(ore, size);
			generator.func_180709_b(world, random, pos);
		}
	}

	/**
	 * Tries `chances` times to set one block state on top of a column. Each try picks a column in
	 * the 16 by 16 area from (x, z) and takes the y that func_175672_r reports for it. It places
	 * the state there only when that y lies strictly between minY and maxY and the block one below
	 * is exactly `ground`. Failed tries are not retried, so anywhere from zero to chances blocks
	 * get placed. Two tries on the same column simply write the same state twice.
	 */
	private void generatePlant(IBlockState plant, World world, Random random, int x, int z, int minY, int maxY,
			int chances, Block ground)
	{
		for (int i = 0; i < chances; i++)
		{
			int randPosX = x + random.nextInt(16);
			int randPosZ = z + random.nextInt(16);
			// The y is read from the world at the time of the call. Plants placed earlier in the
			// same chunk, or schematics pasted before this call, therefore change the y that a
			// later try sees.
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o();
			BlockPos pos = new BlockPos(randPosX, randPosY, randPosZ);

			// Both bounds are exclusive: with minY 62 and maxY 80, only y 63 to 79 qualify. The
			// ground test compares the Block, so any state of that block counts.
			if (randPosY > minY && randPosY < maxY
					&& world.func_180495_p(new BlockPos(randPosX, randPosY - 1, randPosZ)).func_177230_c() == ground)
			{
				world.func_175656_a(pos, plant);
			}
		}
	}

	/**
	 * Uses the same placement rule as generatePlant and may also bury landmineexplosive beneath
	 * the placed block. Skaro desert chunks call it with the landmine state, SkaroSand as ground
	 * and three tries. Despite the parameter name, `plant` is whatever state the caller wants on
	 * the surface.
	 */
	private void generateLandmines(IBlockState plant, World world, Random random, int x, int z, int minY, int maxY,
			int chances, Block ground)
	{
		for (int i = 0; i < chances; i++)
		{
			int randPosX = x + random.nextInt(16);
			int randPosZ = z + random.nextInt(16);
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o();
			BlockPos pos = new BlockPos(randPosX, randPosY, randPosZ);

			if (randPosY > minY && randPosY < maxY
					&& world.func_180495_p(new BlockPos(randPosX, randPosY - 1, randPosZ)).func_177230_c() == ground)
			{
				world.func_175656_a(pos, plant);
				// nextInt(15) yields 0 to 14, so matching 1 is a 1 in 15 chance per successful
				// placement. The draw is made only after a placement, so failed tries consume
				// fewer random values.
				if (random.nextInt(15) == 1)
				{
					// pos sits directly on the ground block, so two below pos is the block under
					// the ground block; the ground block itself is left as it was.
					world.func_175656_a(pos.func_177982_a(0, -2, 0), DMBlocks.landmineexplosive.func_176223_P());
				}
			}
		}
	}

	/**
	 * Works like generateOre, except each vein may only replace blocks of `blk`; generate uses
	 * this to keep each dimension's ores inside its own stone, sand or grass. The predicate tests
	 * only the Block, so every state of blk can be replaced. The same maxY > minY requirement
	 * applies.
	 */
	private void generateOreDIM(IBlockState ore, World world, Random random, int x, int z, int minY, int maxY, int size,
			int chances, Block blk)
	{
		int deltaY = maxY - minY;
		// WorldGenMinable's three-argument constructor takes a Guava Predicate. The lambda
		// captures blk, so this one predicate serves every attempt in the loop.
		Predicate<IBlockState> predicate = state -> {
			return state.func_177230_c() == blk;
		};

		for (int i = 0; i < chances; i++)
		{

			BlockPos pos = new BlockPos(x + random.nextInt(16), minY + random.nextInt(deltaY), z + random.nextInt(16));

			WorldGenMinable generator = new WorldGenMinable(ore, size, predicate);
			generator.func_180709_b(world, random, pos);
		}
	}

	/**
	 * Spawns at most one Dalek in the given chunk, with a 1 in 6 chance. Unlike the private
	 * helpers, it takes chunk indices rather than block coordinates and multiplies them by 16
	 * itself.
	 */
	public static void spawnDaleks(World world, Random rand, int chunkX, int chunkZ)
	{
		// nextInt(6) gives 0 to 5, so matching 2 is one value in six.
		if (rand.nextInt(6) == 2)
		{
			// nextInt(15) gives 0 to 14, so the offset stays inside the chunk but never reaches
			// its last row or column. Example: chunk (2, 3) with draws 4 and 9 gives x 36 and z
			// 57.
			int randPosX = chunkX * 16 + rand.nextInt(15);
			int randPosY = 70;
			int randPosZ = chunkZ * 16 + rand.nextInt(15);
			BlockPos pos = new BlockPos(randPosX, randPosY, randPosZ);

			// The starting y of 70 is replaced by whatever func_175672_r reports for the column,
			// so it has no effect on where the Dalek ends up.
			pos = world.func_175672_r(pos);

			EntityDalek dalek = new EntityDalek(world);
			dalek.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
					world.field_73012_v.nextInt(360), 0.0F);
			dalek.setDalekID(world.field_73012_v.nextBoolean() ? 14 : 27);
			world.func_72838_d(dalek);
		}
	}

	/**
	 * Makes one attempt at a classic tree, on a coin flip; chunkX and chunkZ here are the block
	 * coordinates of the chunk corner. The offset 4 to 11 keeps the trunk at least four blocks
	 * from every chunk edge. The tree is built only if the block under the func_175672_r height is
	 * classic_grass.
	 */
	private void generateClassicTrees(World world, Random rand, int chunkX, int chunkZ)
	{
		if (rand.nextBoolean())
		{
			int randPosX = chunkX + rand.nextInt(8) + 4;
			int randPosZ = chunkZ + rand.nextInt(8) + 4;
			// Subtracting 1 makes randPosY the block tested as ground; randPosY + 1, the reported
			// height itself, is where the builder is told to start.
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;

			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.classic_grass)
			{
				new WorldGenClassicTree().generate(world, rand, randPosX, randPosY + 1, randPosZ);
			}
		}
	}

	/**
	 * Builds a toxic_waste lake with WorldGenSkaroLakes on a coin flip, at offset 4 to 11 in the
	 * chunk and one below the func_175672_r height. No ground block is checked first. Combined
	 * with the 1 in 100 gate in generate, the chance per Skaro chunk is 1 in 200.
	 */
	private void generateSkaroLakes(World world, Random rand, int chunkX, int chunkZ)
	{
		if (rand.nextBoolean())
		{
			int randPosX = chunkX + rand.nextInt(8) + 4;
			int randPosZ = chunkZ + rand.nextInt(8) + 4;
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
			BlockPos poslake = new BlockPos(randPosX, randPosY, randPosZ);
			new WorldGenSkaroLakes(DMBlocks.toxic_waste).func_180709_b(world, rand, poslake);
		}
	}

	/**
	 * Makes `chance` attempts at a grave, each at x offset 0 to 15 and z offset 2 to 13 from the
	 * block corner (chunkX, chunkZ). A try needs Granite under the reported height. After that it
	 * still has only a one in two chance, drawn from world.field_73012_v rather than rand, so the
	 * outcome is not set by the chunk's random sequence alone.
	 */
	private void generateGraves(World world, Random rand, int chunkX, int chunkZ, int chance)
	{
		for (int i = 0; i < chance; i++)
		{
			int randPosX = chunkX + rand.nextInt(16);
			int randPosZ = chunkZ + rand.nextInt(12) + 2;
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;

			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.Granite)
			{
				if (world.field_73012_v.nextBoolean())
				{
					TrenzaloreGrave.generate(world, rand, randPosX, randPosY + 1, randPosZ);
				}
			}
		}
	}

	/**
	 * Builds up to `chance` Trenzalore trees at offsets 3 to 11. Each needs Blocks.field_150349_c
	 * under the reported height, and a new TrenzaloreWorldGenTrees is created for each tree.
	 */
	private void generateTrenzaloreTrees(World world, Random rand, int chunkX, int chunkZ, int chance)
	{
		for (int i = 0; i < chance; i++)
		{
			int randPosX = chunkX + rand.nextInt(9) + 3;
			int randPosZ = chunkZ + rand.nextInt(9) + 3;
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;

			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == Blocks.field_150349_c)
			{
				new TrenzaloreWorldGenTrees().generate(world, rand, randPosX, randPosY + 1, randPosZ);
			}
		}
	}

	/**
	 * Builds up to `chance` Skaro trees at offsets 3 to 12 on skaro_grass, choosing the tall or
	 * the short builder by a coin flip. The coin is drawn only when the ground matches, so failed
	 * tries do not consume it.
	 */
	private void generateSkaroTrees(World world, Random rand, int chunkX, int chunkZ, int chance)
	{
		for (int i = 0; i < chance; i++)
		{
			int randPosX = chunkX + rand.nextInt(10) + 3;
			int randPosZ = chunkZ + rand.nextInt(10) + 3;
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.skaro_grass)
			{
				if (rand.nextBoolean())
				{
					new WorldGenSkaroTrees().generate(world, rand, randPosX, randPosY + 1, randPosZ);
				}
				else
				{
					new WorldGenSkaroTreesShort().generate(world, rand, randPosX, randPosY + 1, randPosZ);
				}
			}
		}
	}

	/**
	 * For each of `chance` tries, a coin flip first decides whether to look at all. A column at
	 * offsets 1 to 13 must then have Blocks.field_150433_aE under the reported height. With chance
	 * 10 from the Mondas forest, about five columns are examined per chunk.
	 */
	private void generateMondasTrees(World world, Random rand, int chunkX, int chunkZ, int chance)
	{
		for (int i = 0; i < chance; i++)
		{
			if (rand.nextBoolean())
			{
				int randPosX = chunkX + rand.nextInt(13) + 1;
				int randPosZ = chunkZ + rand.nextInt(13) + 1;
				int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;

				if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ))
						.func_177230_c() == Blocks.field_150433_aE)
				{
					new WorldGenMondasTree().generate(world, rand, randPosX, randPosY + 1, randPosZ);
				}
			}
		}
	}

	/**
	 * Pastes one Mondas building schematic anchored at the chunk corner block, one below the
	 * reported height; chunkX and chunkZ are block coordinates. When the anchor block is
	 * Blocks.field_150433_aE, the box just above it must be all field_150350_a or the paste is
	 * skipped. On any ground, the anchor y must also be from 61 to 70 inclusive. MONDAS_LOOT is
	 * the only spawn replacement passed.
	 */
	private void generateMondasHouse(World world, Random rand, int chunkX, int chunkZ, Schematic house)
	{
		// Despite the names, nothing random is added here: the building always anchors at the
		// chunk corner.
		int randPosX = chunkX;
		int randPosZ = chunkZ;
		boolean gen = true;
		int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
		BlockPos pastePos = new BlockPos(randPosX, randPosY, randPosZ);

		// The clearance box is tested only when the anchor is Blocks.field_150433_aE. On any other
		// block, gen stays true and only the height window decides.
		if (world.func_180495_p(pastePos).func_177230_c() == Blocks.field_150433_aE)
		{
			// The box runs from (x, y+1, z) to (x+7, y+2, z+7). The loop never stops early and
			// never sets gen back to true, so one non-field_150350_a block anywhere in it cancels
			// the paste.
			for (BlockPos pos : BlockPos.func_191532_a(randPosX, randPosY + 1, randPosZ, randPosX + 7, randPosY + 2,
					randPosZ + 7))
			{
				if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
				{
					gen = false;
				}
			}
		}

		// Example: a reported height of 66 gives randPosY 65, which lies inside 61 to 70, so the
		// building is pasted if gen held. A randPosY of 72 is skipped even on open ground.
		if (randPosY <= 70 && randPosY >= 61 && gen)
		{
			SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pastePos, house,
					SchematicUtils.BlockMap.DM_1_12_2, null, null,
					new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.MONDAS_LOOT });
		}
	}

	/**
	 * Pastes a ship schematic anchored at the chunk corner block, one below the reported height,
	 * then shifted down by `height`. The clearance test runs only when the anchor block is
	 * Blocks.field_150349_c, moon_rock_2 or moon_rock. The anchor y must lie from 59 to 75.
	 * blockReplace goes straight to SchematicUtils.generateSchematic, together with an array
	 * holding field_150350_a's default state.
	 */
	private void generateSpaceship1(World world, Random rand, int chunkX, int chunkZ, Schematic ship, int height,
			int size, SchematicUtils.IReplaceBlockSpawn[] blockReplace)
	{
		int randPosX = chunkX;
		int randPosZ = chunkZ;
		boolean gen = true;
		int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
		BlockPos pastePos = new BlockPos(randPosX, randPosY, randPosZ);

		// The three alternatives decide only whether the clearance box is checked, not whether the
		// ship may be built; on other ground gen stays true.
		if (world.func_180495_p(pastePos).func_177230_c() == Blocks.field_150349_c
				|| world.func_180495_p(pastePos).func_177230_c() == DMBlocks.moon_rock_2
				|| world.func_180495_p(pastePos).func_177230_c() == DMBlocks.moon_rock)
		{
			// size sets the far corner: with size 15 the box reaches offset 15 on x and z, the
			// chunk's last column, and with size 10 it reaches offset 10. The box starts at offset
			// 3 and two blocks above the anchor, so blocks close to the anchor never stop the
			// paste.
			for (BlockPos pos : BlockPos.func_191532_a(randPosX + 3, randPosY + 2, randPosZ + 3, randPosX + size,
					randPosY + 5, randPosZ + size))
			{
				if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
				{
					gen = false;
				}
			}
		}

		// The window is tested on the anchor before the height shift, so the schematic's own
		// pasted y can fall outside it.
		if (randPosY <= 75 && randPosY >= 59 && gen)
		{
			// height moves the paste down: 4 puts the schematic four blocks under the anchor, and
			// SHIP8's -5 puts it five blocks above.
			SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world,
					pastePos.func_177982_a(0, -height, 0), ship, SchematicUtils.BlockMap.DM_1_12_2, new IBlockState[] {
							Blocks.field_150350_a.func_176223_P() },
					null, blockReplace);
		}
	}

	/**
	 * Forge calls this with chunk indices; every helper below is given chunkX * 16 and chunkZ * 16
	 * instead. The dimension blocks are separate ifs, so each one that matches runs, and Moon and
	 * Mars each have two blocks that run in file order. All content in a chunk draws from the one
	 * Random in a set order, so adding, removing or reordering a call changes what later features
	 * in that chunk produce for a given seed.
	 */
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider)
	{
		// Read once and compared against each configured ID; the Mondas test further down reads
		// the same value from the provider again.
		int dimID = world.field_73011_w.getDimension();

		// First Moon pass: veins that may only replace moon_rock, plus a chance at a Cyber hut.
		// The Apollo schematic and the Moon ships come in the second Moon block, after Mars.
		if (dimID == DMConfig.dimensionIDs.Moon_Dimension_ID)
		{
			// Arguments run ore, world, random, corner x, corner z, minY, maxY, vein size,
			// attempts, host block. Here that means veins of 3 or 4 blocks, 15 attempts, at y 16
			// to 63.
			generateOreDIM(DMBlocks.bTitaniumOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 64,
					3 + random.nextInt(2), 15, DMBlocks.moon_rock);
			// This call sits between two ore calls, so its random draws fall in the middle of the
			// chunk's sequence; moving it changes every later Moon vein.
			generateCyberHut(world, random, chunkX * 16, chunkZ * 16);
			generateOreDIM(DMBlocks.eggShellBlock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 60,
					8 + random.nextInt(10), 20, DMBlocks.moon_rock);
			generateOreDIM(DMBlocks.bcrystaline_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 66,
					5 + random.nextInt(2), 15, DMBlocks.moon_rock);
			generateOreDIM(DMBlocks.cheeseOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 24,
					2 + random.nextInt(5), 20, DMBlocks.moon_rock);
			generateOreDIM(Blocks.field_150348_b.func_176203_a(4), world, random, chunkX * 16, chunkZ * 16, 30, 50,
					5 + random.nextInt(5), 20, DMBlocks.moon_rock);

			generateOreDIM(Blocks.field_150348_b.func_176203_a(5), world, random, chunkX * 16, chunkZ * 16, 5, 30,
					4 + random.nextInt(5), 10, DMBlocks.moon_rock);

			generateOreDIM(Blocks.field_192444_dS.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 50,
					3 + random.nextInt(3), 3, DMBlocks.moon_rock);
		}

		// Trenzalore: granite-hosted ores, four schematics at specific chunks, then content for
		// each of four biomes, all tested at the chunk corner.
		if (dimID == DMConfig.dimensionIDs.Trenzalore_Dimension_ID)
		{
			generateOreDIM(DMBlocks.rock_Trenz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 42,
					5 + random.nextInt(10), 1, DMBlocks.Granite);
			generateOreDIM(DMBlocks.granitesteel.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 60,
					2 + random.nextInt(5), 10, DMBlocks.Granite);
			generateOreDIM(DMBlocks.graniteiron.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 45,
					3 + random.nextInt(5), 15, DMBlocks.Granite);
			generateOreDIM(DMBlocks.granitegold.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 55,
					2 + random.nextInt(5), 10, DMBlocks.Granite);
			generateOreDIM(DMBlocks.granitediamond.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 8, 20,
					2 + random.nextInt(3), 1, DMBlocks.Granite);
			generateOreDIM(Blocks.field_192444_dS.func_176203_a(15), world, random, chunkX * 16, chunkZ * 16, 20, 40,
					3 + random.nextInt(3), 3, DMBlocks.Granite);

			// Biome sample point for every Trenzalore biome test below: the chunk corner at y 62.
			BlockPos pos = new BlockPos(chunkX * 16, 62, chunkZ * 16);

			// Each of these four buildings fires only on its exact chunk, so it is pasted whenever
			// that chunk is decorated. Its paste position is a hard-coded block coordinate, not
			// derived from the chunk.
			if (chunkX == -2 && chunkZ == 20)
			{
				// Chunk (-2, 20) has corner x -32, so x -48 lies in chunk -3 and the paste starts
				// in the neighbouring chunk to the west.
				BlockPos ch1 = new BlockPos(-48, 62, 320);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, ch1,
						DMSchematics.CHRISTMAS1, SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.VILLAGER_SPAWN });
			}

			if (chunkX == -7 && chunkZ == 22)
			{
				BlockPos ch2 = new BlockPos(-127, 61, 352);
				// Uses the CITADEL queue instead of DEFAULT. Chunk (-7, 22) begins at x -112, so x
				// -127 lies in chunk -8.
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.CITADEL, world, ch2, DMSchematics.CHRISTMAS2,
						SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.VILLAGER_SPAWN, DMSchematics.IRONGOLEM_SPAWN });
			}

			if (chunkX == -7 && chunkZ == 20)
			{
				BlockPos ch3 = new BlockPos(-127, 61, 320);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, ch3, DMSchematics.CHRISTMAS3,
						SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.VILLAGER_SPAWN, DMSchematics.IRONGOLEM_SPAWN });
			}

			if (chunkX == -7 && chunkZ == 25)
			{
				BlockPos ch4 = new BlockPos(-127, 61, 400);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, ch4, DMSchematics.CHRISTMAS4,
						SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.VILLAGER_SPAWN });
			}

			// Plains: one plant try, then a single housegen draw shared by the tree choice and
			// every ship choice, so at most one of those options applies to a chunk.
			if (world.func_180494_b(pos) == DMBiomes.BIOME_TRENZALOREPLAINS)
			{

				generatePlant(Blocks.field_150362_t.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 40, 80, 1,
						Blocks.field_150349_c);

				// housegen runs from 0 to 89. Values 60 to 89, a third of them, allow a tree on
				// chunks with both indices even. Each value from 0 to 9 selects one ship on chunks
				// with both indices divisible by 4, so a qualifying chunk gets a given ship with
				// probability 1 in 90.
				int housegen = random.nextInt(90);

				// Java's % keeps the sign of the dividend, but a result of 0 still means
				// divisible, so negative indices qualify the same way; chunk -4 passes the % 4
				// tests below.
				if (housegen >= 60 && chunkX % 2 == 0 && chunkZ % 2 == 0)
				{
					generateTrenzaloreTrees(world, random, chunkX * 16, chunkZ * 16, 1);
				}

				// SHIP2 is pasted four blocks below its anchor, with a clearance box out to offset
				// 15.
				if (housegen == 0 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP2, 4, 15,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.QUARK_SPAWN, DMSchematics.TRENZALORE_LOOT });
				}

				if (housegen == 1 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP3, 2, 15,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.CYBERAID_SPAWN, DMSchematics.TRENZALORE_LOOT });
				}

				if (housegen == 2 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP4, 2, 15,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.SONTARAN, DMSchematics.TRENZALORE_LOOT });
				}

				if (housegen == 3 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP7, 2, 15,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.WHITEROBOT_SPAWN, DMSchematics.TRENZALORE_LOOT });
				}

				if (housegen == 4 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP8, -5, 10,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.DALEK_SPAWN });
				}

				// The extra coin is drawn only when housegen is 5 on a qualifying chunk, so SHIP9
				// has a 1 in 180 chance there.
				if (housegen == 5 && chunkX % 4 == 0 && chunkZ % 4 == 0 && random.nextBoolean())
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP9, 3, 10,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.QUARK_SPAWN });
				}

				if (housegen == 6 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP10, 4, 10,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.WHITEROBOT_SPAWN, DMSchematics.TRENZALORE_LOOT });
				}

				if (housegen == 7 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP12, 4, 10,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.CLOCKWORK_SPAWN, DMSchematics.TRENZALORE_LOOT });
				}

				if (housegen == 8 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP13, 2, 10,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.WHITEROBOT_SPAWN, DMSchematics.TRENZALORE_LOOT });
				}
				
				if (housegen == 9 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP14, 3, 10,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.MONOID_SPAWN, DMSchematics.MUSIC_LOOT });
				}

				// Runs after the ship choice, so ground changed by a pasted ship can turn these
				// five tries away.
				generatePlant(Blocks.field_150329_H.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 62, 80, 5,
						Blocks.field_150349_c);
			}

			if (world.func_180494_b(pos) == DMBiomes.BIOME_TRENZALOREGRAVE)
			{
				generateGraves(world, random, chunkX * 16, chunkZ * 16, 3);
			}

			// Crater: a 1 in 110 gate on chunks whose indices are both divisible by 4. The draw is
			// made on every crater chunk, so the random sequence advances even where the grid test
			// then fails.
			if (world.func_180494_b(pos) == DMBiomes.BIOME_TRENZALORECRATER)
			{
				if (random.nextInt(110) == 10 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					// The height of 120 to 149 comes from world.field_73012_v. The ship is pasted
					// at the chunk corner at that height with no ground check.
					BlockPos posair = new BlockPos(chunkX * 16, 120 + world.field_73012_v.nextInt(30), chunkZ * 16);

					// The coin picks SHIP5 with Sontaran and Trenzalore loot, or SHIP6 with Zygon
					// spawns and loot.
					if (random.nextBoolean())
					{
						SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, posair, DMSchematics.SHIP5,
								SchematicUtils.BlockMap.DM_1_12_2, new IBlockState[] { Blocks.field_150350_a.func_176223_P() },
								null, new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.SONTARAN, DMSchematics.TRENZALORE_LOOT });
					}
					else
					{
						SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, posair, DMSchematics.SHIP6,
								SchematicUtils.BlockMap.DM_1_12_2, new IBlockState[] { Blocks.field_150350_a.func_176223_P() },
								null, new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.ZYGON_SPAWN, DMSchematics.ZYGON_LOOT });
					}
				}
			}

			// Forest: three tree tries, then plant tries; a 1 in 50 draw adds one try of
			// Blocks.field_150440_ba.
			if (world.func_180494_b(pos) == DMBiomes.BIOME_TRENZALOREFOREST)
			{
				generateTrenzaloreTrees(world, random, chunkX * 16, chunkZ * 16, 3);
				generatePlant(Blocks.field_150329_H.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 64, 80, 4,
						Blocks.field_150349_c);
				generatePlant(Blocks.field_150329_H.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 62, 80, 5,
						Blocks.field_150349_c);
				generatePlant(Blocks.field_150321_G.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 80, 1,
						Blocks.field_150349_c);

				if (random.nextInt(50) == 10)
				{
					generatePlant(Blocks.field_150440_ba.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62,
							80, 1, Blocks.field_150349_c);
				}
			}

		}

		// Dimension 0, the vanilla overworld ID: five ores through generateOre, which relies on
		// WorldGenMinable's default replaceable test instead of a host block.
		if (dimID == 0)
		{
			// y 2 to 95, veins of 4 to 7 blocks, 8 attempts.
			generateOre(DMBlocks.cyOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 96,
					4 + random.nextInt(4), 8);
			generateOre(DMBlocks.silicate.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 96,
					4 + random.nextInt(3), 6);
			generateOre(DMBlocks.SonicCrystalOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 96,
					1 + random.nextInt(4), 7);
			generateOre(DMBlocks.zeitonore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 3, 96,
					2 + random.nextInt(3), 12);
			generateOre(DMBlocks.copper_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 96,
					2 + random.nextInt(5), 8);
		}

		// First Mars pass: ores hosted in mars_red_rock. The ice warrior ship is handled in the
		// later Mars block.
		if (dimID == DMConfig.dimensionIDs.Mars_Dimension_ID)
		{
			generateOreDIM(DMBlocks.bmars_titanium.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 90,
					2 + random.nextInt(5), 20, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.brusted_iron_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 7, 65,
					4 + random.nextInt(3), 30, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.bmars_quartz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 7, 70,
					5 + random.nextInt(5), 30, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.bmars_emerald.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 70,
					2 + random.nextInt(2), 18, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.mars_lonsdaleite.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 20,
					2 + random.nextInt(2), 20, DMBlocks.mars_red_rock);
		}

		// Vortis: six vortis_rock-hosted ores, then desert plants. vortis_crystal uses large veins
		// of 15 to 34 blocks but only two attempts.
		if (dimID == DMConfig.dimensionIDs.Vortis_Dimension_ID)
		{
			generateOreDIM(DMBlocks.vortis_quartz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 90,
					3 + random.nextInt(4), 30, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_blue.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 90,
					3 + random.nextInt(4), 30, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_gold.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 40,
					1 + random.nextInt(4), 10, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_crystaline.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 90,
					1 + random.nextInt(3), 25, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_crystal.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 50,
					15 + random.nextInt(20), 2, DMBlocks.vortis_rock);

			generateOreDIM(DMBlocks.vortis_diamond.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 20,
					2 + random.nextInt(2), 1, DMBlocks.vortis_rock);

			BlockPos pos = new BlockPos(chunkX * 16, 62, chunkZ * 16);

			// The desert gets one surface try; a 1 in 10 draw then adds one cichorium try for
			// heights 51 to 79 on vortis_sand.
			if (world.func_180494_b(pos) == DMBiomes.BIOME_VORTISDESERT)
			{
				generatePlant(Blocks.field_150361_u.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 40, 80, 1,
						DMBlocks.vortis_sand);

				if (random.nextInt(10) == 4)
				{
					generatePlant(DMBlocks.cichorium.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 50, 80, 1,
							DMBlocks.vortis_sand);
				}
			}
		}

		// Varos: ZeitonBlock inside varosSand, and two ores inside Blocks.field_150322_A, reaching
		// up to y 119 for varos_lapiz.
		if (dimID == DMConfig.dimensionIDs.Varos_Dimension_ID)
		{
			generateOreDIM(DMBlocks.ZeitonBlock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 64,
					4 + random.nextInt(4), 20, DMBlocks.varosSand);
			generateOreDIM(DMBlocks.varos_plastic.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 100,
					5 + random.nextInt(4), 40, Blocks.field_150322_A);
			generateOreDIM(DMBlocks.varos_lapiz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 120,
					2 + random.nextInt(4), 25, Blocks.field_150322_A);
		}

		// The classic dimension gets only the tree attempt.
		if (dimID == DMConfig.dimensionIDs.Minecraft_Classic_Dimension_ID)
		{
			generateClassicTrees(world, random, chunkX * 16, chunkZ * 16);
		}

		// Mondas: seven generateOre calls, then biome content sampled at the chunk corner at y 62.
		if (world.field_73011_w.getDimension() == DMConfig.dimensionIDs.Mondas_Dimension_ID)
		{
			generateOre(DMBlocks.cyOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 4, 60,
					2 + random.nextInt(3), 6);
			generateOre(Blocks.field_150365_q.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 90,
					3 + random.nextInt(3), 12);
			generateOre(Blocks.field_150366_p.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 70,
					3 + random.nextInt(3), 7);
			generateOre(Blocks.field_150450_ax.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 90,
					3 + random.nextInt(3), 7);
			generateOre(DMBlocks.copper_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 60,
					2 + random.nextInt(5), 5);
			generateOre(DMBlocks.zeitonore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 3, 50,
					2 + random.nextInt(3), 3);
			generateOre(DMBlocks.silicate.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 70,
					4 + random.nextInt(3), 7);

			BlockPos pos = new BlockPos(chunkX * 16, 62, chunkZ * 16);

			// Forest: one try placing Blocks.field_150347_e on Blocks.field_150433_aE, ten tree
			// tries and sonic crystal veins.
			if (world.func_180494_b(pos) == DMBiomes.BIOME_MONDASFOREST)
			{
				generatePlant(Blocks.field_150347_e.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 90,
						1, Blocks.field_150433_aE);
				generateMondasTrees(world, random, chunkX * 16, chunkZ * 16, 10);
				generateOre(DMBlocks.SonicCrystalOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 5, 60,
						1 + random.nextInt(4), 7);
			}

			if (world.func_180494_b(pos) == DMBiomes.BIOME_MONDASMOUNTAINS)
			{
				generateOre(Blocks.field_150412_bA.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 65, 115,
						2 + random.nextInt(3), 6);
				generateOre(Blocks.field_150348_b.func_176203_a(3), world, random, chunkX * 16, chunkZ * 16, 70, 110,
						5 + random.nextInt(3), 10);

				// Each axis passes for indices congruent to 0, -2, -4 or -6 modulo 16, four values
				// spaced two apart, so each 16 by 16 block of chunks offers a 4 by 4 set of
				// positions for a random CITY schematic at y 35. Example: chunkX 10 passes because
				// (10 + 6) % 16 == 0, and chunkX -2 passes through (chunkX + 2). CITY must be
				// non-empty, or nextInt throws.
				if ((chunkX % 16 == 0 || (chunkX + 2) % 16 == 0 || (chunkX + 4) % 16 == 0 || (chunkX + 6) % 16 == 0)
						&& (chunkZ % 16 == 0 || (chunkZ + 2) % 16 == 0 || (chunkZ + 4) % 16 == 0
								|| (chunkZ + 6) % 16 == 0))
				{
					BlockPos pos2 = new BlockPos(chunkX * 16, 35, chunkZ * 16);
					SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
							DMSchematics.CITY[random.nextInt(DMSchematics.CITY.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.MONDAS_CITY, DMSchematics.CYBERAID_SPAWN,
									DMSchematics.WARRIOR_SPAWN, DMSchematics.PATIENT_SPAWN });
				}
			}

			// Blue lands: five plant tries, veins of the func_176203_a(1) state of
			// Blocks.field_150348_b that replace Blocks.field_150349_c at y 60 to 79, a rare
			// awabloom try and a spaced plant try.
			if (world.func_180494_b(pos) == DMBiomes.BIOME_MONDASBLUELANDS)
			{
				generatePlant(Blocks.field_150329_H.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 62, 80,
						5, Blocks.field_150349_c);
				generateOreDIM(Blocks.field_150348_b.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 60, 80,
						8 + random.nextInt(5), 10, Blocks.field_150349_c);

				if (random.nextInt(150) == 4)
				{
					generatePlant(DMBlocks.awabloom.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 85, 1,
							Blocks.field_150349_c);
				}

				// In Java, chunkX % 2 is 0, 1 or -1. Even chunks pass when the draw is 0, positive
				// odd chunks never pass, and negative odd chunks pass when the draw is 1, since -1
				// + 1 is 0. chunkZ must also be divisible by 4.
				if ((chunkX % 2 + random.nextInt(2)) == 0 && chunkZ % 4 == 0)
				{
					generatePlant(Blocks.field_150329_H.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 80,
							1, Blocks.field_150349_c);
				}
			}

			if (world.func_180494_b(pos) == DMBiomes.BIOME_MONDASSNOW)
			{
				generateOreDIM(Blocks.field_150348_b.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 80,
						3 + random.nextInt(5), 10, Blocks.field_150433_aE);

				// One draw from 0 to 149. Values 0 to 6, 10 to 13 and 22 choose a building, and
				// the other 138 values build nothing. Both 12 and 22 give MONDASLAMP, so the lamp
				// is twice as likely as any single house.
				int housegen = random.nextInt(150);

				if (housegen == 0)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEA);
				}

				if (housegen == 1)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEB);
				}

				if (housegen == 2)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEC);
				}

				if (housegen == 3)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSED);
				}

				if (housegen == 4)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEE);
				}

				if (housegen == 5)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEF);
				}

				// The coin is drawn only when housegen is 6, which lowers the flat's chance to 1
				// in 300.
				if (housegen == 6 && random.nextBoolean())
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASFLAT);
				}

				if (housegen == 10)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASWELL);
				}

				if (housegen == 11 && random.nextBoolean())
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASTOWER);
				}

				if (housegen == 12 || housegen == 22)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASLAMP);
				}

				if (housegen == 13)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASWALL);
				}
			}
		}

		// Skaro: nine ores hosted in skaroStone, a rare lake, forest content, the Kaled dome
		// layout at 50-chunk spacing, desert and plains features, the asylum grid, random Daleks
		// and the emperor ship at one chunk.
		if (dimID == DMConfig.dimensionIDs.Skaro_Dimension_ID)
		{
			generateOreDIM(DMBlocks.skaro_dirt.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 55,
					10 + random.nextInt(10), 10, DMBlocks.skaroStone);
			generateOreDIM(DMBlocks.dalekaniumOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 60,
					2 + random.nextInt(4), 23, DMBlocks.skaroStone);

			generateOreDIM(DMBlocks.metalert_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 5, 18,
					1 + random.nextInt(3), 3, DMBlocks.skaroStone);

			generateOreDIM(DMBlocks.skaro_rock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 50,
					10 + random.nextInt(10), 10, DMBlocks.skaroStone);
			generateOreDIM(Blocks.field_192444_dS.func_176203_a(9), world, random, chunkX * 16, chunkZ * 16, 6, 35,
					10 + random.nextInt(10), 5, DMBlocks.skaroStone);

			generateOreDIM(DMBlocks.skaro_coal.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 60,
					4 + random.nextInt(5), 14, DMBlocks.skaroStone);
			generateOreDIM(DMBlocks.skaro_copper.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 50,
					4 + random.nextInt(3), 11, DMBlocks.skaroStone);
			generateOreDIM(DMBlocks.skaro_emerald.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 45, 1, 8,
					DMBlocks.skaroStone);

			generateOreDIM(DMBlocks.skaro_diamond.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 5, 20,
					1 + random.nextInt(3), 2, DMBlocks.skaroStone);

			// 1 in 100 here, times generateSkaroLakes' own coin flip, gives 1 in 200 per chunk.
			// The message is printed each time this gate passes, even when the coin then declines.
			if (random.nextInt(100) == 2)
			{
				generateSkaroLakes(world, random, chunkX * 16, chunkZ * 16);
				System.out.println("Generating Skaro lake. Chance of cascading chunk gen lag");
			}

			// Sample point for the plain Skaro biome tests; the dome pieces sample positions
			// shifted from it.
			BlockPos posbiome = new BlockPos(chunkX * 16, 62, chunkZ * 16);

			if (world.func_180494_b(posbiome) == DMBiomes.BIOME_SKAROFOREST)
			{
				generateSkaroTrees(world, random, chunkX * 16, chunkZ * 16, 2);
				generatePlant(DMBlocks.petrified_leaves.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62,
						80, 1, DMBlocks.skaro_grass);
				generatePlant(DMBlocks.skaro_rock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 80, 2,
						DMBlocks.skaro_grass);

				if (random.nextInt(15) == 2)
				{
					generatePlant(DMBlocks.petrified_flower.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62,
							80, 2, DMBlocks.skaro_grass);
				}
			}

			// ROW 1
			if ((chunkX - 1) % 50 == 0 && (chunkZ + 0) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-48, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
			{
				// The blocks from here through row 6 form one 6 by 6 chunk layout that repeats
				// every 50 chunks on each axis. Each block matches one chunk by residue and
				// samples the biome at the corner of the layout's main chunk, the chunk where both
				// (chunkX + 2) and (chunkZ + 2) are multiples of 50, so every piece of one layout
				// reaches the same biome answer. (chunkX - 1) picks the column three chunks east
				// of the main one, which is why the offset is -48.
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), true);
			}

			// Example: main chunk (48, 48) has its corner at (768, 768). This piece at chunk (50,
			// 50) has corner (800, 800) and samples (800 - 32, 62, 800 - 32), which is (768, 62,
			// 768), the main corner. It gets an obsidian floor, two KALED3 schematics stacked five
			// blocks apart and a Kaled.
			if ((chunkX + 0) % 50 == 0 && (chunkZ + 0) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-32, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				// The sub ID is 0 or 1. Every Kaled spawn in this method sets the sub ID, then
				// calls setupdataManagerAndAI, then sets the position, and only then adds the
				// entity to the world.
				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);

				// Two independent picks from KALED3, one at y 70 and one at y 65. Each pick
				// advances the random sequence, and KALED3 must be non-empty.
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
			}

			if ((chunkX + 1) % 50 == 0 && (chunkZ + 0) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-16, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
			}

			if ((chunkX + 2) % 50 == 0 && (chunkZ + 0) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(0, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);

			}

			if ((chunkX + 3) % 50 == 0 && (chunkZ + 0) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(16, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);
			}

			if ((chunkX + 4) % 50 == 0 && (chunkZ + 0) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(32, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				// Column (chunkX + 4) lies two chunks west of the main chunk, the layout's western
				// edge, and gets a vertical Z wall with the flag false; column (chunkX - 1), on
				// the eastern edge, uses true.
				new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), false);
			}

			///////////////////////////////////////////// ROW 2 /////////////////////////////////////////////

			if ((chunkX - 1) % 50 == 0 && (chunkZ + 1) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-48, 0, -16)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), true);
			}

			// Row 2 lies one chunk south of the main row and has no pieces for the main column or
			// the column east of it. Together with row 3's gap, these are the three chunks that
			// the main piece covers with its extra floors.
			if ((chunkX + 0) % 50 == 0 && (chunkZ + 1) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-32, 0, -16)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);

			}

			if ((chunkX + 3) % 50 == 0 && (chunkZ + 1) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(16, 0, -16)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);
			}

			if ((chunkX + 4) % 50 == 0 && (chunkZ + 1) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(32, 0, -16)) == DMBiomes.BIOME_SKARODESERT)
			{

				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), false);
			}

			////////////////////////////////////////////// ROW 3 ///////////////////////////////////////////////////
			if ((chunkX - 1) % 50 == 0 && (chunkZ + 2) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-48, 0, 0)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), true);
			}

			if ((chunkX + 0) % 50 == 0 && (chunkZ + 2) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-32, 0, 0)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);
			}

			// The main piece samples posbiome itself, since its own corner is the point every
			// other piece aims at. Example: chunk (48, 48), where 48 + 2 is 50. It lays four
			// floors covering itself and the chunks at +x, +z and the diagonal, pastes KALEDMAIN,
			// and spawns one Kaled and Davros.
			if ((chunkX + 2) % 50 == 0 && (chunkZ + 2) % 50 == 0
					&& world.func_180494_b(posbiome) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());
				// These three extra floors write into chunks beyond the one being decorated, which
				// is what the message printed at the end of this block refers to.
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n() + 16, pos2.func_177956_o() - 1,
						pos2.func_177952_p());
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n() + 16, pos2.func_177956_o() - 1,
						pos2.func_177952_p() + 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p() + 16);

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALEDMAIN,
						SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);

				// Davros is placed at offset 13.5 on x and z, near the opposite corner of the main
				// chunk from the Kaled at 2.5.
				EntityDavros dav = new EntityDavros(world);
				dav.setSubEntityID(0 + random.nextInt(2));
				dav.setupdataManagerAndAI();
				dav.func_70012_b(pos2.func_177958_n() + 13.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 13.5,
						0.0F, 0.0F);
				world.func_72838_d(dav);

				System.out.println(
						"This cascading chunk gen lag is intentional, and should only happen once in a burst of  3/4 per Kaled Dome. This is a rare occurance.");
			}

			if ((chunkX + 3) % 50 == 0 && (chunkZ + 2) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(16, 0, 0)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);
			}

			if ((chunkX + 4) % 50 == 0 && (chunkZ + 2) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(32, 0, 0)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), false);
			}

			////////////////////// ROW 4 ///////////////////////////////////////////
			if ((chunkX - 1) % 50 == 0 && (chunkZ + 3) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-48, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), true);
			}

			if ((chunkX + 0) % 50 == 0 && (chunkZ + 3) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-32, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);

			}

			if ((chunkX + 1) % 50 == 0 && (chunkZ + 3) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-16, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);
			}

			if ((chunkX + 2) % 50 == 0 && (chunkZ + 3) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(0, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });

				EntityKaled c = new EntityKaled(world);
				c.setSubEntityID(0 + random.nextInt(2));
				c.setupdataManagerAndAI();
				c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F,
						0.0F);
				world.func_72838_d(c);
			}

			if ((chunkX + 3) % 50 == 0 && (chunkZ + 3) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(16, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p());

				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0),
						DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.KALED_LOOT });
			}

			if ((chunkX + 4) % 50 == 0 && (chunkZ + 3) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(32, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), false);
			}
			/////////////////// ROW 5///////////////////////////////
			if ((chunkX + 0) % 50 == 0 && (chunkZ + 4) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-32, 0, 32)) == DMBiomes.BIOME_SKARODESERT)
			{
				// Row 5 lies two chunks north of the main row, the layout's northern edge. Columns
				// +0 to +3 get vertical X walls with the flag false, while row 6 on the southern
				// edge uses true. The four corners of the 6 by 6 layout get no piece.
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), false);
			}

			if ((chunkX + 1) % 50 == 0 && (chunkZ + 4) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-16, 0, 32)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), false);
			}

			if ((chunkX + 2) % 50 == 0 && (chunkZ + 4) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(0, 0, 32)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), false);
			}

			if ((chunkX + 3) % 50 == 0 && (chunkZ + 4) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(16, 0, 32)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), false);
			}

			//////////////////////// ROW 6 /////////////////////
			if ((chunkX + 0) % 50 == 0 && (chunkZ - 1) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-32, 0, -48)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), true);
			}

			if ((chunkX + 1) % 50 == 0 && (chunkZ - 1) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(-16, 0, -48)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), true);
			}

			if ((chunkX + 2) % 50 == 0 && (chunkZ - 1) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(0, 0, -48)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), true);
			}

			if ((chunkX + 3) % 50 == 0 && (chunkZ - 1) % 50 == 0
					&& world.func_180494_b(posbiome.func_177982_a(16, 0, -48)) == DMBiomes.BIOME_SKARODESERT)
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
				new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1,
						pos2.func_177952_p(), true);
			}

			// Desert: three landmine tries, for surface heights 70 to 79 on SkaroSand.
			if (world.func_180494_b(posbiome) == DMBiomes.BIOME_SKARODESERT)
			{
				generateLandmines(DMBlocks.landmine.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 69, 80, 3,
						DMBlocks.SkaroSand);
			}

			if (world.func_180494_b(posbiome) == DMBiomes.BIOME_SKAROPLAINS)
			{
				// Plains: veins of skaro_grass and skaroStone replace skaro_rock between y 60 and
				// 84, so these veins are hosted in rock near the surface rather than in stone.
				generateOreDIM(DMBlocks.skaro_grass.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 85,
						10 + random.nextInt(14), 5, DMBlocks.skaro_rock);
				generateOreDIM(DMBlocks.skaroStone.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 85,
						20 + random.nextInt(14), 8, DMBlocks.skaro_rock);

				// The random coin is drawn only for chunks with x divisible by 40 and z by 43;
				// chunk (0, 0) qualifies if its corner is plains. The city uses the CITADEL queue
				// and prints a notice to standard output.
				if (chunkX % 40 == 0 && chunkZ % 43 == 0 && random.nextInt(2) == 1)
				{
					BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
					System.out.println("Dalek City being built. Expect lag");
					SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.CITADEL, world, pos2, DMSchematics.DALEKCITY,
							SchematicUtils.BlockMap.DM_1_12_2, null, null,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.ASYLUM_LOOT, DMSchematics.DALEK_SHIP_SPAWNER_A,
									DMSchematics.HOVERBOUT });
				}
			}

			// There is no biome test here. Every chunk whose indices are congruent to 0, -1 or -2
			// modulo 28 on both axes, a 3 by 3 group, gets its own random ASYLUM schematic at y 35
			// and a Dalek. Example: chunks 26, 27 and 28 qualify on each axis, and so do -1 and
			// -2. ASYLUM must be non-empty.
			if (((chunkX % 28 == 0 || (chunkX + 1) % 28 == 0 || (chunkX + 2) % 28 == 0)
					&& (chunkZ % 28 == 0 || (chunkZ + 1) % 28 == 0 || (chunkZ + 2) % 28 == 0)))
			{
				BlockPos pos2 = new BlockPos(chunkX * 16, 35, chunkZ * 16);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2,
						DMSchematics.ASYLUM[random.nextInt(DMSchematics.ASYLUM.length)], SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.ASYLUM_LOOT });

				EntityDalek c = new EntityDalek(world);
				// The ID is 41 to 47, from nextInt(7); setupDalek follows setDalekID, as in the
				// random Dalek spawn below.
				c.setDalekID(41 + random.nextInt(7));
				c.setupDalek();
				c.func_70012_b(pos2.func_177958_n() + 8.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 3.5, 0.0F,
						0.0F);
				world.func_72838_d(c);
			}

			// Plains or the base Skaro biome: a 1 in 10 chance of one Dalek on the ground.
			if (((world.func_180494_b(
					posbiome) == DMBiomes.BIOME_SKAROPLAINS) || (world.func_180494_b(posbiome) == DMBiomes.BIOME_SKARO)))
			{
				if (random.nextInt(10) == 3)
				{
					// One draw serves both axes, so the Dalek lands on the chunk's diagonal:
					// spread 5 in chunk (2, 3) gives x 37 and z 53.
					int spread = random.nextInt(15);

					BlockPos pos3 = new BlockPos(chunkX * 16 + spread, 62, chunkZ * 16 + spread);
					// The y of 62 in pos3 is replaced by func_175672_r's result. The Dalek stands
					// one above that y, at the block's centre.
					BlockPos pos2 = new BlockPos(chunkX * 16 + spread,
							world.func_175672_r(new BlockPos(pos3)).func_177956_o(), chunkZ * 16 + spread);

					EntityDalek c = new EntityDalek(world);
					c.setDalekID(world.field_73012_v.nextBoolean() ? 14 : 27);
					c.setupDalek();
					c.func_70012_b(pos2.func_177958_n() + 0.5, pos2.func_177956_o() + 1, pos2.func_177952_p() + 0.5,
							world.field_73012_v.nextInt(360), 0.0F);
					world.func_72838_d(c);
				}
			}

			// Applies only at chunk (130, 131) and only when DMSchematics.DALEK_EMPEROR_SHIP is
			// not null. The height of 130 to 209 comes from world.field_73012_v.
			if (DMSchematics.DALEK_EMPEROR_SHIP != null && chunkX == 130 && chunkZ == 131)
			{
				BlockPos pos = new BlockPos(chunkX * 16, 130 + world.field_73012_v.nextInt(80), chunkZ * 16);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos,
						DMSchematics.DALEK_EMPEROR_SHIP, SchematicUtils.BlockMap.DM_1_12_2,
						new IBlockState[] { Blocks.field_150350_a.func_176223_P() }, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.DALEK_EMPEROR_SHIP_SPAWN,
								DMSchematics.DALEK_EMPEROR_SHIP_SPAWN_BOSS });
			}
		}

		if (dimID == DMConfig.dimensionIDs.Mars_Dimension_ID)
		{
			if (DMSchematics.MARS_ICE_WARRIOR_SHIP != null)
			{
				// A 1 in 50 chance on chunks with both indices divisible by 4, at y 128 to 207.
				// The nextInt(50) draw comes first, so it is made on every Mars chunk where the
				// schematic is not null.
				if (random.nextInt(50) == 4 && (chunkX % 4 == 0 && chunkZ % 4 == 0))
				{
					BlockPos pos = new BlockPos(chunkX * 16, 128 + world.field_73012_v.nextInt(80), chunkZ * 16);

					SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos,
							DMSchematics.MARS_ICE_WARRIOR_SHIP, SchematicUtils.BlockMap.DM_1_12_2,
							new IBlockState[] { Blocks.field_150350_a.func_176223_P() }, null,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.MARS_ICE_WARRIOR_SPAWN });
				}
			}
		}

		if (dimID == DMConfig.dimensionIDs.Moon_Dimension_ID)
		{
			// Apollo is placed only when chunk (0, 0) is decorated, at block (-8, -8), which lies
			// in chunk (-1, -1), so the paste starts outside the chunk being decorated.
			if (chunkX == 0 && chunkZ == 0)
			{
				BlockPos pos = new BlockPos(-8, 64, -8);
				// Keeps x and z and replaces the y of 64 with func_175672_r's result. This call
				// uses the short generateSchematic form, with no spawn replacements.
				pos = new BlockPos(pos.func_177958_n(), world.func_175672_r(pos).func_177956_o(), pos.func_177952_p());
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos, DMSchematics.APOLLO,
						SchematicUtils.BlockMap.DM_1_12_2);
			}

			// && binds tighter than ||, so the spacing test (chunkX divisible by 18, chunkZ by 21)
			// only limits chunks on the row chunkZ 0; on every other row, the 1 in 150 draw alone
			// decides.
			if (random.nextInt(150) == 4 && (chunkX % 18 == 0 && chunkZ % 21 == 0 || chunkZ != 0))
			{
				// y 32 is only the starting point of the column lookup.
				BlockPos pos = new BlockPos(chunkX * 16, 32, chunkZ * 16);
				pos = new BlockPos(pos.func_177958_n(), world.func_175672_r(pos).func_177956_o(),
						pos.func_177952_p());

				// Probes the block one below pos at the schematic's far x and z extent. When that
				// block is field_150350_a, the ship is skipped.
				if (world.func_180495_p(pos.func_177982_a(DMSchematics.JUDOONSHIP.schem_dim_x, -1,
						DMSchematics.JUDOONSHIP.schem_dim_z)).func_177230_c() != Blocks.field_150350_a)
				{
					// generateSpaceship1 repeats the column lookup at the chunk corner and applies
					// its own ground, clearance and 59 to 75 height checks.
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.JUDOONSHIP, 2, 15,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.JUDOON_SPAWN });
				}
			}

			// Same gate shape as the Judoon ship: a 1 in 200 draw, with the spacing test (15 and
			// 19) applying only on row chunkZ 0. The null test runs first, so no draw is made
			// while the schematic is null.
			if (DMSchematics.MOON_CYBER_SHIP != null && random.nextInt(200) == 4
					&& (chunkX % 15 == 0 && chunkZ % 19 == 0 || chunkZ != 0))
			{
				BlockPos pos = new BlockPos(chunkX * 16, 32, chunkZ * 16);
				pos = new BlockPos(pos.func_177958_n(), world.func_175672_r(pos).func_177956_o(),
						pos.func_177952_p());

				if (world.func_180495_p(pos.func_177982_a(DMSchematics.MOON_CYBER_SHIP.schem_dim_x, -1,
						DMSchematics.MOON_CYBER_SHIP.schem_dim_z)).func_177230_c() != Blocks.field_150350_a)
				{
					// pos is the block above the surface, so the paste starts one block below
					// the surface block.
					SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world,
							pos.func_177982_a(0, -2, 0), DMSchematics.MOON_CYBER_SHIP, SchematicUtils.BlockMap.DM_1_12_2,
							new IBlockState[] { Blocks.field_150350_a.func_176223_P() }, Blocks.field_150360_v.func_176223_P());

					// Ten Cybermen with sub ID 3 are placed at whole-block offsets within the
					// schematic's x and z extents plus 0.5, and from 3 to 3 + schem_dim_y - 1
					// above pos. Each extent must be positive, or nextInt throws.
					for (int i = 0; i < 10; i++)
					{
						EntityCyberman c = new EntityCyberman(world);
						c.setSubEntityID(3);
						c.setupdataManagerAndAI();
						c.func_70012_b(pos.func_177958_n() + 0.5 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_x),
								pos.func_177956_o() + 3 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_y),
								pos.func_177952_p() + 0.5 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_z), 0.0F, 0.0F);
						world.func_72838_d(c);
					}

					// Ten CyberMats are placed by the same rule, with no setup calls before they
					// are added.
					for (int i = 0; i < 10; i++)
					{
						EntityCyberMat c = new EntityCyberMat(world);
						c.func_70012_b(pos.func_177958_n() + 0.5 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_x),
								pos.func_177956_o() + 3 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_y),
								pos.func_177952_p() + 0.5 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_z), 0.0F, 0.0F);
						world.func_72838_d(c);
					}
				}
			}
		}

		// Gallifrey: the Citadel and a shack at set chunks, then tall grass, ores in
		// GallifreyStone, sand near the surface, a tree try and a spaced plant try.
		if (dimID == DMConfig.dimensionIDs.Gallifrey_Dimension_ID)
		{
			if (DMSchematics.GALLIFREY_CITADEL != null)
			{
				// Chunk (-260, -278) starts at block (-4160, -4448). The paste corner (-4170, 1,
				// -4454) lies in chunk (-261, -279), one chunk west and one north.
				if (chunkX == -260 && chunkZ == -278)
				{
					BlockPos pos = new BlockPos(-4170, 1, -4454);
					System.out.println(
							"The Citadel is generating. Due to the size, this can cause massive lag and can take several minutes");
					SchematicUtils.generateSchematic(
							SchematicUtils.GenerationQueue.CITADEL, world, pos, DMSchematics.GALLIFREY_CITADEL,
							SchematicUtils.BlockMap.DM_1_12_2, null, null,
							new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.STEEL });

				}

			}
			
			// Chunk (412, 408) spans x 6592 to 6607 and z 6528 to 6543, so the shack corner (6607,
			// 63, 6535) lies inside the decorated chunk, on its last x column.
			if(chunkX == 412 && chunkZ == 408) {
				BlockPos pos = new BlockPos(6607, 63, 6535);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos, DMSchematics.GALLIFREY_SHACK,
						SchematicUtils.BlockMap.DM_1_12_2, null, null,
						new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.GALLIFREY_SHACK_MOMENT });
			}
			
			// Five tries, for surface heights 63 to 69 on gallifreyGrass.
			generatePlant(DMBlocks.gallifrey_tallgrass.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 70, 5, DMBlocks.gallifreyGrass);

			generateOreDIM(Blocks.field_150406_ce.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 6, 55,
					9 + random.nextInt(7), 30, DMBlocks.GallifreyStone);

			// The func_176203_a(14) state is confined to y 35 to 39, with 70 attempts of 10 to 16
			// blocks each.
			generateOreDIM(Blocks.field_150406_ce.func_176203_a(14), world, random, chunkX * 16, chunkZ * 16, 35,
					40, 10 + random.nextInt(7), 70, DMBlocks.GallifreyStone);
			
			generateOreDIM(Blocks.field_150435_aG.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6,
					55, 4 + random.nextInt(7), 50, DMBlocks.GallifreyStone);
			
			generateOreDIM(DMBlocks.zeiton_ore_gallifrey.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6,
					70, 1 + random.nextInt(7), 15, DMBlocks.GallifreyStone);
			generateOreDIM(DMBlocks.copper_ore_gallifrey.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6,
					96, 1 + random.nextInt(7), 15, DMBlocks.GallifreyStone);
			
			
			generateOreDIM(DMBlocks.green_clay_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6,
					96, 4 + random.nextInt(6), 25, DMBlocks.GallifreyStone);
			

			generateOreDIM(DMBlocks.yellow_clay_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 40,
					66, 1 + random.nextInt(7), 17, DMBlocks.GallifreyStone);
			
			
			generateOreDIM(DMBlocks.sillicate_gallifrey.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6,
					70, 1 + random.nextInt(7), 15, DMBlocks.GallifreyStone);

			generateOreDIM(DMBlocks.diamond_gallifrey.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6,
					24, 2 + random.nextInt(3), 1, DMBlocks.GallifreyStone);
			
			// GallifreySand replaces gallifreyGrass rather than stone, at y 61 to 65, in one vein
			// of 4 to 8 blocks.
			generateOreDIM(DMBlocks.GallifreySand.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 61,
					66, 4 + random.nextInt(5), 1, DMBlocks.gallifreyGrass);
			
			generateOreDIM(DMBlocks.whitepointstar_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6,
					24, 2 + random.nextInt(2), 3, DMBlocks.GallifreyStone);
			
			generateOreDIM(DMBlocks.azbantium.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10,
					35, 4 + random.nextInt(2), 3, DMBlocks.GallifreyStone);

			// The tree try runs after every vein, so it sees the surface after sand veins may have
			// replaced gallifreyGrass.
			generateGallifreyTrees(world, random, chunkX * 16, chunkZ * 16);

			// Same parity rule as the Mondas blue lands: even chunks pass on a draw of 0, negative
			// odd chunks on a draw of 1, positive odd chunks never. chunkZ must be a multiple of
			// 3.
			if (chunkX % 2 + random.nextInt(2) == 0 && chunkZ % 3 == 0)
			{
				generatePlant(DMBlocks.thanaplant.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 70, 1,
						DMBlocks.gallifreyGrass);
			}
		}
	}

	/**
	 * Makes 30 tries to run orePileGen on a column whose block at func_189649_b's y is
	 * blockToSpawnOn; each matching try goes ahead with a 1 in 61 chance. The position draws come
	 * from rand, but the pile itself is built with DMUtils.RANDOM, so its shape is not tied to the
	 * chunk's sequence.
	 */
	private void generateOrePile(World world, Random rand, int chunkX, int chunkZ, WorldGenOrePile orePileGen,
			Block blockToSpawnOn)
	{
		for (int i = 0; i < 30; i++)
		{
			int randPosX = chunkX + rand.nextInt(16);
			int randPosZ = chunkZ + rand.nextInt(16);
			// Unlike the helpers that use func_175672_r, this y is used as it is: the tested block
			// is at that y, not one below.
			int randPosY = world.func_189649_b(randPosX, randPosZ);

			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == blockToSpawnOn)
			{
				if (rand.nextInt(61) == 1)
				{
					orePileGen.generate(world, DMUtils.RANDOM, randPosX, randPosY, randPosZ);
				}
			}
		}
	}

	/**
	 * Runs the same loop as generateOrePile, bound to the orePile field and SkaroSand.
	 */
	@Deprecated
	private void generateSkaroOrePile(World world, Random rand, int chunkX, int chunkZ)
	{
		for (int i = 0; i < 30; i++)
		{
			int randPosX = chunkX + rand.nextInt(16);
			int randPosZ = chunkZ + rand.nextInt(16);
			int randPosY = world.func_189649_b(randPosX, randPosZ);

			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ))
					.func_177230_c() == DMBlocks.SkaroSand)
			{
				if (rand.nextInt(61) == 1)
				{
					orePile.generate(world, DMUtils.RANDOM, randPosX, randPosY, randPosZ);
				}
			}
		}
	}

	/**
	 * Makes 90 tries instead of 30. Each needs moon_rock at the column's y and a block other than
	 * field_150350_a under it before the 1 in 61 draw; orePileMoon builds with DMUtils.RANDOM.
	 */
	@Deprecated
	private void generateMoonOrePile(World world, Random rand, int chunkX, int chunkZ)
	{
		for (int i = 0; i < 90; i++)
		{
			int randPosX = chunkX + rand.nextInt(16);
			int randPosZ = chunkZ + rand.nextInt(16);
			int randPosY = world.func_189649_b(randPosX, randPosZ);

			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.moon_rock)
			{
				if (world.func_180495_p(
						new BlockPos(randPosX, randPosY - 1, randPosZ)).func_177230_c() != Blocks.field_150350_a)
				{
					if (rand.nextInt(61) == 1)
					{
						orePileMoon.generate(world, DMUtils.RANDOM, randPosX, randPosY, randPosZ);
					}
				}
			}
		}
	}

	/**
	 * Makes 30 tries, each needing moon_rock or moon_rock_2 one below func_189649_b's y and
	 * field_150350_a directly above it, then a 1 in 1200 draw. That gives at most 30 / 1200
	 * expected huts per Moon chunk, about one per 40 chunks, and two huts in one chunk can happen.
	 */
	private void generateCyberHut(World world, Random rand, int chunkX, int chunkZ)
	{
		for (int i = 0; i < 30; i++)
		{
			int randPosX = chunkX + rand.nextInt(16);
			int randPosZ = chunkZ + rand.nextInt(16);
			int randPosY = world.func_189649_b(randPosX, randPosZ) - 1;

			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.moon_rock
					|| world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ))
							.func_177230_c() == DMBlocks.moon_rock_2)
			{
				if (world.func_180495_p(new BlockPos(randPosX, randPosY + 1, randPosZ)).func_177230_c() == Blocks.field_150350_a)
				{
					if (rand.nextInt(1200) == 1)
					{
						cyHut.generate(world, DMUtils.RANDOM, randPosX, randPosY, randPosZ);
					}
				}
			}
		}
	}

	/**
	 * Samples y from 0 to 95 directly rather than a surface height. A try needs
	 * Blocks.field_150349_c or moon_rock_2 at y, field_150350_a above and gallifreyGrass below,
	 * then a 1 in 100 draw; oreMeteor builds with DMUtils.RANDOM.
	 */
	private void generateComet(World world, Random rand, int chunkX, int chunkZ)
	{
		for (int i = 0; i < 30; i++)
		{
			int randPosX = chunkX + rand.nextInt(16);
			int randPosY = rand.nextInt(96);
			int randPosZ = chunkZ + rand.nextInt(16);

			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == Blocks.field_150349_c
					|| world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.moon_rock_2)
			{
				if (world.func_180495_p(new BlockPos(randPosX, randPosY + 1, randPosZ)).func_177230_c() == Blocks.field_150350_a)
				{
					if (world.func_180495_p(new BlockPos(randPosX, randPosY - 1, randPosZ)).func_177230_c() == DMBlocks.gallifreyGrass)
					{
						if (world.func_180495_p(new BlockPos(randPosX, randPosY - 1, randPosZ)).func_177230_c() == DMBlocks.gallifreyGrass)
						{
							if (rand.nextInt(100) == 1)
							{
								oreMeteor.generate(world, DMUtils.RANDOM, randPosX, randPosY, randPosZ);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * After one coin flip, makes a single tree try at offsets 4 to 13 on x and z, one below the
	 * reported height.
	 */
	private void generateGallifreyTrees(World world, Random rand, int chunkX, int chunkZ)
	{
		if (rand.nextBoolean())
		{

			int randPosX = chunkX + rand.nextInt(10) + 4;
			int randPosZ = chunkZ + rand.nextInt(10) + 4;
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;

			// && binds tighter than ||, so the spot passes when both it and the block one step
			// along +x and +z are gallifreyGrass, or when the spot alone is GallifreyDirt.
			if (world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.gallifreyGrass
					&& world.func_180495_p(
							new BlockPos(randPosX + 1, randPosY, randPosZ + 1)).func_177230_c() == DMBlocks.gallifreyGrass
					|| world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.GallifreyDirt)
			{
				// trees.generate takes (x, y, z, world), a different argument order from the other
				// builders, and receives randPosY itself rather than randPosY + 1.
				if (world.func_180495_p(new BlockPos(randPosX, randPosY + 1, randPosZ)).func_177230_c() == Blocks.field_150350_a)
				{
					trees.generate(randPosX, randPosY, randPosZ, world);
				}
			}
		}
	}

	/**
	 * Pairs a block state with an int chance. As a non-static inner class, each instance needs an
	 * enclosing OreGeneration to be created.
	 */
	public class WorldGeneratorCustom
	{
		public IBlockState block;
		public int chance = 0;

		public WorldGeneratorCustom(IBlockState state, int chance)
		{
			this.block = state;
			this.chance = chance;
		}
	}

}
