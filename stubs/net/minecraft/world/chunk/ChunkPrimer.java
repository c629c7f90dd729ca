// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** The 16x256x16 block states a generator fills in for one chunk. */
public class ChunkPrimer {
    private final IBlockState[] data = new IBlockState[65536];

    private static int getBlockIndex(int x, int y, int z) { return x << 12 | z << 8 | y; }

    public IBlockState func_177856_a(int x, int y, int z) {
        IBlockState s = data[getBlockIndex(x, y, z)];
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    public void func_177855_a(int x, int y, int z, IBlockState state) { data[getBlockIndex(x, y, z)] = state; }

}
