// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A vein of ore: a short random walk from the position moved 8 blocks east and south (as the
 * host's features are, so a chunk's decoration stays in the chunks already made around it),
 * setting the ore into each block the predicate accepts (stone when none is given).
 */
public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount) {
        this(state, blockCount, null);
    }

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = predicate;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        boolean placed = false;
        BlockPos p = position.func_177982_a(8, 0, 8);
        for (int i = 0; i < numberOfBlocks; i++) {
            IBlockState here = world.func_180495_p(p);
            boolean fits = predicate != null ? predicate.apply(here) : here.func_177230_c() == net.minecraft.init.Blocks.field_150348_b;
            if (fits && world.func_180501_a(p, oreBlock, 2)) placed = true;
            p = p.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
        }
        return placed;
    }
}
