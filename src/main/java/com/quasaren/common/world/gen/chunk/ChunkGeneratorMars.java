package com.quasaren.common.world.gen.chunk;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.world.World;

public class ChunkGeneratorMars extends MultipleBiomeChunkGenerator {
    public ChunkGeneratorMars(World worldIn) {
        // Red rock is the base block; Mars has no seas.
        super(worldIn, worldIn.func_72905_C(), DMBlocks.mars_red_rock.func_176223_P(), 0);
    }
}
