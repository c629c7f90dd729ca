/*
 * Chunk generator for a MultipleBiomeChunkGenerator world, built from the state returned by
 * DMBlocks.GallifreyStone.func_176223_P() with a final argument of 0.
 */
package com.quasaren.common.world.gen.chunk;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.world.World;

public class ChunkGeneratorGallifrey extends MultipleBiomeChunkGenerator {

    public ChunkGeneratorGallifrey(World worldIn, long seed) {
        super(worldIn, seed, DMBlocks.GallifreyStone.func_176223_P(), 0);
    }

}
