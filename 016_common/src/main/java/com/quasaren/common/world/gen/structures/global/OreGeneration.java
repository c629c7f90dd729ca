/*
 * Populates newly generated chunks with ores, surface features, schematic structures and mob
 * groups, choosing the work by the world's dimension ID in generate. The ore passes go through
 * generateOre or generateOreDIM, which scatter WorldGenMinable veins at random spots inside the 16
 * by 16 chunk column. The other helpers sample random columns, test the block found there and then
 * call a feature generator or paste a schematic. The single shared state is the static citadel
 * flag, which stops more Gallifrey citadels once one is pasted.
 */
package com.quasaren.common.world.gen.structures.global;

import com.google.common.base.Predicate;
import com.quasaren.common.entity.EntityAuton;
import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.world.gen.structures.classic.WorldGenClassicTree;
import com.quasaren.common.world.gen.structures.gallifrey.WorldGenGallifreyTrees;
import com.quasaren.common.world.gen.structures.moon.WorldGenCyberHut;
import com.quasaren.common.world.gen.structures.skaro.WorldGenOrePile;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.world.SchematicUtils;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class OreGeneration implements IWorldGenerator {

	
	/**
	 * Feature generators are built once per OreGeneration and reused for every chunk this instance
	 * populates.
	 */
	private final WorldGenGallifreyTrees trees = new WorldGenGallifreyTrees();
	private final WorldGenOrePile orePile = new WorldGenOrePile();
	private final WorldGenMoonOrePile orePileMoon = new WorldGenMoonOrePile();
	private final WorldGenComet oreMeteor = new WorldGenComet();
	private final WorldGenCyberHut cyHut = new WorldGenCyberHut();
	/**
	 * Static, so it is shared by every instance and every world in the JVM; once set to true by
	 * generateGallifreyCitadel, no further citadel is attempted.
	 */
	public static boolean citadel = false;
	
	/**
	 * @param ore = << IBlockState >>
	 * @param world/rand/x/z/minY/maxY/size/chances
	 */
	private void generateOre(IBlockState ore, World world, Random random, int x, int z, int minY, int maxY, int size, int chances){
		// maxY must be greater than minY, since nextInt(deltaY) throws on zero or negative; veins
		// start at y from minY to maxY - 1, e.g. 2 and 96 give 2..95.
		int deltaY = maxY - minY;
	
		for (int i = 0; i < chances; i++) {
			// x and z are block coordinates of the chunk corner, so the offsets 0..15 keep each
			// vein start inside this chunk column.
			BlockPos pos = new BlockPos(x + random.nextInt(16), minY + random.nextInt(deltaY), z + random.nextInt(16));
			
			WorldGenMinable generator = new WorldGenMinable(ore, size);
			generator.func_180709_b(world, random, pos);
		}
	}
	
	/**
	 * Same scattering as generateOre, but the vein only replaces blocks whose block equals blk, so
	 * each dimension's ore sits in its own host stone.
	 */
	private void generateOreDIM(IBlockState ore, World world, Random random, 
			int x, int z, int minY, int maxY, int size, int chances, Block blk){
		
		int deltaY = maxY - minY;
		// Compares the block of the state, not the full state, so any variant of blk counts as
		// replaceable.
		Predicate<IBlockState> predicate = (state) -> {
		    return state.func_177230_c()== blk;
		};
		
		for (int i = 0; i < chances; i++) {
			BlockPos pos = new BlockPos(x + random.nextInt(16), minY + random.nextInt(deltaY), z + random.nextInt(16));
			
			WorldGenMinable generator = new WorldGenMinable(ore, size, predicate);
			generator.func_180709_b(world, random, pos);
		}
	}
	
	/**
	 * Makes five tries down the chunk's centre column (x and z fixed at corner + 8, y from 0 to
	 * 95) and, on a solid block with the block above not air-free, spawns one EntityAuton one
	 * block up with a 1 in 2 chance per try.
	 */
	private void spawnDaleks(World world, Random rand, int chunkX, int chunkZ){
		for(int i = 0; i < 5; i++){
			
			int randPosX = chunkX + 8;
			int randPosY = rand.nextInt(96);
			int randPosZ = chunkZ + 8;
			
			BlockPos pos = new BlockPos(randPosX, randPosY, randPosZ);
			
			if(!world.func_175623_d(pos) && world.func_175623_d(pos.func_177982_a(0, 1, 0)) && world.func_175623_d(pos.func_177982_a(0, 1, 0))){
				// Hitting this one vanilla block ends the whole method, not just the current try,
				// so later tries are skipped.
				if(world.func_180495_p(pos).func_177230_c()==Blocks.field_150391_bh){
					return;
				}
				
				if(rand.nextInt(2)==1){
					EntityAuton dalek = new EntityAuton(world);
					dalek.func_70107_b(randPosX, randPosY + 1, randPosZ);
					world.func_72838_d(dalek);
				}
			}
		}
	}
	
	/**
	 * With a 1 in 2 chance, picks one column 4..13 blocks into the chunk and grows a classic tree
	 * one above the top block if that block is classic grass.
	 */
	private void generateClassicTrees(World world, Random rand, int chunkX, int chunkZ){
		if(rand.nextBoolean()){
			int randPosX = chunkX + rand.nextInt(10) + 4;
			int randPosZ = chunkZ + rand.nextInt(10) + 4;
			// The reported top position is one above the surface, so subtracting 1 lands on the
			// surface block tested below.
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
			
			if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c()==DMBlocks.classic_grass){
				WorldGenClassicTree tree = new WorldGenClassicTree();
				tree.generate(world, rand, randPosX, randPosY + 1, randPosZ);
			}
		}
	}
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// Each if block below checks the ID on its own; Moon and Mars each have two blocks, so
		// their ores run before their ship checks.
		int dimID = world.field_73011_w.getDimension();
		
		if(dimID == DMConfig.dimensionIDs.Moon_Dimension_ID ) {
			// Arguments after the chunk corner are minY, maxY, vein size and attempts; vein size
			// is drawn once per chunk, e.g. 1 + nextInt(4) gives 1..4 for all 15 attempts.
			generateOreDIM(DMBlocks.bTitaniumOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 64, (1+random.nextInt(4)), 15, DMBlocks.moon_rock);
			generateCyberHut(world, random, chunkX * 16, chunkZ * 16);
			generateOreDIM(DMBlocks.eggShellBlock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 64, (8+random.nextInt(12)), 20, DMBlocks.moon_rock);
			generateOreDIM(DMBlocks.bcrystaline_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 64, (2+random.nextInt(2)), 15, DMBlocks.moon_rock);
			generateOreDIM(DMBlocks.cheeseOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 24, (2+random.nextInt(5)), 20, DMBlocks.moon_rock);
		}
		// Dimension 0 uses generateOre, which passes no block predicate to WorldGenMinable.
		if(dimID == 0) {
			generateComet(world, random, chunkX * 16, chunkZ * 16);
			
			generateOre(DMBlocks.cyOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 96, (4+random.nextInt(4)), 8);
			generateOre(DMBlocks.silicate.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 96, (6+random.nextInt(4)), 8);
			generateOre(DMBlocks.SonicCrystalOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 96, (1+random.nextInt(4)), 7);
			generateOre(DMBlocks.zeitonore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 2, 96, (1+random.nextInt(3)), 8);
			
		}
		if(dimID == DMConfig.dimensionIDs.Mars_Dimension_ID) {
			generateOreDIM(DMBlocks.bmars_titanium.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 90, (1+random.nextInt(5)), 15, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.brusted_iron_ore.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 7, 91, (2+random.nextInt(3)), 15, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.bmars_quartz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 7, 60, (2+random.nextInt(5)), 25, DMBlocks.mars_red_rock);
			generateOreDIM(DMBlocks.bmars_emerald.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 15, 50, (1+random.nextInt(2)), 7, DMBlocks.mars_red_rock);
		}
		if(dimID == DMConfig.dimensionIDs.Vortis_Dimension_ID) {
			generateOreDIM(DMBlocks.vortis_quartz.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 90, (1+random.nextInt(4)), 25, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_blue.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 90, (1+random.nextInt(4)), 20, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_gold.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 40, (1+random.nextInt(4)), 15, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_crystaline.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 60, (1+random.nextInt(2)), 15, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_crystal.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 20, 50, (15+random.nextInt(20)), 2, DMBlocks.vortis_rock);
			generateOreDIM(DMBlocks.vortis_diamond.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 6, 20, (1+random.nextInt(2)), 7, DMBlocks.vortis_rock);
		}
		if(dimID == DMConfig.dimensionIDs.Varos_Dimension_ID) {
			generateOreDIM(DMBlocks.ZeitonBlock.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 64, (4+random.nextInt(4)), 20, DMBlocks.varosSand);
		}
		if(dimID == DMConfig.dimensionIDs.Minecraft_Classic_Dimension_ID) {
			generateClassicTrees(world, random, chunkX * 16, chunkZ * 16);
		}
		if(dimID == DMConfig.dimensionIDs.Skaro_Dimension_ID) {
			generateOreDIM(DMBlocks.dalekaniumOre.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 16, 96, (1+random.nextInt(4)), 20, DMBlocks.skaroStone);
			
			generateSkaroOrePile(world, random, chunkX * 16, chunkZ * 16);

			// About 1 in 25 of the chunks whose x and z indices are both multiples of 4 get an
			// asylum; the chunk test uses chunk indices, while pos uses block coordinates.
			if(random.nextInt(25) == 4 && chunkX %4 == 0 && chunkZ %4 == 0 )
			{
				BlockPos pos = new BlockPos(chunkX * 16, 32, chunkZ * 16);
				
				// One schematic is picked at random from ASYLUMS, which must not be empty or
				// nextInt throws.
				SchematicUtils.generateSchematic(world, pos, DMSchematics.ASYLUMS[random.nextInt(DMSchematics.ASYLUMS.length)], SchematicUtils.BlockMap.DM_1_12_2);

				for (int i = 0; i < 20; i++) {
					EntityDalek dalek = new EntityDalek(world);
					// IDs are drawn from 41 to 47; setDalekID is called before setupDalek.
					dalek.setDalekID(41 + random.nextInt(7));
					dalek.setupDalek();
					
					// Daleks land 3 above the paste origin, offset 0..23 blocks on x and z (plus
					// 0.5 to centre them in a block).
					dalek.func_70012_b(
							pos.func_177958_n() + 0.5D + random.nextInt(24), 
							pos.func_177956_o() + 3, 
							pos.func_177952_p() + 0.5D + random.nextInt(24), 
				            0.0F, 0.0F
				    );	
					
					world.func_72838_d(dalek);
				}				
			}
			
			// Rarer than asylums: 1 in 300, and only on chunks whose indices are multiples of 16;
			// the null check skips the ship when the schematic is absent.
			if(DMSchematics.DALEK_EMPEROR_SHIP != null && random.nextInt(300) == 150  && chunkX %16 == 0 && chunkZ %16 == 0)
			{
				// Height is 130..209 and is drawn from the world's own random rather than the
				// random passed to generate.
				BlockPos pos = new BlockPos(chunkX * 16, 130 + world.field_73012_v.nextInt(80), chunkZ * 16);
				
				// The block-state array and the spawn handlers are passed to the schematic paste;
				// the two spawn handlers populate the ship.
				SchematicUtils.generateSchematic(world, pos, DMSchematics.DALEK_EMPEROR_SHIP, SchematicUtils.BlockMap.DM_1_12_2, new IBlockState[] { Blocks.field_150350_a.func_176223_P() }, null, new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.DALEK_EMPEROR_SHIP_SPAWN, DMSchematics.DALEK_EMPEROR_SHIP_SPAWN_BOSS });
			}
		}
		//MARS_ICE_WARRIOR_SHIP
		if(dimID == DMConfig.dimensionIDs.Mars_Dimension_ID) {
			 // 1 in 50 chance on chunks whose indices are both multiples of 4, with the ship
			 // placed from y 128 to 207.
			 if(DMSchematics.MARS_ICE_WARRIOR_SHIP != null && random.nextInt(50) == 4 && chunkX %4 == 0 && chunkZ %4 == 0 ) {
				 BlockPos pos = new BlockPos(chunkX * 16, 128 + world.field_73012_v.nextInt(80), chunkZ * 16);
				
				 SchematicUtils.generateSchematic(world, pos, DMSchematics.MARS_ICE_WARRIOR_SHIP, SchematicUtils.BlockMap.DM_1_12_2, new IBlockState[] { Blocks.field_150350_a.func_176223_P() }, null, new SchematicUtils.IReplaceBlockSpawn[] { DMSchematics.MARS_ICE_WARRIOR_SPAWN });
			}
		}
		/** Moon Cyber Ship **/
		if(dimID == DMConfig.dimensionIDs.Moon_Dimension_ID ) {
			if(DMSchematics.MOON_CYBER_SHIP != null && random.nextInt(50) == 4 && chunkX %4 == 0 && chunkZ %4 == 0)
			{
				BlockPos pos = new BlockPos(chunkX * 16, 32, chunkZ * 16);
				
				 // Keeps x and z but moves y to the top position the world reports for the corner
				 // column, so the ship follows the terrain.
				 pos = new BlockPos(pos.func_177958_n(), world.func_175672_r(pos).func_177956_o(), pos.func_177952_p());
				
		    	// Tests the top block (one below pos), offset by the schematic's x and z size.
		    	// The ship is only pasted when that far corner is not air.
		    	if(world.func_180495_p(pos.func_177982_a(
		    			DMSchematics.MOON_CYBER_SHIP.schem_dim_x, -1, DMSchematics.MOON_CYBER_SHIP.schem_dim_z)).func_177230_c() != Blocks.field_150350_a) {
			    	
			    	
					// Pasted two blocks below that top position; the fifth argument is a vanilla
					// block state passed alongside the air array.
					SchematicUtils.generateSchematic(world, pos.func_177982_a(0, -2, 0), DMSchematics.MOON_CYBER_SHIP, 
							SchematicUtils.BlockMap.DM_1_12_2, new IBlockState[] { Blocks.field_150350_a.func_176223_P() }, Blocks.field_150360_v.func_176223_P());
			    
					// Twenty cybermen with sub-entity ID 3, each at a random spot within the
					// schematic's x, y and z size, starting 3 above pos; every schematic dimension
					// must be positive for nextInt.
					for (int i = 0; i < 20; i++) {
						EntityCyberman cyberman = new EntityCyberman(world);
						cyberman.setSubEntityID(3);
						cyberman.setupdataManagerAndAI();
						cyberman.func_70012_b(
								pos.func_177958_n() + 0.5D + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_x), 
								pos.func_177956_o() + 3 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_y), 
								pos.func_177952_p() + 0.5D + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_z),  
					            0.0F, 0.0F
					    );	
						
						world.func_72838_d(cyberman);
					}							
					
					// Ten cybermats, scattered over the same box as the cybermen.
					for (int i = 0; i < 10; i++) {
						EntityCyberMat cyberMat = new EntityCyberMat(world);				
						cyberMat.func_70012_b(
								pos.func_177958_n() + 0.5D + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_x), 
								pos.func_177956_o() + 3 + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_y), 
								pos.func_177952_p() + 0.5D + random.nextInt(DMSchematics.MOON_CYBER_SHIP.schem_dim_z), 
					            0.0F, 0.0F
					    );	
						world.func_72838_d(cyberMat);				
					}
		    	}							
			}
		}
		
		// Citadel runs first, so trees and sand are placed over its blocks afterward.
		if(dimID == DMConfig.dimensionIDs.Gallifrey_Dimension_ID) {
			generateGallifreyCitadel(world, random, chunkX * 16, chunkZ * 16);

			generateGallifreyTrees(world, random, chunkX * 16, chunkZ * 16);
			
			generateGallifreySand(world, random, chunkX * 16, chunkZ * 16);
		}
		
		
		

	}
	/**
	 * Thirty samples of random surface columns; a pile grows only on Skaro sand and then only with
	 * a 1 in 61 chance, using DMUtils.RANDOM rather than the chunk random.
	 */
	private void generateSkaroOrePile(World world, Random rand, int chunkX, int chunkZ){
		for(int i = 0; i < 30; i++){
			
			int randPosX = chunkX + rand.nextInt(16);
			int randPosZ = chunkZ + rand.nextInt(16);
			// The y value is one below the world's height map for the column, so the block test
			// below looks at the surface.
			int randPosY = world.func_189649_b(randPosX, randPosZ) - 1;
			
			if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c()==DMBlocks.SkaroSand){
				if(rand.nextInt(61)==1){
					orePile.generate(world, DMUtils.RANDOM, randPosX, randPosY, randPosZ);
				}
			}
		}
	}
	
	/**
	 * Unlike the Skaro version, y is the height value itself, not one below, and a pile needs moon
	 * rock there with a non-air block beneath, then a 1 in 61 chance.
	 */
	private void generateMoonOrePile(World world, Random rand, int chunkX, int chunkZ){
		for(int i = 0; i < 90; i++){
			
			int randPosX = chunkX + rand.nextInt(16);
			int randPosZ = chunkZ + rand.nextInt(16);
			int randPosY = world.func_189649_b(randPosX, randPosZ);
			
			if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c()==DMBlocks.moon_rock){
				if(world.func_180495_p(new BlockPos(randPosX, randPosY - 1, randPosZ)).func_177230_c() !=Blocks.field_150350_a)
				if(rand.nextInt(61)==1){
				
					orePileMoon.generate(world, DMUtils.RANDOM, randPosX, randPosY, randPosZ);
				}
			}
		}
	}
	
	/**
	 * Thirty samples; a hut needs moon rock or moon rock 2 at the surface with air above, then a 1
	 * in 1200 chance, so most Moon chunks get none.
	 */
	private void generateCyberHut(World world, Random rand, int chunkX, int chunkZ){
		for(int i = 0; i < 30; i++){
			
			int randPosX = chunkX + rand.nextInt(16);
			int randPosZ = chunkZ + rand.nextInt(16);
			int randPosY = world.func_189649_b(randPosX, randPosZ) - 1;
			
			if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c()==DMBlocks.moon_rock ||
					world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c()==DMBlocks.moon_rock_2){
				if(world.func_180495_p(new BlockPos(randPosX, randPosY + 1, randPosZ)).func_177230_c()==Blocks.field_150350_a)
				if(rand.nextInt(1200)==1){
				
					cyHut.generate(world, DMUtils.RANDOM, randPosX, randPosY, randPosZ);
				}
			}
		}
	}	
	
	/**
	 * Thirty samples at random y from 0 to 95; a comet needs one of two surface blocks with air
	 * above and Gallifrey grass below, then a 1 in 100 chance.
	 */
	private void generateComet(World world, Random rand, int chunkX, int chunkZ){
		for(int i = 0; i < 30; i++){
			
			int randPosX = chunkX + rand.nextInt(16);
			int randPosY = rand.nextInt(96);
			int randPosZ = chunkZ + rand.nextInt(16);
			
			if(world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() ==Blocks.field_150349_c || 
					world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c() == DMBlocks.moon_rock_2)
			{
				if(world.func_180495_p(new BlockPos(randPosX, randPosY + 1, randPosZ)).func_177230_c() == Blocks.field_150350_a &&
						world.func_180495_p(new BlockPos(randPosX, randPosY - 1, randPosZ)).func_177230_c() == DMBlocks.gallifreyGrass
						&& world.func_180495_p(new BlockPos(randPosX, randPosY - 1, randPosZ)).func_177230_c() == DMBlocks.gallifreyGrass)
					
					if(rand.nextInt(100) == 1)
					{					
						oreMeteor.generate(world, DMUtils.RANDOM, randPosX, randPosY, randPosZ);
					}
				
			}
		}
	}
	
	/**
	 * With a 1 in 2 chance, one column 4..13 blocks into the chunk gets a Gallifrey tree if the
	 * surface is Gallifrey grass with grass diagonally at +1,+1, or Gallifrey dirt, and air is
	 * above.
	 */
	private void generateGallifreyTrees(World world, Random rand, int chunkX, int chunkZ){
		
		if(rand.nextBoolean()){
			int randPosX = chunkX + rand.nextInt(10) + 4;
			int randPosZ = chunkZ + rand.nextInt(10) + 4;
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
			
			if((world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c()==DMBlocks.gallifreyGrass &&
					world.func_180495_p(new BlockPos(randPosX + 1, randPosY, randPosZ + 1)).func_177230_c()==DMBlocks.gallifreyGrass) ||
					world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c()==DMBlocks.GallifreyDirt){
				if(world.func_180495_p(new BlockPos(randPosX, randPosY + 1, randPosZ)).func_177230_c()==Blocks.field_150350_a){
					trees.generate(randPosX, randPosY, randPosZ, world);
				}
			}
		}
	}
	
	private void generateGallifreyCitadel(World world, Random rand, int chunkX, int chunkZ){
		
		// Needs a coin flip, chunk indices both multiples of 16, no citadel yet, the config flag
		// on and a 1 in 45 roll, all before any block is read.
		if(rand.nextBoolean() && chunkX %16 == 0 && chunkZ %16 == 0 && !citadel && 
				DMConfig.serverSide.Generate_Citadel==true && rand.nextInt(45) == 1){
			int randPosX = chunkX;
			int randPosZ = chunkZ;
			boolean gen = true;
			int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
			
			// Only proceeds when the surface block sits at exactly y 65.
			if(randPosY - 64 == 1)
			{
				BlockPos pastePos = new BlockPos(randPosX, randPosY, randPosZ);
				
				if(world.func_180495_p(pastePos).func_177230_c() == DMBlocks.gallifreyGrass){
					
					// Scans an 11 by 11 layer two above the surface; any non-air block there
					// cancels the paste. The scan runs only on Gallifrey grass, so on other blocks
					// gen stays true.
					for(BlockPos pos : BlockPos.func_191532_a(randPosX - 5, randPosY + 2, randPosZ - 5, randPosX + 5, randPosY + 2, randPosZ + 5)) 
					{
						if(world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
						{
							gen = false;
						}						
					}
				}
				
				/// TODO add more rules for Citadel gen.				
				if(DMSchematics.GALLIFREY_CITADEL != null && gen) {
					
					// The paste origin is shifted back by 79, 64, 79, e.g. surface at (256, 65,
					// 512) gives a corner at (177, 1, 433).
					BlockPos subtracted = pastePos.func_177973_b(new Vec3i(79, 64, 79));
					SchematicUtils.generateSchematic(world, subtracted, DMSchematics.GALLIFREY_CITADEL);
					System.out.println("A Citadel has been generated at : " + subtracted);
					// Set only after a paste, so failed checks leave later chunks free to try.
					citadel = true;
				}
			}
		}
	}
	
	/**
	 * At most one block changes per chunk: with a 1 in 2 chance, one surface block 4..13 into the
	 * chunk becomes Gallifrey sand if it passes the same grass or dirt test as the trees.
	 */
	private void generateGallifreySand(World world, Random rand, int chunkX, int chunkZ){
		int randPosX = chunkX + rand.nextInt(10) + 4;
		int randPosZ = chunkZ + rand.nextInt(10) + 4;
		int randPosY = world.func_175672_r(new BlockPos(randPosX, 0, randPosZ)).func_177956_o() - 1;
		// pending starts at 1, so the test below depends only on the coin flip.
		int pending = 1;
		
		if(pending == 1 && rand.nextBoolean()){
			if((world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c()==DMBlocks.gallifreyGrass &&
					world.func_180495_p(new BlockPos(randPosX + 1, randPosY, randPosZ + 1)).func_177230_c()==DMBlocks.gallifreyGrass) ||
					world.func_180495_p(new BlockPos(randPosX, randPosY, randPosZ)).func_177230_c()==DMBlocks.GallifreyDirt){
			
				world.func_175656_a(new BlockPos(randPosX, randPosY, randPosZ), DMBlocks.GallifreySand.func_176223_P());
				pending--;
			}
		}
	}
	
	/**
	 * Non-static inner class pairing a block state with a chance, so creating one needs an
	 * OreGeneration instance.
	 */
	public class WorldGeneratorCustom{
		public IBlockState block;
		public int chance = 0;
		
		public WorldGeneratorCustom(IBlockState state, int chance){
			this.block = state;
			this.chance = chance;
		}
	}
}
