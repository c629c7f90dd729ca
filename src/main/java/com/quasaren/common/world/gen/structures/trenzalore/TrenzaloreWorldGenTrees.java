/*
 * Builds a small fixed-shape tree by setting blocks directly around a base position, with no
 * checks for what is already there. The canopy is two 5x5 layers with their corners partly
 * cleared, topped by a cross; a five-block trunk is placed last.
 */
package com.quasaren.common.world.gen.structures.trenzalore;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TrenzaloreWorldGenTrees {
    /**
     * Set by the one-argument constructor. generate places its blocks from the Blocks fields
     * directly.
     */
    public Block leaves = Blocks.field_150362_t;

    public TrenzaloreWorldGenTrees(Block block)
    {
        this.leaves = block;
    }

    public TrenzaloreWorldGenTrees(){}
    
    public boolean generate(World world, Random rand, int posX, int posY, int posZ) {
		// Fills two full 5x5 layers, 25 blocks each, at posY+2 and posY+3, with x and z offsets
		// from -2 to 2.
		for(int x = -2; x <3; x++){
			for(int y = -2; y <3; y++){
				world.func_175656_a(new BlockPos(posX + x, posY + 2, posZ + y), Blocks.field_150362_t.func_176223_P());
				world.func_175656_a(new BlockPos(posX + x, posY + 3, posZ + y), Blocks.field_150362_t.func_176223_P());
			}
		}
		// Adds the four side neighbours of the centre column at posY+4 and posY+5.
		for(int y = 0; y <2; y++){
			world.func_175656_a(new BlockPos(posX + 1, posY + 4 + y, posZ), Blocks.field_150362_t.func_176223_P());
			world.func_175656_a(new BlockPos(posX - 1, posY + 4 + y, posZ), Blocks.field_150362_t.func_176223_P());
			world.func_175656_a(new BlockPos(posX, posY + 4 + y, posZ + 1), Blocks.field_150362_t.func_176223_P());
			world.func_175656_a(new BlockPos(posX, posY + 4 + y, posZ - 1), Blocks.field_150362_t.func_176223_P());
		}
		// One extra block at the (-1, -1) diagonal on posY+4 and one at the centre on posY+5,
		// which the trunk does not reach.
		world.func_175656_a(new BlockPos(posX - 1, posY + 4, posZ - 1), Blocks.field_150362_t.func_176223_P());
		world.func_175656_a(new BlockPos(posX, posY + 5, posZ), Blocks.field_150362_t.func_176223_P());
		// Overwrites the four corners of both 5x5 layers with Blocks.field_150350_a, eight blocks
		// in all.
		for(int y = 0; y <2; y++){
			world.func_175656_a(new BlockPos(posX - 2, posY + 2 + y, posZ - 2), Blocks.field_150350_a.func_176223_P());
			world.func_175656_a(new BlockPos(posX + 2, posY + 2 + y, posZ + 2), Blocks.field_150350_a.func_176223_P());
			world.func_175656_a(new BlockPos(posX + 2, posY + 2 + y, posZ - 2), Blocks.field_150350_a.func_176223_P());
			world.func_175656_a(new BlockPos(posX - 2, posY + 2 + y, posZ + 2), Blocks.field_150350_a.func_176223_P());
		}
		// Restores two of the cleared corners, one on each layer at opposite diagonals, so the
		// canopy is not symmetric.
		world.func_175656_a(new BlockPos(posX - 2, posY + 2, posZ + 2), Blocks.field_150362_t.func_176223_P());
		world.func_175656_a(new BlockPos(posX + 2, posY + 3, posZ - 2), Blocks.field_150362_t.func_176223_P());
		// The trunk runs from posY to posY+4, using the metadata 1 state of Blocks.field_150364_r.
		// Placed last, it replaces the canopy blocks set earlier at the centre of posY+2, posY+3
		// and posY+4.
		for(int y = 0; y <5; y++){
			world.func_175656_a(new BlockPos(posX, posY +y, posZ), Blocks.field_150364_r.func_176203_a(1));
		}
		// Always returns true, since no placement is checked.
		return true;
	}
}
