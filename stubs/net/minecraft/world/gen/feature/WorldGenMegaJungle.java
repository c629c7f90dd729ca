// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A vanilla feature; no world generation runs here, so generate places nothing. */
public class WorldGenMegaJungle extends WorldGenHugeTrees {
    public WorldGenMegaJungle(boolean notify, int baseHeight, int extraRandomHeight, IBlockState wood, IBlockState leaves) {
        super(notify, baseHeight, extraRandomHeight, wood, leaves);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) { return false; }
}
