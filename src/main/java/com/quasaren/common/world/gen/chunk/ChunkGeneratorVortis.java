/*
 * Chunk generator that hands MultipleBiomeChunkGenerator the state from
 * DMBlocks.vortis_rock.func_176223_P() and a final argument of 60.
 */
package com.quasaren.common.world.gen.chunk;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.world.World;

public class ChunkGeneratorVortis extends MultipleBiomeChunkGenerator {

    public ChunkGeneratorVortis(World worldIn, long seed) {
        super(worldIn, seed, DMBlocks.vortis_rock.func_176223_P(), 60);
    }

}
