/*
 * Places one random grave at the given position: either a small five-block arrangement or one of
 * four grave blocks. If the block at the base position then has a DMTileEntityBase, it gets a
 * random rotation.
 */
package com.quasaren.common.world.gen.structures.trenzalore;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.utils.DMUtils;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TrenzaloreGrave {

	public static boolean generate(World world, Random rand, int posX, int posY, int posZ) {
		// The choice comes from DMUtils.RANDOM, not the rand argument; nextInt(5) gives 0 to 4, so
		// exactly one of the five branches runs, each with equal chance.
		int chance = DMUtils.RANDOM.nextInt(5);
		
		// Case 0 places one block at the base position, two more along +Z, and Granite one level
		// below the two +Z positions.
		if(chance == 0) {
			world.func_175656_a(new BlockPos(posX, posY, posZ), Blocks.field_150347_e.func_176223_P());
			world.func_175656_a(new BlockPos(posX, posY, posZ + 1), Blocks.field_150333_U.func_176223_P());
			world.func_175656_a(new BlockPos(posX, posY, posZ + 2), Blocks.field_150333_U.func_176223_P());
			world.func_175656_a(new BlockPos(posX, posY - 1, posZ + 1), DMBlocks.Granite.func_176223_P());
			world.func_175656_a(new BlockPos(posX, posY - 1, posZ + 2), DMBlocks.Granite.func_176223_P());
		}
		if(chance == 1) {
			world.func_175656_a(new BlockPos(posX, posY, posZ), DMBlocks.grave1.func_176223_P());
		}
		if(chance == 2) {
			world.func_175656_a(new BlockPos(posX, posY, posZ), DMBlocks.grave2.func_176223_P());
		}
		if(chance == 3) {
			world.func_175656_a(new BlockPos(posX, posY, posZ), DMBlocks.grave3.func_176223_P());
		}
		if(chance == 4) {
			world.func_175656_a(new BlockPos(posX, posY, posZ), DMBlocks.grave4.func_176223_P());
		}
		
		// The tile entity is looked up at the base position in every case; case 0's plain blocks
		// normally leave it null or of another type, and then nothing is rotated.
		TileEntity te = world.func_175625_s(new BlockPos(posX, posY, posZ));
		
		if (te != null && te instanceof DMTileEntityBase) {
			((DMTileEntityBase) te).rotation = world.field_73012_v
					.nextInt(365);
			
		}
		
		// Returns true regardless of which variant was placed.
		return true;
	}
	 
}
