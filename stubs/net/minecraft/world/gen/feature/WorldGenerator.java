// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenerator {
    private final boolean doBlockNotify;

    public WorldGenerator() { this(false); }

    public WorldGenerator(boolean notify) { this.doBlockNotify = notify; }

    public abstract boolean func_180709_b(World world, Random rand, BlockPos position);

    protected void func_175903_a(World world, BlockPos pos, IBlockState state) {
        if (this.doBlockNotify) world.func_180501_a(pos, state, 3); else world.func_180501_a(pos, state, 2);
    }
}
