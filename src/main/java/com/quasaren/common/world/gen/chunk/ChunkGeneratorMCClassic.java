package com.quasaren.common.world.gen.chunk;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ChunkGeneratorMCClassic extends MultipleBiomeChunkGenerator {
    public ChunkGeneratorMCClassic(World worldIn) {
        // Plain stone under the classic grass, with water up to the usual sea level.
        super(worldIn, worldIn.func_72905_C(), Blocks.field_150348_b.func_176223_P(), 63);
    }
}
