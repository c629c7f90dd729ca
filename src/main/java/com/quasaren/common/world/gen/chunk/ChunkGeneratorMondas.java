/*
 * Chunk generator that hands MultipleBiomeChunkGenerator the state from
 * Blocks.field_150348_b.func_176223_P() and a final argument of 5.
 */
package com.quasaren.common.world.gen.chunk;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ChunkGeneratorMondas extends MultipleBiomeChunkGenerator {
    public ChunkGeneratorMondas(World worldIn, long seed) {
        super(worldIn, seed, Blocks.field_150348_b.func_176223_P(), 5);
    }
}
