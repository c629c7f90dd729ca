/*
 * Populates chunks of several dimensions with ore veins, surface plants, trees, landmines,
 * entities and schematic structures, choosing what to place from the dimension ID and from the
 * biome sampled at Y 62 on the chunk's corner. The entry point generate dispatches to private
 * helpers; each helper picks random positions from the chunk corner, reads the surface with
 * func_175672_r, checks the block underneath, and then writes blocks, runs a WorldGen feature or
 * calls SchematicUtils.generateSchematic. The private helpers draw from the Random handed to
 * generate, so the number and order of calls decide every later roll; a few rolls use
 * world.field_73012_v instead. The two public static spawn helpers take chunk indices, while the
 * private helpers receive block coordinates.
 */
package com.quasaren.common.world.gen.structures.global;

import com.google.common.base.Predicate;
import com.quasaren.common.entity.EntityBaseModelID;
import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityKaled;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.world.gen.structures.classic.WorldGenClassicTree;
import com.quasaren.common.world.gen.structures.gallifrey.WorldGenGallifreyTrees;
import com.quasaren.common.world.gen.structures.gallifrey.WorldGenWeanskrike;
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
import com.quasaren.common.world.gen.structures.vortis.WorldGenCrystaline;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;
import com.quasaren.utils.world.SchematicUtils.BlockMap;
import com.quasaren.utils.world.SchematicUtils.IReplaceBlockSpawn;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * The only generation state kept across chunks is the shared Gallifrey tree generator. The other
 * helpers build new WorldGen objects or call static generators on each call, so one instance
 * serves every dimension.
 */
public class OreGeneration implements IWorldGenerator 
{
	/**
	 * Created once with the instance and reused by generateGallifreyTrees for every Gallifrey
	 * chunk, unlike the tree generators elsewhere, which are built per attempt.
	 */
	private final WorldGenGallifreyTrees trees = new WorldGenGallifreyTrees();
	private final WorldGenOrePile orePile = new WorldGenOrePile(DMBlocks.SkaroSand, DMBlocks.dalekaniumOre);
	private final WorldGenMoonOrePile orePileMoon = new WorldGenMoonOrePile();
	private final WorldGenComet oreMeteor = new WorldGenComet();
	private final WorldGenCyberHut cyHut = new WorldGenCyberHut();

	/**
	* Generates the ore based on user parameters
	* @param ore - The ore IBlockState to be used
	* @param world - NOT THE WORLD PROVIDER - the world to generate it in
	* @param random - The random used to generate the ore
	* @param blockXPos - Block X of the chunk corner
	* @param blockZPos - Block Z of the chunk corner
	* @param minY - Min Y level
	* @param maxY - Max Y Level
	* @param size - Generated ore size
	* @param chances - The amount of attempts to make to generate an ore
	**/
	private void generateOre(IBlockState ore, World world, Random random, int blockXPos, int blockZPos, int minY, int maxY, int size, int chances) 
	{
		// ydiff is the exclusive bound given to nextInt, so maxY must be greater than minY;
		// nextInt throws IllegalArgumentException for a zero or negative bound. With minY 3 and
		// maxY 96, ydiff is 93 and vein starts fall on Y 3 to 95, never on maxY itself.
		int ydiff = maxY - minY;

	    for(int x = 0; x < chances; x++) 
	    {
	      // X and Z each take nextInt(16), so a vein can start in any of the chunk's 16 columns on
	      // either axis. Three rolls are drawn per attempt before WorldGenMinable draws its own.
	      BlockPos pos = new BlockPos(blockXPos + random.nextInt(16), minY + random.nextInt(ydiff), blockZPos + random.nextInt(16));
	      // A new WorldGenMinable is built for each attempt with the two-argument constructor, so
	      // the vein replaces whatever that class accepts by default, unlike generateOreDIM, which
	      // passes an explicit block predicate. size is handed straight through as the vein's
	      // block count.
	      WorldGenMinable generator = new WorldGenMinable(ore, size);
	      generator.func_180709_b(world, random, pos);
	    }
	}
	/**
	* Generates the plant based on user parameters
	* @param plant - The plant IBlockState to be used
	* @param world - NOT THE WORLD PROVIDER - the world to generate it in
	* @param random - The random used to place the plant
	* @param blockXPos - Block X of the chunk corner
	* @param blockZPos - Block Z of the chunk corner
	* @param minY - Min Y level
	* @param maxY - Max Y Level
	* @param chances - The amount of attempts to make to place a plant
	* @param ground - The ground Block that it can be planted on
	**/
	private void generatePlant(IBlockState plant, World world, Random random, int blockXPos, int blockZPos, int minY, int maxY, int chances, Block ground) 
	{
	    // Each attempt either places one plant or does nothing, and there is no retry. chances is
	    // therefore an upper bound on plants per chunk, and zero or a negative value places none.
	    for (int x = 0; x < chances; x++)
	    {

	    	// nextInt(14) plus 1 keeps X and Z on offsets 1 to 14 inside the chunk, so neither the
	    	// plant nor the ground block read under it lies in the chunk's outermost columns.
	    	int randPosX = blockXPos + 1 + random.nextInt(14);
	    	int randPosZ = blockZPos + 1 + random.nextInt(14);
	    	// Only X and Z of the probe position matter. The Y from func_175672_r is used directly
	    	// as the plant's Y, so the plant takes that open block and the ground check below
	    	// reads the block one lower.
	    	int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o();
	        
	    	BlockPos pos = new BlockPos(randPosX, randPosY, randPosZ);
	    	// Both bounds are exclusive. With minY 62 and maxY 80, a plant is placed only when the
	    	// open block is at Y 63 to 79.
	    	if(randPosY > minY && randPosY < maxY)
	    	{
		    	// Only the Block is compared, not the full state, so any variant of the ground
		    	// block qualifies.
		    	if (world.func_180495_p(new BlockPos(randPosX, randPosY-1, randPosZ)).func_177230_c() == ground) 
		    	{
		    		world.func_175656_a(pos, plant);
		    	}
	    	}
	    }
	}	
	/**
	* Places landmines on the surface, sometimes with an explosive block two blocks below
	* @param plant - The landmine IBlockState to be used
	* @param world - NOT THE WORLD PROVIDER - the world to generate it in
	* @param random - The random used to place the landmines
	* @param blockXPos - Block X of the chunk corner
	* @param blockZPos - Block Z of the chunk corner
	* @param minY - Min Y level
	* @param maxY - Max Y Level
	* @param chances - The amount of attempts to make to place a landmine
	* @param ground - The ground Block that it can be placed on
	**/
	private void generateLandmines(IBlockState plant, World world, Random random, int blockXPos, int blockZPos, int minY, int maxY, int chances, Block ground) 
	{
	    // Same surface placement as generatePlant, except that X and Z use the full 0 to 15 range,
	    // so landmines can sit on the chunk's edge columns.
	    for (int x = 0; x < chances; x++)
	    {
	    	int randPosX = blockXPos + random.nextInt(16);
	    	int randPosZ = blockZPos + random.nextInt(16);
	    	int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o();
	        
	    	BlockPos pos = new BlockPos(randPosX, randPosY, randPosZ);
	    	// Exclusive window. The Skaro desert call passes 69 and 80, so landmines appear only
	    	// where the open block is at Y 70 to 79.
	    	if(randPosY > minY && randPosY < maxY)
	    	{
		    	if (world.func_180495_p(new BlockPos(randPosX, randPosY-1, randPosZ)).func_177230_c() == ground) 
		    	{
		    		world.func_175656_a(pos, plant);
		    		
		    		// When nextInt(15) returns 1, about one placed landmine in 15,
		    		// DMBlocks.landmineexplosive is also set two blocks below the landmine. That
		    		// is one block under the ground block checked above, which is left intact.
		    		if(random.nextInt(15) == 1)
		    		{
		    			world.func_175656_a(pos.func_177982_a(0, -2, 0), DMBlocks.landmineexplosive.func_176223_P());
		    		}
		    	}
	    	}
	    }
	}
	/**
	* Generates the ore based on user parameters
	* @param ore - The ore IBlockState to be used
	* @param world - NOT THE WORLD PROVIDER - the world to generate it in
	* @param random - The random used to generate the ore
	* @param blockXPos - Block X of the chunk corner
	* @param blockZPos - Block Z of the chunk corner
	* @param minY - Min Y level
	* @param maxY - Max Y Level
	* @param size - Generated ore size
	* @param chances - The amount of attempts to make to generate an ore
	* @param blk - The block the ore is allowed to replace
	**/
	private void generateOreDIM(IBlockState ore, World world, Random random, int blockXPos, int blockZPos, int minY, int maxY, int size, int chances, Block blk) 
	{
		
		// Same precondition as generateOre: maxY must exceed minY. The Varos ocean call passes 58
		// and 61, giving ydiff 3, so veins start at Y 58, 59 or 60.
		int ydiff = maxY - minY;
		// The predicate compares only the Block, so any state of blk can be replaced and nothing
		// else can. It is a Guava Predicate because that is the type WorldGenMinable's
		// three-argument constructor takes.
		Predicate<IBlockState> predicate = (state) -> state.func_177230_c() == blk;
	    for(int x = 0; x < chances; x++) 
	    {
	      // One start position per attempt, as in generateOre. An attempt whose vein meets no blk
	      // block changes nothing, so chances counts tries, not veins.
	      BlockPos pos = new BlockPos(blockXPos + random.nextInt(16), minY + random.nextInt(ydiff), blockZPos + random.nextInt(16));
	      WorldGenMinable generator = new WorldGenMinable(ore, size, predicate);
	      generator.func_180709_b(world, random, pos);
	    }
	}
	  /**
     * Tries to spawn a dalek on the surface of the given chunk
     * @param world - The world to spawn the dalek in
     * @param rand - Random used for the spawn chance, position and dalek type
     * @param chunkX - Chunk X coordinate
     * @param chunkZ - Chunk Z coordinate
     * @param maindalek - Dalek ID used by default
     * @param leaderdalek - Dalek ID used for the rare leader
     * @param dospecial - Whether the special dalek can be chosen
     * @param specialdalek - Dalek ID used for the special dalek
     */
    public static void spawnDaleks(World world, Random rand, int chunkX, int chunkZ, int maindalek, int leaderdalek, boolean dospecial, int specialdalek)
    {
        // On average one call in six (when nextInt(6) returns 2) tries a spawn. The remaining
        // steps then spawn exactly one dalek or none.
        if (rand.nextInt(6) == 2) //chance of trying to spawn entity per chunk
        {
            // chunkX * 16 is the chunk's lowest block X. nextInt(15) gives offsets 0 to 14, so the
            // chunk's last column is never chosen; chunk 3 gives X from 48 to 62.
            int randPosX = (chunkX * 16) + rand.nextInt(15);
            // This Y does not affect the result, because func_175672_r below keeps X and Z and
            // supplies its own Y.
            int randPosY = 70;
            int randPosZ = (chunkZ * 16) + rand.nextInt(15);

            BlockPos pos = new BlockPos(randPosX,randPosY, randPosZ); //define blockpos to check for possible spawns


            // pos becomes the first open block of the column, so the dalek is placed standing on
            // the top block.
            pos= world.func_175672_r(pos);


            // Each lookup reads the block under the surface. Any state of the four listed blocks
            // blocks the spawn.
            if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150355_j && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150358_i && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150353_l && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150356_k)
            {
               EntityDalek spawn = new EntityDalek(world);
               	// The yaw is drawn from world.field_73012_v rather than rand, so it leaves rand's
               	// sequence untouched. nextInt(360) gives 0 to 359, and the pitch is 0.
               	spawn.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), world.field_73012_v.nextInt(360), 0.0F);
               	
               	// The order of rolls sets the odds. The leader is tried first at 1 in 30; the
               	// special follows only when dospecial is set and nextInt(100) returns 2; otherwise
               	// maindalek is used. The special's chance is 29/30 × 1/100, about 0.97 percent,
               	// and when dospecial is false the special roll is never drawn.
               	if(rand.nextInt(30) == 2)
               	{
               		spawn.setDalekID(leaderdalek);
               	}
               	else if(dospecial && rand.nextInt(100) == 2)
               	{
               		spawn.setDalekID(specialdalek);
               	}
               	else
               	{
               		spawn.setDalekID(maindalek);
               	}
               // The entity is added only after its ID is set, so it enters the world with its
               // final dalek ID.
               world.func_72838_d(spawn);
            }

        }
    }
	  /**
     * Tries to place the given monster on the surface of the given chunk
     * @param world - The world to spawn the monster in
     * @param rand - Random used for the spawn chance, position and sub entity type
     * @param chunkX - Chunk X coordinate
     * @param chunkZ - Chunk Z coordinate
     * @param monster - Instance of the monster to be spawned, must be an EntityBaseModelID
     * @param maindalek - Sub entity ID used by default
     * @param leaderdalek - Sub entity ID used for the rare leader
     * @param dospecial - Whether the special sub entity can be chosen
     * @param specialdalek - Sub entity ID used for the special variant
     */
    public static void spawnMonster(World world, Random rand, int chunkX, int chunkZ, Entity monster, int maindalek, int leaderdalek, boolean dospecial, int specialdalek)
    {
        // Same one-in-six gate, column range and surface probe as spawnDaleks. Here the caller
        // supplies the entity instance and the leader chance is 1 in 10.
        if (rand.nextInt(6) == 2) //chance of trying to spawn entity per chunk
        {
            int randPosX = (chunkX * 16) + rand.nextInt(15);
            int randPosY = 70;
            int randPosZ = (chunkZ * 16) + rand.nextInt(15);

            BlockPos pos = new BlockPos(randPosX,randPosY, randPosZ); //define blockpos to check for possible spawns


            pos= world.func_175672_r(pos);


            // Same four-block test under the surface as in spawnDaleks. When it fails, monster is
            // neither moved nor spawned.
            if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150355_j && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150358_i && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150353_l && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150356_k)
            {
               	monster.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), world.field_73012_v.nextInt(360), 0.0F);
               	
               	// Each cast below throws ClassCastException when monster is not an
               	// EntityBaseModelID; this happens after func_70012_b has already positioned it but
               	// before it is spawned. The leader chance is 1 in 10, and the special chance is
               	// 9/10 × 1/100, 0.9 percent, when dospecial is set.
               	if(rand.nextInt(10) == 2)
               	{
               		((EntityBaseModelID)monster).setSubEntityID(leaderdalek);
               	}
               	else if(dospecial && rand.nextInt(100) == 2)
               	{
               		((EntityBaseModelID)monster).setSubEntityID(specialdalek);
               	}
               	else
               	{
               		((EntityBaseModelID)monster).setSubEntityID(maindalek);
               	}
               // The caller's own instance is added to the world; no copy is made here.
               world.func_72838_d(monster);
            }

        }
    }
    
	/**
	 * chunkX and chunkZ hold the block coordinates of the chunk corner, since generate passes the
	 * chunk index times 16. Half of calls (nextBoolean) try one tree at offsets 4 to 11 on each
	 * axis.
	 */
	private void generateClassicTrees(World world, Random rand, int chunkX, int chunkZ)
    {
    	if (rand.nextBoolean())
        {
            int randPosX = chunkX + rand.nextInt(8) + 4;
            int randPosZ = chunkZ + rand.nextInt(8) + 4;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            // randPosY is one below the open block, that is, the top block. The ground check
            // therefore reads DMBlocks.classic_grass itself, and the tree starts one above it at
            // randPosY + 1.
            if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.classic_grass)
            {
            	new WorldGenClassicTree().generate(world, rand, randPosX, randPosY + 1, randPosZ);
            }
        }
    }
	/**
	 * Half of calls place a WorldGenSkaroLakes of DMBlocks.toxic_waste at the top block, at
	 * offsets 4 to 11. This method adds no ground or height check of its own. With the caller's 1
	 * in 550 gate, about one Skaro chunk in 1100 reaches the lake generator.
	 */
	private void generateSkaroLakes(World world, Random rand, int chunkX, int chunkZ)
    {
    	if (rand.nextBoolean())
        {
            int randPosX = chunkX + rand.nextInt(8) + 4;
            int randPosZ = chunkZ + rand.nextInt(8) + 4;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            
            BlockPos poslake = new BlockPos(randPosX, randPosY, randPosZ);
            
            new WorldGenSkaroLakes(DMBlocks.toxic_waste).func_180709_b(world, rand, poslake);

        }
    }
	
	/**
	 * chance is the number of attempts. Each attempt picks X 0 to 15 and Z 2 to 13 from the corner
	 * and needs DMBlocks.Granite as the top block.
	 */
	private void generateGraves(World world, Random rand, int chunkX, int chunkZ, int chance)
    {
		for (int x = 0; x < chance; x++) 
        {
            int randPosX = chunkX + rand.nextInt(16);
            int randPosZ = chunkZ + rand.nextInt(12) + 2;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.Granite)
            {
            	// This half-chance is drawn from the world's own Random rather than rand, so it
            	// does not consume a roll from rand.
            	if(world.field_73012_v.nextBoolean())
            	{
            		// TrenzaloreGrave.generate is static, so no generator object is built per
            		// grave. The grave starts one block above the granite.
            		TrenzaloreGrave.generate(world, rand, randPosX, randPosY + 1, randPosZ);
            	}
            }

        }
    }
	
	/**
	 * Attempts use offsets 3 to 11 on each axis. A tree is built one block above the top block
	 * only when that block is Blocks.field_150349_c. The forest passes 3 attempts and the plains
	 * path passes 1.
	 */
	private void generateTrenzaloreTrees(World world, Random rand, int chunkX, int chunkZ, int chance)
    {
		for (int x = 0; x < chance; x++) 
        {
            int randPosX = chunkX + rand.nextInt(9) + 3;
            int randPosZ = chunkZ + rand.nextInt(9) + 3;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == Blocks.field_150349_c)
            {
            	new TrenzaloreWorldGenTrees().generate(world, rand, randPosX, randPosY + 1, randPosZ);
            }

        }
    }
	/**
	 * Offsets 3 to 12. An attempt that finds DMBlocks.skaro_grass on top flips nextBoolean to
	 * choose WorldGenSkaroTrees or WorldGenSkaroTreesShort, so the two are equally likely. The
	 * coin is drawn only after a passing ground check, so failed attempts consume fewer rolls.
	 */
	private void generateSkaroTrees(World world, Random rand, int chunkX, int chunkZ, int chance)
    {
		for (int x = 0; x < chance; x++) 
        {
            int randPosX = chunkX + rand.nextInt(10) + 3;
            int randPosZ = chunkZ + rand.nextInt(10) + 3;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.skaro_grass)
            {
            	
        		if(rand.nextBoolean())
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
	 * Each attempt first has a half chance, and only then are offsets 1 to 13 drawn and the top
	 * block compared with Blocks.field_150433_aE. With the forest's 10 attempts, about five reach
	 * the ground check.
	 */
	private void generateMondasTrees(World world, Random rand, int chunkX, int chunkZ, int chance)
    {
		for (int x = 0; x < chance; x++) 
        {
		
			if(rand.nextBoolean())
        	{
	            int randPosX = chunkX + rand.nextInt(13) + 1;
	            int randPosZ = chunkZ + rand.nextInt(13) + 1;
	            //y defined as highest open block
	            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
	            if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == Blocks.field_150433_aE)
	            {
	            	
	            		new WorldGenMondasTree().generate(world, rand, randPosX, randPosY + 1, randPosZ);
	            
	            }
        	}
        }
    }
	/**
	 * Unlike the surface helpers, Y is random, 15 to 59 from 15 + nextInt(45). The only test is
	 * that the block there is Blocks.field_150350_a, so crystals can start at any depth in that
	 * band. X and Z offsets are 1 to 14.
	 */
	private void generateCrystaline(World world, Random rand, int chunkX, int chunkZ, int chance)
    {
		for (int x = 0; x < chance; x++) 
        {
            int randPosX = chunkX + rand.nextInt(14) + 1;
            int randPosZ = chunkZ + rand.nextInt(14) + 1;
            int randPosY = 15 + rand.nextInt(45);
            
            if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == Blocks.field_150350_a)
            {
            	
            		new WorldGenCrystaline().generate(world, rand, randPosX, randPosY, randPosZ);
            		
            }

        }
    }
	/**
	 * Half of attempts draw offsets 1 to 13 and build a WorldGenWeanskrike one block above the top
	 * block when that block is DMBlocks.GallifreySand. Gallifrey passes one attempt per chunk.
	 */
	private void generateWeanskrike(World world, Random rand, int chunkX, int chunkZ, int chance)
    {
		for (int x = 0; x < chance; x++) 
        {
			if(rand.nextBoolean())
        	{
            int randPosX = chunkX + rand.nextInt(13) + 1;
            int randPosZ = chunkZ + rand.nextInt(13) + 1;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.GallifreySand)
            {
            		new WorldGenWeanskrike().generate(world, rand, randPosX, randPosY + 1, randPosZ);
            }
        	}
        }
    }
	/**
	 * Scans one column of the chunk containing pos, downward from 16 above chunk.func_76625_h().
	 * It returns the position directly above the first block whose material passes func_76230_c
	 * and fails func_76224_d. Only X and Z of pos are used. The Chunk is read directly instead of
	 * the World.
	 */
	public BlockPos getTopSolid(World worldin, BlockPos pos)
    {
        Chunk chunk = worldin.func_175726_f(pos);
        BlockPos blockpos1;
        BlockPos blockpos;

        // blockpos trails blockpos1 by one block: each step tests the block under blockpos, and on
        // a match the break leaves blockpos one above it. For example, a match at Y 40 returns Y
        // 41. If nothing matches down to Y 0, the loop ends and the result has Y -1.
        for (blockpos = new BlockPos(pos.func_177958_n(), chunk.func_76625_h() + 16, pos.func_177952_p()); blockpos.func_177956_o() >= 0; blockpos = blockpos1)
        {
            blockpos1 = blockpos.func_177977_b();
            IBlockState state = chunk.func_177435_g(blockpos1);

            if (state.func_185904_a().func_76230_c() && !state.func_185904_a().func_76224_d())
            {
                break;
            }
        }

        return blockpos;
    }
	
	/**
	 * Pastes the house with its origin exactly at the chunk corner's top block, with no random
	 * offset. The clearance scan covers the box from one to two layers above the top block, across
	 * X and Z from the corner to corner plus 7. Any block in it other than Blocks.field_150350_a
	 * cancels the paste.
	 */
	private void generateMondasHouse(World world, Random rand, int chunkX, int chunkZ, Schematic house)
    {
			int randPosX = chunkX;
            int randPosZ = chunkZ;
            boolean gen = true;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            BlockPos pastePos = new BlockPos(randPosX, randPosY, randPosZ);
            
            // The scan runs only when the top block is Blocks.field_150433_aE. On any other top
            // block, gen stays true and only the Y window below decides.
            if(world.func_180495_p(pastePos).func_177230_c() == Blocks.field_150433_aE)
            {
            	for(BlockPos pos : BlockPos.func_191532_a(randPosX, randPosY + 1, randPosZ, randPosX + 7, randPosY + 2, randPosZ + 7))
            	{
		            //check surroundings before generating
		
		            if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
		            {
		            	gen = false;
		            }
            	}
            }
            // The top block must be between Y 61 and 70 inclusive. The paste origin is the top
            // block itself, not one above it, with DMSchematics.MONDAS_LOOT as the only replacer
            // and null for the two optional arguments.
            if (randPosY <= 70 && randPosY >= 61 && gen)
            {	
            	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pastePos, house, BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.MONDAS_LOOT});
            }
    }
	
	/**
	 * Shared schematic placement. height lowers the paste origin below the chosen top block; a
	 * negative value raises it, so -1 pastes one block above. size sets the clearance box, and
	 * block is the required top block. randomplace adds 0 to 10 to X and Z. belowsealevel switches
	 * to a getTopSolid origin with a lower Y window. pasteair and ignoresponge choose the state
	 * array passed to generateSchematic. blockReplace is passed through unchanged and may be null,
	 * as in the Skaro crater call.
	 */
	private void generateStructure(World world, Random rand, int chunkX, int chunkZ, Schematic ship, int height, int size, IReplaceBlockSpawn[] blockReplace, Block block, boolean pasteair, boolean randomplace, boolean belowsealevel, boolean ignoresponge)
	{
			int randPosX = chunkX;
            int randPosZ = chunkZ;
            if(randomplace)
            {
            	// nextInt(11) gives 0 to 10, so with randomplace the origin lands anywhere from
            	// the corner to 10 blocks further along each axis.
            	randPosX += rand.nextInt(11);
    			randPosZ += rand.nextInt(11);
            }
    		boolean gen = true;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            BlockPos pastePos = new BlockPos(randPosX, randPosY, randPosZ);
            
            if(belowsealevel)
            {
            	// In this mode, pastePos keeps X and Z from the surface position but takes Y from
            	// getTopSolid, while randPosY still holds the surface top block. The final Y
            	// window tests randPosY, not the pasted height.
            	pastePos = getTopSolid(world, pastePos);
            }
            
            // The top-block and clearance checks apply only on the surface path. The box spans
            // from the origin to origin plus size on X and Z, and from one to five layers above
            // the top block. If the top block differs from block, gen stays true and only the Y
            // window decides.
            if(world.func_180495_p(pastePos).func_177230_c() == block && belowsealevel == false)
            {   	    
		            for(BlockPos pos : BlockPos.func_191532_a(randPosX, randPosY + 1, randPosZ, randPosX + size, randPosY + 5, randPosZ + size))
		            {
		
			            if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
			            {
			            	gen = false;
			            }
		            }
            }
            // A surface paste needs the top block at Y 59 to 75 and a clear box. When pasteair is
            // set, one paste runs with null for the state array, and the following if/else still
            // issues another paste, with the Blocks.field_150360_v array or the
            // Blocks.field_150350_a array depending on ignoresponge.
            if (randPosY <= 75 && randPosY >= 59 && gen && belowsealevel == false)
            {	
            	if(pasteair)
            	{
            		SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pastePos.func_177982_a(0, -height, 0), ship, BlockMap.DM_1_12_2, null, null, blockReplace);
            	}
            	if(ignoresponge)
            	{
            		SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pastePos.func_177982_a(0, -height, 0), ship, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150360_v.func_176223_P()}, null, blockReplace);
            	}
            	else
            	{
            		SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pastePos.func_177982_a(0, -height, 0), ship, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P()}, null, blockReplace);
            	}

            }
            // The lower path needs the surface top block at Y 35 to 60. belowsealevel selects
            // exactly one of the two paths, so a single call never pastes from both.
            if (randPosY <= 60 && randPosY >= 35 && belowsealevel)
            {	
            	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pastePos.func_177982_a(0, -height, 0), ship, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P()}, null, blockReplace);
            }
    }
	/**
	 * Surface placement without a random offset: the origin is the top block of the chunk corner
	 * column. The extra checks run only when that block is Blocks.field_150349_c,
	 * DMBlocks.moon_rock_2, DMBlocks.moon_rock or DMBlocks.skaro_grass. The paste goes height
	 * blocks below that top block.
	 */
	private void generateSpaceship1(World world, Random rand, int chunkX, int chunkZ, Schematic ship, int height, int size, IReplaceBlockSpawn[] blockReplace)
    {
			int randPosX = chunkX;
            int randPosZ = chunkZ;
    		boolean gen = true;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            BlockPos pastePos = new BlockPos(randPosX, randPosY, randPosZ);
            
            if(world.func_180495_p(pastePos).func_177230_c() == Blocks.field_150349_c || world.func_180495_p(pastePos).func_177230_c() == DMBlocks.moon_rock_2 || world.func_180495_p(pastePos).func_177230_c() == DMBlocks.moon_rock || world.func_180495_p(pastePos).func_177230_c() == DMBlocks.skaro_grass)
            {   	    
            	// The clearance box starts 3 blocks in on X and Z and 2 above the top block, and
            	// reaches size on X and Z and 5 above. With size 15 and the corner at (x, y, z),
            	// it runs from (x+3, y+2, z+3) to (x+15, y+5, z+15).
            	for(BlockPos pos : BlockPos.func_191532_a(randPosX+3, randPosY + 2, randPosZ+3, randPosX + size, randPosY + 5, randPosZ + size))
            	{
		            if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
		            {
		            	gen = false;
		            }
            	}
            	// Support probe at the far corner, two below the top block. If that block is
            	// Blocks.field_150350_a, the paste is cancelled. For example, size 10 with top
            	// block (160, 64, 320) reads (170, 62, 330).
            	BlockPos belowpos = new BlockPos(randPosX + size, randPosY - 2, randPosZ + size);
            	if (world.func_180495_p(belowpos).func_177230_c() == Blocks.field_150350_a)
            	{
            		gen = false;
            	}
            }
            // An unlisted top block skips both checks and leaves gen true, so only this Y window
            // then stops the paste.
            if (randPosY <= 75 && randPosY >= 59 && gen)
            {	
            	
            	// height 4 with a top block at Y 70 pastes from Y 66. The Trenzalore SHIP8 call
            	// passes -5 and pastes five blocks above the top block.
            	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pastePos.func_177982_a(0, -height, 0), ship, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P()}, null, blockReplace);
            }
    }

	
    /**
     * Runs the per-dimension decoration for one chunk. chunkX and chunkZ are chunk indices, and
     * each helper call turns them into the corner block by multiplying by 16. The dimension
     * sections are separate ifs rather than else-ifs, so the Moon and Mars each run in two places,
     * and if two configured IDs were equal, both sections would run. chunkGenerator and
     * chunkProvider are not read.
     */
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) 
    {
    	int dimID = world.field_73011_w.getDimension();
    	
    	if(dimID == DMConfig.dimensionIDs.Moon_Dimension_ID)
		{    
			// Moon ore passes replace only DMBlocks.moon_rock. The size argument draws from random
			// before generateOreDIM runs, so each line consumes one roll for the size and then
			// more per attempt; reordering these lines changes every later placement in the chunk.
			generateOreDIM(DMBlocks.bTitaniumOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 64, 3 + random.nextInt(2), 15, DMBlocks.moon_rock);
			generateOreDIM(DMBlocks.eggShellBlock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 60, 8 + random.nextInt(10), 20, DMBlocks.moon_rock);
			generateOreDIM(DMBlocks.bcrystaline_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 66, 5 + random.nextInt(2), 15, DMBlocks.moon_rock);
			generateOreDIM(DMBlocks.cheeseOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 24, 2 + random.nextInt(5), 20, DMBlocks.moon_rock);
			
			// These two use func_176203_a with 4 and 5 instead of func_176223_P, so they place two
			// different states of the same block, in separate Y bands.
			generateOreDIM(Blocks.field_150348_b.func_176203_a(4), world, random, chunkX * 16, chunkZ * 16, 30, 50, 5 + random.nextInt(5), 20, DMBlocks.moon_rock);
			generateOreDIM(Blocks.field_150348_b.func_176203_a(5), world, random, chunkX * 16, chunkZ * 16, 5, 30, 4 + random.nextInt(5), 10, DMBlocks.moon_rock);
			
			generateOreDIM(Blocks.field_192444_dS.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 50, 3 + random.nextInt(3), 3, DMBlocks.moon_rock);
		}
		
		if(dimID == DMConfig.dimensionIDs.Trenzalore_Dimension_ID)
		{
			// Trenzalore ore passes replace only DMBlocks.Granite. The rock_Trenz and
			// granitediamond lines make a single attempt each.
			generateOreDIM(DMBlocks.rock_Trenz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 42, 5 + random.nextInt(10), 1, DMBlocks.Granite);
			generateOreDIM(DMBlocks.granitesteel.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 60, 2 + random.nextInt(5), 10, DMBlocks.Granite);
			generateOreDIM(DMBlocks.graniteiron.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 45, 3 + random.nextInt(5), 15, DMBlocks.Granite);
			generateOreDIM(DMBlocks.granitegold.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 55, 2 + random.nextInt(5), 10, DMBlocks.Granite);
			generateOreDIM(DMBlocks.granitediamond.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 8, 20, 2 + random.nextInt(3), 1, DMBlocks.Granite);
			generateOreDIM(Blocks.field_192444_dS.func_176203_a(15), world, random, chunkX * 16, chunkZ * 16, 20, 40, 3 + random.nextInt(3), 3, DMBlocks.Granite);
			// pos is the chunk's biome sample point: its corner at Y 62. Every biome test below
			// uses it, so one biome decides the chunk's decoration even when the chunk spans
			// several biomes.
			BlockPos pos = new BlockPos(chunkX * 16, 62, chunkZ * 16);
			
			// Four fixed chunks each paste one schematic at absolute coordinates that are not the
			// chunk corner. Chunk (-2, 20) has its corner at (-32, 320) but pastes at (-48, 62,
			// 320). The second uses the CITADEL queue and the others use DEFAULT.
			if(chunkX == -2 && chunkZ == 20)
			{
				BlockPos ch1 = new BlockPos(- 48, 62, 320);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, ch1, DMSchematics.CHRISTMAS1, BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.VILLAGER_SPAWN});
			}
			if(chunkX == -7 && chunkZ == 22)
			{
				BlockPos ch2 = new BlockPos(- 127, 61, 352);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.CITADEL, world, ch2, DMSchematics.CHRISTMAS2, BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.VILLAGER_SPAWN, DMSchematics.IRONGOLEM_SPAWN});
			}
			if(chunkX == - 7 && chunkZ == 20)
			{
				BlockPos ch3 = new BlockPos(- 127, 61, 320);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, ch3, DMSchematics.CHRISTMAS3, BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.VILLAGER_SPAWN, DMSchematics.IRONGOLEM_SPAWN});
			}
			if(chunkX == - 7 && chunkZ == 25)
			{
				BlockPos ch4 = new BlockPos(- 127, 61, 400);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, ch4, DMSchematics.CHRISTMAS4, BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.VILLAGER_SPAWN});
			}
			if(world.func_180494_b(pos) == DMBiomes.BIOME_TRENZALOREPLAINS)
			{
				// One plant attempt runs before housegen is drawn, so its rolls come ahead of the
				// structure choice.
				generatePlant(Blocks.field_150362_t.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 40, 80, 1, Blocks.field_150349_c);
				// housegen, 0 to 89, selects at most one outcome. Values 60 to 89 (one third) try
				// a tree on chunks with even X and Z. Values 0 to 9 each name one ship, on chunks
				// whose X and Z are multiples of 4. Values 10 to 59 add nothing. Java's % keeps
				// the dividend's sign, but -8 % 4 is 0, so the grid extends into negative chunks;
				// -6 % 4 is -2 and fails.
				int housegen = random.nextInt(90);
				
				if(housegen >= 60 && chunkX % 2 == 0 && chunkZ % 2 == 0)
				{
					generateTrenzaloreTrees(world, random, chunkX * 16, chunkZ * 16, 1);
				}
				
				if(housegen == 0 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP2, 4, 15, new IReplaceBlockSpawn[] {DMSchematics.TRENZALORE_LOOT});
				}
				
				if(housegen == 1 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP3, 2, 15, new IReplaceBlockSpawn[] {DMSchematics.CYBERAID_SPAWN, DMSchematics.TRENZALORE_LOOT});
				}
				if(housegen == 2 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP4, 2, 15, new IReplaceBlockSpawn[] {DMSchematics.SONTARAN, DMSchematics.TRENZALORE_LOOT});
				}
				
				if(housegen == 3 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP7, 2, 15, new IReplaceBlockSpawn[] {DMSchematics.TRENZALORE_LOOT});
				}
				if(housegen == 4 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					
					// height -5 lifts SHIP8 five blocks above the top block. size 10 gives a
					// smaller clearance box than the 15 used for SHIP2 to SHIP4.
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP8, - 5, 10, new IReplaceBlockSpawn[] {DMSchematics.DALEK_SPAWN});
				}
				// SHIP9 also needs nextBoolean, which is drawn only when the earlier conditions
				// hold, halving its chance.
				if(housegen == 5 && chunkX % 4 == 0 && chunkZ % 4 == 0 && random.nextBoolean())
				{
					
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP9, 3, 10, new IReplaceBlockSpawn[] {DMSchematics.QUARK_SPAWN});
				}
				if(housegen == 6 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP10, 4, 10, new IReplaceBlockSpawn[] {DMSchematics.TRENZALORE_LOOT});
				}
				if(housegen == 7 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP12, 4, 10, new IReplaceBlockSpawn[] {DMSchematics.CLOCKWORK_SPAWN, DMSchematics.TRENZALORE_LOOT});
				}
				if(housegen == 8 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP13, 2, 10, new IReplaceBlockSpawn[] {DMSchematics.WHITEROBOT_SPAWN, DMSchematics.TRENZALORE_LOOT});
				}
				if(housegen == 9 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.SHIP14, 3, 10, new IReplaceBlockSpawn[] {DMSchematics.MONOID_SPAWN, DMSchematics.MUSIC_LOOT});
				}
				
				
				// Five more plant attempts on Blocks.field_150349_c between Y 63 and 79. These run
				// for every plains chunk whatever housegen chose.
				generatePlant(Blocks.field_150329_H.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 62, 80, 5, Blocks.field_150349_c);
				
			}
			
			if(world.func_180494_b(pos) == DMBiomes.BIOME_TRENZALOREGRAVE)
			{
				generateGraves(world, random, chunkX * 16, chunkZ * 16, 3);
			}
			if(world.func_180494_b(pos) == DMBiomes.BIOME_TRENZALORECRATER)
			{
				// 1 in 80 on chunks whose X and Z are multiples of 4. The ship origin is the chunk
				// corner at Y 120 to 149, drawn from world.field_73012_v, and nextBoolean on
				// random picks SHIP5 or SHIP6, each with its own replacers.
				if(random.nextInt(80) == 10 && chunkX % 4 == 0 && chunkZ % 4 == 0)
				{
					BlockPos posair = new BlockPos(chunkX * 16, 120 + world.field_73012_v.nextInt(30), chunkZ * 16);
					if(random.nextBoolean())
					{
						SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, posair, DMSchematics.SHIP5, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P()}, null, new IReplaceBlockSpawn[] {DMSchematics.SONTARAN, DMSchematics.TRENZALORE_LOOT});
					}
					else
					{
						SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, posair, DMSchematics.SHIP6, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P()}, null, new IReplaceBlockSpawn[] {DMSchematics.ZYGON_SPAWN, DMSchematics.ZYGON_LOOT});	
					}
				}
			}
			if(world.func_180494_b(pos) == DMBiomes.BIOME_TRENZALOREFOREST)
			{
				// Three tree attempts, then four plant passes. The last pass is gated by
				// nextInt(50) == 10, about one forest chunk in 50.
				generateTrenzaloreTrees(world, random, chunkX * 16, chunkZ * 16, 3);
				generatePlant(Blocks.field_150329_H.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 64, 80, 4, Blocks.field_150349_c);
				generatePlant(Blocks.field_150329_H.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 62, 80, 5, Blocks.field_150349_c);
				generatePlant(Blocks.field_150321_G.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 80, 1, Blocks.field_150349_c);
				if(random.nextInt(50) == 10) {generatePlant(Blocks.field_150440_ba.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 80, 1, Blocks.field_150349_c);}
			}
		}

		// The overworld is matched by the literal ID 0, not a config value. These five passes use
		// generateOre, so veins replace what WorldGenMinable accepts by default, starting between
		// Y 2 or 3 and Y 95.
		if(dimID == 0)
		{    
			generateOre(DMBlocks.cyOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 3, 96, 4 + random.nextInt(4), 8);
			generateOre(DMBlocks.silicate.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 3, 96, 4 + random.nextInt(3), 6);
			generateOre(DMBlocks.SonicCrystalOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 96, 1 + random.nextInt(4), 7);
			generateOre(DMBlocks.zeitonore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 3, 96, 2 + random.nextInt(3), 12);
			generateOre(DMBlocks.copper_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 3, 96, 2 + random.nextInt(5), 8);
		}
		
		if(dimID == DMConfig.dimensionIDs.Mars_Dimension_ID)//mars_world
		{
			// Mars ore passes replace only DMBlocks.mars_red_rock. Mars structures are handled in
			// the second Mars section further down, which runs after the Skaro section.
			generateOreDIM(DMBlocks.bmars_titanium.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 90, 2 + random.nextInt(5), 20, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.brusted_iron_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 7, 65, 4 + random.nextInt(3), 30, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.bmars_quartz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 7, 70, 5 + random.nextInt(5), 30, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.bmars_emerald.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 70, 2 + random.nextInt(2), 18, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.mars_lonsdaleite.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 20, 2 + random.nextInt(2), 20, DMBlocks.mars_red_rock);
		}
		
		if(dimID == DMConfig.dimensionIDs.Vortis_Dimension_ID)//vortis_world
		{
			generateOreDIM(DMBlocks.vortis_quartz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 70, 3 + random.nextInt(4), 25, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_blue.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 80, 3 + random.nextInt(4), 25, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_gold.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 40, 1 + random.nextInt(4), 20, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_crystaline.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 90, 1 + random.nextInt(3), 25, DMBlocks.vortis_rock);
			// This pass makes one attempt but with a large vein size, 15 to 34.
			generateOreDIM(DMBlocks.vortis_crystal.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 50, 15 + random.nextInt(20), 1, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_diamond.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 25, 2 + random.nextInt(2), 2, DMBlocks.vortis_rock);
			BlockPos pos = new BlockPos(chunkX * 16, 62, chunkZ * 16);
			if(world.func_180494_b(pos) == DMBiomes.BIOME_VORTISDESERT)
			{
				generatePlant(Blocks.field_150361_u.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 40, 80, 1, DMBlocks.vortis_sand);
				if(random.nextInt(10) == 4) {generatePlant(DMBlocks.cichorium.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 50, 80, 1, DMBlocks.vortis_sand);}
			}
			if(world.func_180494_b(pos) == DMBiomes.BIOME_VORTIS)
			{
				// Eight crystaline attempts come first. The pyramid is then tried in 1 chunk of
				// 200, with no random offset. It needs DMBlocks.vortis_rock on top, a clear box of
				// size 5 and a top block between Y 59 and 75, and it is pasted 6 blocks below the
				// top block.
				generateCrystaline(world,  random, chunkX * 16, chunkZ * 16, 8);
				if(random.nextInt(200) == 4)
				{
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.PYRAMID, 6, 5, new IReplaceBlockSpawn[] {DMSchematics.WOOLAIR, DMSchematics.ZARBI_LOOT}, DMBlocks.vortis_rock, false, false, false, false);
				}
			}
		}
		
		if(dimID == DMConfig.dimensionIDs.Varos_Dimension_ID)//varos_world
		{
			// The first Varos pass replaces DMBlocks.varosSand; the rest replace
			// Blocks.field_150322_A.
			generateOreDIM(DMBlocks.ZeitonBlock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 50, 80, 4 + random.nextInt(4), 3, DMBlocks.varosSand);
			
			generateOreDIM(DMBlocks.varos_plastic.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 100, 5 + random.nextInt(4), 40, Blocks.field_150322_A);
			
			generateOreDIM(Blocks.field_150435_aG.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 60, 9 + random.nextInt(7), 40, Blocks.field_150322_A);
			generateOreDIM(Blocks.field_192444_dS.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 5, 40, 5 + random.nextInt(3), 10, Blocks.field_150322_A);
			generateOreDIM(Blocks.field_192444_dS.func_176203_a(4), world, random, chunkX * 16, chunkZ * 16, 40, 55, 5 + random.nextInt(3), 10, Blocks.field_150322_A);
			generateOreDIM(Blocks.field_150348_b.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 25, 35, 12 + random.nextInt(7), 6, Blocks.field_150322_A);
			generateOreDIM(DMBlocks.BRaniWall.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 35, 40, 12 + random.nextInt(7), 10, Blocks.field_150322_A);
			
			
			generateOreDIM(DMBlocks.varos_lapiz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 120, 2 + random.nextInt(4), 25, Blocks.field_150322_A);
			
			BlockPos pos = new BlockPos(chunkX * 16, 62, chunkZ * 16);
			
			if(world.func_180494_b(pos) == DMBiomes.BIOME_VAROSSAVANNA)
			{
				if(random.nextInt(5) == 0) {generatePlant(DMBlocks.tea_leaves.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 85, 1, Blocks.field_150349_c);}
			}
			if(world.func_180494_b(pos) == DMBiomes.BIOME_VAROSOCEAN)
			{
				// Two chunks in three (nextInt(3) != 0) try a random CORAL schematic on
				// generateStructure's getTopSolid path with random placement; the rest get one
				// ZeitonBlock attempt of vein size 1 in Blocks.field_150348_b. The index is drawn
				// before the call, so CORAL must be non-empty or nextInt throws.
				if(random.nextInt(3) != 0) {generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.CORAL[random.nextInt(DMSchematics.CORAL.length)], 0, 1, new IReplaceBlockSpawn[0], DMBlocks.GallifreySand, false, true, true, false);}
				else{generateOreDIM(DMBlocks.ZeitonBlock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 85, 1, 10, Blocks.field_150348_b);}
				
				// Always runs for ocean chunks: 20 attempts with vein size 50, starting at Y 58 to
				// 60.
				generateOreDIM(DMBlocks.varosSand.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 58, 61, 50, 20, Blocks.field_150348_b);
			}
			
			// A chunk outside BIOME_VAROS that lies on the 8-chunk grid has a 1 in 200 chance of a
			// Dalek ship above its corner at Y 100 to 129. The index nextInt(3) requires DALEKSHIP
			// to hold at least three entries.
			if(world.func_180494_b(pos) != DMBiomes.BIOME_VAROS && random.nextInt(200) == 0 && chunkX % 8 == 0 && chunkZ % 8 == 0)
			{
				BlockPos posair = new BlockPos(chunkX * 16, 100 + world.field_73012_v.nextInt(30), chunkZ * 16);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, posair, DMSchematics.DALEKSHIP[random.nextInt(3)], BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P(), Blocks.field_150362_t.func_176223_P(), Blocks.field_150361_u.func_176223_P()}, null, new IReplaceBlockSpawn[] {DMSchematics.ASYLUM_LOOT});
			}
			
			// Lays out 3 by 3 chunks spaced two apart, every 30 chunks. chunkX must be a multiple
			// of 30, or 2 or 4 below one (for example 26, 28 and 30), and the same holds for Z.
			// Ocean chunks are skipped. Each piece pastes at Y 48 on its corner.
			if(chunkX % 30 == 0 || (chunkX + 2) % 30 == 0 || (chunkX + 4) % 30 == 0)
			{
				if(world.func_180494_b(pos) != DMBiomes.BIOME_VAROSOCEAN)
				{
					if(chunkZ % 30 == 0 || (chunkZ + 2) % 30 == 0 || (chunkZ + 4) % 30 == 0)
					{
						BlockPos pos2 = new BlockPos(chunkX * 16, 48, chunkZ * 16);
						// The middle piece, where chunkX + 2 and chunkZ + 2 are both multiples of
						// 30 (chunk (28, 28) or (-2, -2)), gets EVOMAIN with the
						// Blocks.field_150360_v array. The other eight each pick a random EVO
						// entry and also carry DALEK_SPAWN.
						if((chunkZ + 2) % 30 == 0 && (chunkX + 2) % 30 == 0)
						{
							SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.EVOMAIN, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150360_v.func_176223_P()}, null, new IReplaceBlockSpawn[] {DMSchematics.EVO_LOOT});
						}
						else
						{
							SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.EVO[random.nextInt(DMSchematics.EVO.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.EVO_LOOT, DMSchematics.DALEK_SPAWN});
						}
					}
				}
			}
		}
		
		if(dimID == DMConfig.dimensionIDs.Minecraft_Classic_Dimension_ID)//classic_world
		{    
			// Classic chunks get only the tree helper: at most one tree, on half of chunks.
			generateClassicTrees(world, random, chunkX * 16, chunkZ * 16);
		}
		
		if(world.field_73011_w.getDimension() ==DMConfig.dimensionIDs.Mondas_Dimension_ID)//Mondas_world
		{    
			// Mondas ore veins use generateOre, so they are not limited to one host block.
			generateOre(DMBlocks.cyOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 4, 60, 2 + random.nextInt(3), 6);
			generateOre(Blocks.field_150365_q.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 90, 3 + random.nextInt(3), 12);
			generateOre(Blocks.field_150366_p.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 70, 3 + random.nextInt(3), 7);
			generateOre(Blocks.field_150450_ax.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 90, 3 + random.nextInt(3), 7);
			generateOre(DMBlocks.copper_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 60, 2 + random.nextInt(5), 5);
			generateOre(DMBlocks.zeitonore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 3, 50, 2 + random.nextInt(3), 3);
			generateOre(DMBlocks.silicate.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 70, 4 + random.nextInt(3), 7);
			
			BlockPos pos = new BlockPos(chunkX * 16, 62, chunkZ * 16);
			if(world.func_180494_b(pos) == DMBiomes.BIOME_MONDASFOREST)
			{
				// Forest chunks get one Blocks.field_150347_e plant attempt on
				// Blocks.field_150433_aE, up to ten tree attempts and an extra SonicCrystalOre
				// pass.
				generatePlant(Blocks.field_150347_e.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 90, 1, Blocks.field_150433_aE);
				generateMondasTrees(world, random, chunkX * 16, chunkZ * 16, 10);
				generateOre(DMBlocks.SonicCrystalOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 5, 60, 1 + random.nextInt(4), 7);
			}
			if(world.func_180494_b(pos) == DMBiomes.BIOME_MONDASMOUNTAINS)
			{
				generateOre(Blocks.field_150412_bA.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 65, 115, 2 + random.nextInt(3), 6);
				generateOre(Blocks.field_150348_b.func_176203_a(3), world, random, chunkX * 16, chunkZ * 16, 70, 110, 5 + random.nextInt(3), 10);
				
				// Every 16 chunks, a group of four by four chunks spaced two apart (chunkX 10, 12,
				// 14, 16, and likewise for Z) pastes a random CITY schematic at Y 35 on each
				// corner. Each chunk checks its own biome sample, so only the group's mountain
				// chunks paste.
				if(chunkX % 16 == 0 || (chunkX + 2) % 16 == 0 || (chunkX + 4) % 16 == 0 || (chunkX + 6) % 16 == 0)
				{
					if(chunkZ % 16 == 0 || (chunkZ + 2) % 16 == 0 || (chunkZ + 4) % 16 == 0 || (chunkZ + 6) % 16 == 0)
					{
						BlockPos pos2 = new BlockPos(chunkX * 16, 35, chunkZ * 16);
						
						SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.CITY[random.nextInt(DMSchematics.CITY.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.MONDAS_CITY, DMSchematics.CYBERAID_SPAWN, DMSchematics.WARRIOR_SPAWN, DMSchematics.PATIENT_SPAWN});
						
					}
				}
			}
			if(world.func_180494_b(pos) == DMBiomes.BIOME_MONDASBLUELANDS)
			{
				generatePlant(Blocks.field_150329_H.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 62, 80, 5, Blocks.field_150349_c);
				generateOreDIM(Blocks.field_150348_b.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 60, 80, 8 + random.nextInt(5), 10, Blocks.field_150349_c);
				if(random.nextInt(150) == 4) {generatePlant(DMBlocks.awabloom.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 85, 1, Blocks.field_150349_c);}
				// % binds tighter than +, so this reads (chunkX % 2) + nextInt(2) == 0. For even
				// chunkX it passes half the time. For positive odd chunkX it never passes. For
				// negative odd chunkX, where the remainder is -1, it passes when nextInt returns
				// 1. The roll is drawn in every case, and chunkZ must also be a multiple of 4.
				if(chunkX % 2 + random.nextInt(2) == 0 && chunkZ % 4 == 0)
				{
				generatePlant(Blocks.field_150329_H.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 80, 1, Blocks.field_150349_c);
				}
			}
			if(world.func_180494_b(pos) == DMBiomes.BIOME_MONDASSNOW)
			{
				generateOreDIM(Blocks.field_150348_b.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 80, 3 + random.nextInt(5), 10, Blocks.field_150433_aE);
				// housegen, 0 to 149, picks at most one building. Values 0 to 5 give the six
				// houses, 6 the flat (with an extra coin), 10 the well, 11 the tower (extra coin),
				// 12 and 22 the lamp, and 13 the wall; other values place nothing. Each building
				// has about a 1 in 150 chance per snow chunk, and the lamp 2 in 150.
				int housegen = random.nextInt(150);
				
				if(housegen == 0)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEA);
				}
				
				if(housegen == 1)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEB);
				}
				if(housegen == 2)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEC);
				}
				if(housegen == 3)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSED);
				}
				if(housegen == 4)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEE);
				}
				if(housegen == 5)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASHOUSEF);
				}
				if(housegen == 6 && random.nextBoolean())
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASFLAT);
				}
				
				if(housegen == 10)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASWELL);
				}
				if(housegen == 11 && random.nextBoolean())
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASTOWER);
				}
				if(housegen == 12 || housegen == 22)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASLAMP);
				}
				if(housegen == 13)
				{
					generateMondasHouse(world, random, chunkX * 16, chunkZ * 16, DMSchematics.MONDASWALL);
				}
			}
		}
		
		if(dimID == DMConfig.dimensionIDs.Skaro_Dimension_ID)//skaro_world
		{
			// Skaro ore passes replace only DMBlocks.skaroStone. skaro_emerald uses a fixed vein
			// size of 1 with 8 attempts.
			generateOreDIM(DMBlocks.skaro_dirt.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 55, 10 + random.nextInt(10), 10, DMBlocks.skaroStone);
			generateOreDIM(DMBlocks.dalekaniumOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 60, 2 + random.nextInt(4), 23, DMBlocks.skaroStone);
			generateOreDIM(DMBlocks.metalert_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 5, 18, 1 + random.nextInt(3), 3, DMBlocks.skaroStone);
			generateOreDIM(DMBlocks.skaro_rock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 50, 10 + random.nextInt(10), 10, DMBlocks.skaroStone);
			generateOreDIM(Blocks.field_192444_dS.func_176203_a(9), world, random, chunkX * 16, chunkZ * 16, 6, 35, 10 + random.nextInt(10), 5, DMBlocks.skaroStone);
			
			generateOreDIM(DMBlocks.skaro_coal.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 60, 4 + random.nextInt(5), 14, DMBlocks.skaroStone);
			generateOreDIM(DMBlocks.skaro_copper.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 50, 4 + random.nextInt(3), 11, DMBlocks.skaroStone);
			generateOreDIM(DMBlocks.skaro_emerald.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 45, 1, 8, DMBlocks.skaroStone);
			generateOreDIM(DMBlocks.skaro_diamond.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 5, 20, 1 + random.nextInt(3), 2, DMBlocks.skaroStone);
			
			// 1 in 550 here, then generateSkaroLakes' own coin. The message prints even when that
			// coin fails, so it counts attempts, not lakes.
			if(random.nextInt(550) == 2)
        	{
				generateSkaroLakes(world, random, chunkX * 16, chunkZ * 16);
				System.out.println("Generating Skaro lake. Chance of cascading chunk gen lag");
        	}
			
			BlockPos posbiome = new BlockPos(chunkX * 16, 62, chunkZ * 16);

			if(world.func_180494_b(posbiome) == DMBiomes.BIOME_SKAROFOREST)
			{
				generateSkaroTrees(world, random, chunkX * 16, chunkZ * 16, 2);
				generatePlant(DMBlocks.petrified_leaves.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 80, 1, DMBlocks.skaro_grass);//petrified_leaves
				generatePlant(DMBlocks.skaro_rock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 80, 2, DMBlocks.skaro_grass);//SkaroRock
				if(random.nextInt(15) == 2)
				{
				generatePlant(DMBlocks.petrified_flower.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 80, 2, DMBlocks.skaro_grass);
				}
			}
			
			// The blocks from here to the central dome assemble a Kaled dome from pieces laid over
			// six chunk columns (chunkX from 50k - 4 to 50k + 1) and six rows (the same for Z),
			// every 50 chunks. Each piece offsets posbiome so that all pieces sample the same
			// column. For chunkX = 50k + 1, the -48 offset gives X = 800k - 32, the same column
			// that 50k reaches with -32 and 50k - 2 reaches with 0, and Z works the same way. All
			// pieces therefore agree on whether the dome site is desert.
			if(((chunkX - 1) % 50 == 0) && (chunkZ + 0) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-48, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	// Walls and floors are built at Y 64, one below pos2. The chunkX - 1 column
		        	// gets WorldGenObsidianVerticalZ with flag true, and the chunkX + 4 column
		        	// gets it with flag false.
		        	new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), true);
				}
			}
        	
        	// Interior pieces of the chunkZ row lay a WorldGenObsidianHorizontal floor and paste
        	// two KALED3 schematics, one at pos2 and one five blocks up, each with its own random
        	// index. Some pieces also spawn an EntityKaled with sub ID 0 or 1, set up before it is
        	// positioned at the corner plus 2.5 on X and Z.
        	if((chunkX + 0) % 50 == 0 && (chunkZ + 0) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-32, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n()  + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
	                
	                SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
	                SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
				}
			}
        	
        	// This piece has the floor and both KALED3 pastes but spawns no Kaled.
        	if(((chunkX + 1) % 50 == 0) && (chunkZ + 0) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-16, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
				}
			}
        	
        	// Here the Kaled is spawned after the pastes and only 3 blocks above pos2, rather than
        	// 7.
        	if(((chunkX + 2) % 50 == 0) && (chunkZ + 0) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(0, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
				}
			}
        	
        	if(((chunkX + 3) % 50 == 0) && (chunkZ + 0) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(16, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED3[random.nextInt(DMSchematics.KALED3.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
	                
	                EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
				}
			}
        	
        	if(((chunkX + 4) % 50 == 0) && (chunkZ + 0) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(32, 0, -32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), false);
				}
			}
        	if(((chunkX - 1) % 50 == 0) && (chunkZ + 1) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-48, 0, -16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), true);
				}
			}
        	
        	// Rows chunkZ + 1 and chunkZ + 2 use KALED2 and paste the lower schematic before the
        	// upper one, the reverse of the KALED3 and KALED1 rows. The order of the index rolls
        	// follows the order of the calls.
        	if(((chunkX) % 50 == 0) && (chunkZ + 1) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-32, 0, -16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
	        		SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
	                
				}
			}
        	
        	if(((chunkX + 3) % 50 == 0) && (chunkZ + 1) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(16, 0, -16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
				}
			}
        	
        	if(((chunkX + 4) % 50 == 0) && (chunkZ + 1) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(32, 0, -16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), false);
				}
			}
        	if(((chunkX - 1) % 50 == 0) && (chunkZ + 2) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-48, 0, 0)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), true);
				}
			}
        	
        	if(((chunkX) % 50 == 0) && (chunkZ + 2) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-32, 0, 0)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
				}
			}
        	
        	if(((chunkX + 3) % 50 == 0) && (chunkZ + 2) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(16, 0, 0)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED2[random.nextInt(DMSchematics.KALED2.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
				}
			}
        	
        	if(((chunkX + 4) % 50 == 0) && (chunkZ + 2) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(32, 0, 0)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), false);
				}
			}
        	if(((chunkX - 1) % 50 == 0) && (chunkZ + 3) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-48, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), true);
				}
			}
        	
        	// The chunkZ + 3 row uses KALED1. Its chunkX + 3 piece is the only one in this row
        	// without a Kaled.
        	if(((chunkX + 0) % 50 == 0) && (chunkZ + 3) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-32, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
				}
			}
        	
        	if(((chunkX + 1) % 50 == 0) && (chunkZ + 3) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-16, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
				}
			}
        	
        	if(((chunkX + 2) % 50 == 0) && (chunkZ + 3) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(0, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	
		        	EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n() + 2.5, pos2.func_177956_o() + 7, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
				}
			}
        	
        	if(((chunkX + 3) % 50 == 0) && (chunkZ + 3) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(16, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
		        	
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2.func_177982_a(0, 5, 0), DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
		        	SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALED1[random.nextInt(DMSchematics.KALED1.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
				}
			}
        	
        	if(((chunkX + 4) % 50 == 0) && (chunkZ + 3) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(32, 0, 16)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalZ().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), false);
				}
			}
        	
        	// The chunkZ + 4 row here and the chunkZ - 1 row further down close the layout with
        	// WorldGenObsidianVerticalX walls, flag false and flag true respectively. These rows
        	// carry no schematics or Kaleds.
        	if(((chunkX + 0) % 50 == 0) && (chunkZ + 4) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-32, 0, 32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), false);
				}
			}
        	
        	if(((chunkX + 1) % 50 == 0) && (chunkZ + 4) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-16, 0, 32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), false);
				}
			}
        	
        	if(((chunkX + 2) % 50 == 0) && (chunkZ + 4) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(0, 0, 32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), false);
				}
			}
        	
        	if(((chunkX + 3) % 50 == 0) && (chunkZ + 4) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(16, 0, 32)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), false);
				}
			}
        	if(((chunkX + 0) % 50 == 0) && (chunkZ - 1) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-32, 0, -48)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), true);
				}
			}
        	
        	if(((chunkX + 1) % 50 == 0) && (chunkZ - 1) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-16, 0, -48)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), true);
				}
			}
        	
        	if(((chunkX + 2) % 50 == 0) && (chunkZ - 1) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(-0, 0, -48)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), true);
				}
			}
        	
        	if(((chunkX + 3) % 50 == 0) && (chunkZ - 1) % 50 == 0)
			{
				if(world.func_180494_b(posbiome.func_177982_a(16, 0, -48)) == DMBiomes.BIOME_SKARODESERT)
				{
		        	BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
		        	new WorldGenObsidianVerticalX().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p(), true);
				}
			}
        	// The centre chunk, with chunkX + 2 and chunkZ + 2 multiples of 50, lays four floors
        	// covering its own corner and the neighbours at +16 on X and Z, the 2 by 2 middle of
        	// the layout, which has no pieces of its own. It then pastes KALEDMAIN and spawns one
        	// Kaled 3 blocks up. Its unshifted posbiome is the same shared sample column.
        	if(((chunkX + 2) % 50 == 0) && (chunkZ + 2) % 50 == 0)
			{
				if(world.func_180494_b(posbiome) == DMBiomes.BIOME_SKARODESERT)
				{
					BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
					new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p());
					new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n() + 16, pos2.func_177956_o() - 1, pos2.func_177952_p());
					new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n() + 16, pos2.func_177956_o() - 1, pos2.func_177952_p() + 16);
					new WorldGenObsidianHorizontal().generate(world, pos2.func_177958_n(), pos2.func_177956_o() - 1, pos2.func_177952_p() + 16);
					SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.KALEDMAIN, BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
					EntityKaled c = new EntityKaled(world);
	            	c.setSubEntityID(0 + random.nextInt(2));
	            	c.setupdataManagerAndAI();
	                c.func_70012_b(pos2.func_177958_n()  + 2.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 2.5, 0.0F, 0.0F);
	                world.func_72838_d(c);
				    System.out.println("This cascading chunk gen lag is intentional, and should only happen once in a burst of  3/4 per Kaled Dome. This is a rare occurance.");
				}
			}
        	if(world.func_180494_b(posbiome) == DMBiomes.BIOME_SKARODESERT)
        	{
        		// Every desert chunk gets three landmine attempts on DMBlocks.SkaroSand. One in
        		// four also tries CRATER[0] with a random offset, the ignoresponge flag and a null
        		// blockReplace.
        		generateLandmines(DMBlocks.landmine.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 69, 80, 3, DMBlocks.SkaroSand);
        		if(random.nextInt(4) == 1)
        		{
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.CRATER[0], 1, 1, null, DMBlocks.SkaroSand, false, true, false, true);
        		}
        	}
        	if(world.func_180494_b(posbiome) == DMBiomes.BIOME_SKARO)
        	{
        		// Chunks on the 5-chunk grid get a 1 in 5 chance. Of those, 1 in 70 use RUIN[1]
        		// and the rest RUIN[0], both through generateSpaceship1, which accepts skaro_grass
        		// as a top block.
        		if((chunkX % 5 == 0) && (chunkZ % 5 == 0))
        		{
        			if(random.nextInt(5) == 1)
        			{
	        			if(random.nextInt(70) == 1)
	        			{
	        				generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.RUIN[1], 3, 10, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
	        			}
	        			else
	        			{
	        				generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.RUIN[0], 3, 10, new IReplaceBlockSpawn[] {DMSchematics.KALED_LOOT});
	        			}
        			}
        		}
        	}
        	if(world.func_180494_b(posbiome) == DMBiomes.BIOME_SKAROPLAINS)
        	{
        		// These two passes turn DMBlocks.skaro_rock veins starting at Y 60 to 84 into
        		// skaro_grass and skaroStone.
        		generateOreDIM(DMBlocks.skaro_grass.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 85, 10 + random.nextInt(14), 5, DMBlocks.skaro_rock);
    			generateOreDIM(DMBlocks.skaroStone.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 85, 20 + random.nextInt(14), 8, DMBlocks.skaro_rock);
        		// In the plains biome, chunks where chunkX is a multiple of 35 and chunkZ a
        		// multiple of 37, such as (0, 0) or (35, -37), paste DALEKCITY on the CITADEL
        		// queue at Y 65.
        		if(((chunkX % 35) == 0) && (chunkZ % 37) == 0)
				{
    				BlockPos pos2 = new BlockPos(chunkX * 16, 65, chunkZ * 16);
    				System.out.println("Dalek City being built. Expect lag");
    				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.CITADEL, world, pos2, DMSchematics.DALEKCITY, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_190976_dk.func_176223_P()}, null, new IReplaceBlockSpawn[] {DMSchematics.ASYLUM_LOOT, DMSchematics.HOVERBOUT});
				}
        	}
        	
        	// Every 18 chunks, a 3 by 3 group of adjacent chunks (X and Z each 0, 1 or 2 below a
        	// multiple of 18, for example 16, 17 and 18) pastes a random ASYLUM schematic at Y 35,
        	// whatever the biome. Each of these chunks spawns one EntityDalek with ID 41 to 47 at
        	// the corner plus (8.5, 3, 3.5), set up after its ID is chosen.
        	if(((chunkX % 18 == 0) || ((chunkX + 1) % 18 == 0) || ((chunkX + 2) % 18 == 0))){if(((chunkZ % 18 == 0) || ((chunkZ + 1) % 18 == 0) || ((chunkZ + 2) % 18 == 0))){
        		BlockPos pos2 = new BlockPos(chunkX * 16, 35, chunkZ * 16);
        		SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos2, DMSchematics.ASYLUM[random.nextInt(DMSchematics.ASYLUM.length)], BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.ASYLUM_LOOT});
			
				EntityDalek c = new EntityDalek(world);
				c.setDalekID(41 + random.nextInt(7));
				c.setupDalek();
			    c.func_70012_b(pos2.func_177958_n() + 8.5, pos2.func_177956_o() + 3, pos2.func_177952_p() + 3.5, 0.0F, 0.0F);
			    world.func_72838_d(c);}
        	}
        	
        	// The null check skips the ship when DALEK_EMPEROR_SHIP is null. Otherwise it appears
        	// only in chunk (130, 131), with its origin at the corner (2080, 2096) and Y 130 to
        	// 209.
        	if(DMSchematics.DALEK_EMPEROR_SHIP != null && chunkX == 130 && chunkZ == 131)
			{
        		BlockPos pos = new BlockPos(chunkX * 16, 130 + world.field_73012_v.nextInt(80), chunkZ * 16);
        		SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos, DMSchematics.DALEK_EMPEROR_SHIP, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P()}, null, new IReplaceBlockSpawn[] {DMSchematics.DALEK_EMPEROR_SHIP_SPAWN, DMSchematics.DALEK_EMPEROR_SHIP_SPAWN_BOSS});
			}
        	
        	// Same airborne ship rule as on Varos, but the excluded biome is BIOME_SKAROPLAINS and
        	// the chance is 1 in 100.
        	if(world.func_180494_b(posbiome) != DMBiomes.BIOME_SKAROPLAINS && random.nextInt(100) == 0 && chunkX % 8 == 0 && chunkZ % 8 == 0)
			{
				BlockPos posair = new BlockPos(chunkX * 16, 100 + world.field_73012_v.nextInt(30), chunkZ * 16);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, posair, DMSchematics.DALEKSHIP[random.nextInt(3)], BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P(), Blocks.field_150362_t.func_176223_P(), Blocks.field_150361_u.func_176223_P()}, null, new IReplaceBlockSpawn[] {DMSchematics.ASYLUM_LOOT});
			}
        }
		
		if(dimID == DMConfig.dimensionIDs.Mars_Dimension_ID)
		{
			// The null check comes first, so when MARS_ICE_WARRIOR_SHIP is null, nextInt(50) is
			// not drawn and every later roll in the chunk shifts. The ship's origin is at Y 128 to
			// 207.
			if(DMSchematics.MARS_ICE_WARRIOR_SHIP != null && random.nextInt(50) == 4 && chunkX % 4 == 0 && chunkZ % 4 == 0)
			{
				BlockPos pos = new BlockPos(chunkX * 16, 128 + world.field_73012_v.nextInt(80), chunkZ * 16);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos, DMSchematics.MARS_ICE_WARRIOR_SHIP, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P()}, null, new IReplaceBlockSpawn[] {DMSchematics.MARS_ICE_WARRIOR_SPAWN});
			}
			// 1 in 14 on the 4-chunk grid pastes a random MARS schematic at Y 20 to 49. Then, only
			// in those chunks, DMBlocks.mars_red_sand veins starting at Y 60 to 83 become
			// mars_red_sand_2.
			if(random.nextInt(14) == 1 && chunkX % 4 == 0 && chunkZ % 4 == 0)
			{
				BlockPos pos = new BlockPos(chunkX * 16, 20 + world.field_73012_v.nextInt(30), chunkZ * 16);
				
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos, DMSchematics.MARS[random.nextInt(DMSchematics.MARS.length)], BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P()}, null, new IReplaceBlockSpawn[] {DMSchematics.WOOLAIR, DMSchematics.MARS_LOOT});
				generateOreDIM(DMBlocks.mars_red_sand_2.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 84, 8 + random.nextInt(7), 12, DMBlocks.mars_red_sand);
			}
		}
		
		if(dimID == DMConfig.dimensionIDs.Moon_Dimension_ID)
		{
			if(chunkX == 0 && chunkZ == 0)
			{
				// Apollo is pasted at the fixed column (-8, -8), only when chunk (0, 0) is
				// decorated. The initial Y of 64 is overwritten by the surface lookup, and the
				// four-argument generateSchematic overload is used.
				BlockPos pos = new BlockPos(-8, 64, -8);
				pos = new BlockPos(pos.func_177958_n(), world.func_175672_r(pos).func_177956_o(), pos.func_177952_p());
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos, DMSchematics.APOLLO, BlockMap.DM_1_12_2);
			}
			// && binds before ||, so this passes for any chunk with chunkZ != 0, and on the row
			// chunkZ == 0 only when chunkX is a multiple of 18 (0 % 21 is 0). The 1 in 150 roll is
			// drawn first for every Moon chunk.
			if(random.nextInt(150) == 4  && ((chunkX % 18 == 0) && (chunkZ % 21 == 0) || chunkZ != 0))
			{
				// The starting Y of 32 is replaced by the first block above the surface.
				BlockPos pos = new BlockPos(chunkX * 16, 32, chunkZ * 16);
				pos = new BlockPos(pos.func_177958_n(), world.func_175672_r(pos).func_177956_o(), pos.func_177952_p());
				// Pre-check that the top block at the ship's far corner (one under pos) is not
				// field_150350_a. generateSpaceship1 then repeats its own surface and support
				// checks.
				if(world.func_180495_p(pos.func_177982_a(DMSchematics.JUDOONSHIP.schem_dim_x, -1, DMSchematics.JUDOONSHIP.schem_dim_z)).func_177230_c() != Blocks.field_150350_a)
				{
					// generateSpaceship1 recomputes its own origin from chunkX * 16 and chunkZ *
					// 16, so the pos found here is used only for the pre-check.
					generateSpaceship1(world, random, chunkX * 16, chunkZ * 16, DMSchematics.JUDOONSHIP, 2, 15, new IReplaceBlockSpawn[] {DMSchematics.JUDOON_SPAWN});
				}
			}
			// Same shape as the Judoon rule, with a 1 in 400 roll and a 15 by 19 grid. The null
			// check precedes the roll, so a null MOON_CYBER_SHIP skips the draw.
			if(DMSchematics.MOON_CYBER_SHIP != null && random.nextInt(400) == 4 && ((chunkX % 15 == 0) && (chunkZ % 19 == 0) || chunkZ != 0))
			{
				BlockPos pos = new BlockPos(chunkX * 16, 32, chunkZ * 16);
				pos = new BlockPos(pos.func_177958_n(), world.func_175672_r(pos).func_177956_o(), pos.func_177952_p());
				if(world.func_180495_p(pos.func_177982_a(DMSchematics.MOON_CYBER_SHIP.schem_dim_x, -1, DMSchematics.MOON_CYBER_SHIP.schem_dim_z)).func_177230_c() != Blocks.field_150350_a)
				{
					// Pasted two blocks below the first open block, with a Blocks.field_150350_a
					// array and a Blocks.field_150360_v state as this overload's last argument. No
					// IReplaceBlockSpawn is passed; the occupants are spawned directly below.
					SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos.func_177982_a(0, -2, 0), DMSchematics.MOON_CYBER_SHIP, BlockMap.DM_1_12_2, new IBlockState[] {Blocks.field_150350_a.func_176223_P()}, Blocks.field_150360_v.func_176223_P());
					// Ten EntityCyberman with sub ID 3, then ten EntityCyberMat, each at a random
					// point over the schematic's footprint and 3 to schem_dim_y + 2 blocks above
					// pos. nextInt throws if any schem_dim value is 0 or less. With schem_dim_x
					// 20, the X offset ranges from 0.5 to 19.5.
					for(int i = 0; i < 10; i++)
					{
						EntityCyberman c = new EntityCyberman(world);
		            	c.setSubEntityID(3);
		            	c.setupdataManagerAndAI();
		            	c.func_70012_b(pos.func_177958_n() + 0.5 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_x), pos.func_177956_o() + 3 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_y), pos.func_177952_p() + 0.5 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_z), 0, 0);
		            	world.func_72838_d(c);
					}
					for(int i = 0; i < 10; i++)
					{
						EntityCyberMat c = new EntityCyberMat(world);
						c.func_70012_b(pos.func_177958_n() + 0.5 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_x), pos.func_177956_o() + 3 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_y), pos.func_177952_p() + 0.5 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_z), 0, 0);
                        world.func_72838_d(c);
					}
				}
			}
		}
		
		// Gallifrey's fixed structures come first. Then plant, ore, tree and weanskrike passes run
		// for every chunk whatever its biome, followed by the coral grid and the desert buildings.
		if(dimID == DMConfig.dimensionIDs.Gallifrey_Dimension_ID)
		{
			// Only chunk (-260, -278) pastes the citadel. Its corner is (-4160, -4448), but the
			// paste origin is (-4170, 1, -4454). The message prints each time this chunk is
			// decorated.
			if(DMSchematics.GALLIFREY_CITADEL != null && chunkX == -260 && chunkZ == -278)
			{
				BlockPos pos = new BlockPos(- 4170, 1, - 4454);
				System.out.println("The Citadel is generating. Due to the size, this can cause massive lag and can take several minutes");
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.CITADEL, world, pos, DMSchematics.GALLIFREY_CITADEL, BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[] {DMSchematics.STEEL});
			}
			if(chunkX == 410 && chunkZ == 414)
			{
				// Chunk (410, 414) has its corner exactly at (6560, 6624), where the shack is
				// pasted at Y 62 with an empty replacer array.
				BlockPos pos = new BlockPos(6560, 62, 6624);
				SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, world, pos, DMSchematics.GALLIFREY_SHACK, BlockMap.DM_1_12_2, null, null, new IReplaceBlockSpawn[0]);
			}
			generatePlant(DMBlocks.gallifrey_tallgrass.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 70, 5, DMBlocks.gallifreyGrass);
			generateOreDIM(Blocks.field_150406_ce.func_176203_a(1), world, random, chunkX * 16, chunkZ * 16, 6, 55, 9 + random.nextInt(7), 30, DMBlocks.GallifreyStone);
			generateOreDIM(Blocks.field_150406_ce.func_176203_a(14), world, random, chunkX * 16, chunkZ * 16, 35, 40, 10 + random.nextInt(7), 70, DMBlocks.GallifreyStone);
			generateOreDIM(Blocks.field_150435_aG.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 55, 4 + random.nextInt(7), 50, DMBlocks.GallifreyStone);
			generateOreDIM(DMBlocks.zeiton_ore_gallifrey.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 70, 1 + random.nextInt(7), 15, DMBlocks.GallifreyStone);
			generateOreDIM(DMBlocks.copper_ore_gallifrey.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 96, 1 + random.nextInt(7), 15, DMBlocks.GallifreyStone);
			generateOreDIM(DMBlocks.green_clay_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 96, 4 + random.nextInt(6), 25, DMBlocks.GallifreyStone);
			generateOreDIM(DMBlocks.yellow_clay_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 40, 66, 1 + random.nextInt(7), 17, DMBlocks.GallifreyStone);
			generateOreDIM(DMBlocks.sillicate_gallifrey.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 70, 1 + random.nextInt(7), 15, DMBlocks.GallifreyStone);
			generateOreDIM(DMBlocks.diamond_gallifrey.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 24, 2 + random.nextInt(3), 1, DMBlocks.GallifreyStone);
			// Turns gallifreyGrass into GallifreySand veins starting at Y 61 to 65, one attempt
			// per chunk.
			generateOreDIM(DMBlocks.GallifreySand.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 61, 66, 4 + random.nextInt(5), 1, DMBlocks.gallifreyGrass);
			
			generateOreDIM(DMBlocks.whitepointstar_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 24, 2 + random.nextInt(2), 3, DMBlocks.GallifreyStone);
			generateOreDIM(DMBlocks.azbantium.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 35, 4 + random.nextInt(2), 3, DMBlocks.GallifreyStone);//Azbantium
			

			// One tree attempt, on half the chunks.
			generateGallifreyTrees(world, random, chunkX * 16, chunkZ * 16);
			// Same precedence as in the Mondas blue lands: (chunkX % 2) + nextInt(2) == 0. It
			// passes for even chunkX half the time, never for positive odd chunkX, and for
			// negative odd chunkX when the roll is 1. chunkZ must be a multiple of 3.
			if(chunkX % 2 + random.nextInt(2) == 0 && chunkZ % 3 == 0)
			{
				generatePlant(DMBlocks.thanaplant.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 62, 70, 1, DMBlocks.gallifreyGrass);//Thanaplant
			}
			
			generateWeanskrike(world, random, chunkX * 16, chunkZ * 16, 1);
			generatePlant(DMBlocks.gallifrey_tallgrass.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 60, 80, 2, DMBlocks.GallifreySand);//grass on sand
			
			BlockPos posbiome = new BlockPos(chunkX * 16, 62, chunkZ * 16);
			
			// Java's % keeps the dividend's sign, so this window is not symmetric away from the
			// origin. Around 0 it admits chunks -2 to 2, around 50 only 50, 51 and 52, and around
			// -50 only -52, -51 and -50, since 48 % 50 is 48. Each admitted chunk gets four CORAL
			// attempts with random offsets, two needing GallifreySand on top and two
			// gallifreyGrass, pasted one block above the top block.
			if(chunkX % 50 < 3 && chunkX % 50 > -3 && chunkZ % 50 < 3 && chunkZ % 50 > -3)
			{
				generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.CORAL[random.nextInt(DMSchematics.CORAL.length)], - 1, 1, new IReplaceBlockSpawn[0], DMBlocks.GallifreySand, false, true, false, false);
				generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.CORAL[random.nextInt(DMSchematics.CORAL.length)], - 1, 1, new IReplaceBlockSpawn[0], DMBlocks.GallifreySand, false, true, false, false);
				generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.CORAL[random.nextInt(DMSchematics.CORAL.length)], - 1, 1, new IReplaceBlockSpawn[0], DMBlocks.gallifreyGrass, false, true, false, false);
				generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.CORAL[random.nextInt(DMSchematics.CORAL.length)], - 1, 1, new IReplaceBlockSpawn[0], DMBlocks.gallifreyGrass, false, true, false, false);
			}
			
			if(world.func_180494_b(posbiome) == DMBiomes.BIOME_GALLIFREYDESERT)
			{
				
				// housegen, 0 to 699: 1 pastes the well, 2 to 6 one GALLIFREY building each, 20 to
				// 44 a coral (25 in 700), and 620 and above a random TREE (80 in 700). Other
				// values add nothing. All use generateStructure's surface path.
				int housegen = random.nextInt(700);
				
				if(housegen == 1)
				{
					// pasteair is true for the well and the buildings, so each goes through the
					// null-array paste as well as the Blocks.field_150350_a one. Heights differ
					// per schematic: 3 sinks the well three blocks, and -1 raises GALLIFREY[0] one
					// block.
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.GALLIFREYWELL, 3, 4, new IReplaceBlockSpawn[0], DMBlocks.GallifreySand, true, false, false, false);
				}
				if(housegen == 2)
				{
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.GALLIFREY[0], - 1, 4, new IReplaceBlockSpawn[] {DMSchematics.GALLIFREY_LOOT}, DMBlocks.GallifreySand, true, false, false, false);
				}
				if(housegen == 3)
				{
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.GALLIFREY[1], 1, 4, new IReplaceBlockSpawn[] {DMSchematics.GALLIFREY_LOOT}, DMBlocks.GallifreySand, true, false, false, false);
				}
				if(housegen == 4)
				{
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.GALLIFREY[2], 1, 4, new IReplaceBlockSpawn[] {DMSchematics.GALLIFREY_LOOT}, DMBlocks.GallifreySand, true, false, false, false);
				}
				if(housegen == 5)
				{
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.GALLIFREY[3], 0, 4, new IReplaceBlockSpawn[] {DMSchematics.GALLIFREY_LOOT}, DMBlocks.GallifreySand, true, false, false, false);
				}
				if(housegen == 6)
				{
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.GALLIFREY[4], - 1, 4, new IReplaceBlockSpawn[] {DMSchematics.GALLIFREY_LOOT}, DMBlocks.GallifreySand, true, false, false, false);
				}
				
				if(housegen >= 20 && housegen < 45)
				{
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.CORAL[random.nextInt(DMSchematics.CORAL.length)], - 1, 1, new IReplaceBlockSpawn[0], DMBlocks.GallifreySand, false, true, false, false);
				}
				if(housegen >= 620)
				{
					// The TREE entries pass size 4 and no random offset, so they need a larger
					// clear box than the corals.
					generateStructure(world, random, chunkX * 16, chunkZ * 16, DMSchematics.TREE[random.nextInt(DMSchematics.TREE.length)], - 1, 4, new IReplaceBlockSpawn[0], DMBlocks.GallifreySand, false, false, false, false);
				}
		    }
		}
    }
    
    /**
     * Takes block coordinates. Half of calls pick offsets 4 to 13 and accept either gallifreyGrass
     * on both the spot and its +1,+1 diagonal, or GallifreyDirt on the spot alone. The block above
     * must be Blocks.field_150350_a. The shared trees generator then receives the top block's own
     * Y, not Y + 1 as the other tree helpers pass.
     */
    private void generateGallifreyTrees(World world, Random rand, int chunkX, int chunkZ)
    {
        if (rand.nextBoolean())
        {
            int randPosX = chunkX + rand.nextInt(10) + 4;
            int randPosZ = chunkZ + rand.nextInt(10) + 4;
            //y defined as highest open block
            int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
            if (((world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.gallifreyGrass) && (world.func_180495_p(new BlockPos(randPosX+1, randPosY, randPosZ+1)).func_177230_c() == DMBlocks.gallifreyGrass)) || world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.GallifreyDirt)
            {
            	if(world.func_180495_p(new BlockPos(randPosX, randPosY + 1, randPosZ)).func_177230_c() == Blocks.field_150350_a)
             {
           	 	trees.generate(randPosX, randPosY, randPosZ, world);
                }
            }

        }
    }
    

    /**
     * Holds a block state and a count in public mutable fields. As a non-static inner class, each
     * instance needs an enclosing OreGeneration, as in outer.new WorldGeneratorCustom(state, 4).
     */
    public class WorldGeneratorCustom
    {
        public IBlockState block = null;
        public int chance = 0;

        public WorldGeneratorCustom(IBlockState state, int amount)
        {
            this.block = state;
            this.chance = amount;
        }
    }
    

}
