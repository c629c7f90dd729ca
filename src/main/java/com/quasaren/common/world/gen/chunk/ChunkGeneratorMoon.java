/*
 * Chunk generator that hands MultipleBiomeChunkGenerator the state from
 * DMBlocks.moon_rock.func_176223_P() and a final argument of 5.
 */
package com.quasaren.common.world.gen.chunk;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.world.World;

public class ChunkGeneratorMoon extends MultipleBiomeChunkGenerator {

    public ChunkGeneratorMoon(World worldIn, long seed) {
        super(worldIn, seed, DMBlocks.moon_rock.func_176223_P(), 5);
    }

}
