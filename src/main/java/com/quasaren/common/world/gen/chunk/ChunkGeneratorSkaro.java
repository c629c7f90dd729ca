/*
 * Chunk generator that hands NewCaveChunkGenerator the state from
 * DMBlocks.skaroStone.func_176223_P() and a final flag of true.
 */
package com.quasaren.common.world.gen.chunk;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.world.World;

public class ChunkGeneratorSkaro extends NewCaveChunkGenerator {
    public ChunkGeneratorSkaro(World worldIn, long seed) {
        super(worldIn, seed, DMBlocks.skaroStone.func_176223_P(), true);
    }
}
