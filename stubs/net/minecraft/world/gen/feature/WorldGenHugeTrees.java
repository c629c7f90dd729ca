// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.gen.feature;

import net.minecraft.block.state.IBlockState;

/**
 * Fields only; the game's height and leaf-placing helpers are absent.
 */
public abstract class WorldGenHugeTrees extends WorldGenAbstractTree {
    protected final int field_76522_a;
    protected final IBlockState field_76520_b;
    protected final IBlockState field_76521_c;
    protected int field_150538_d;

    public WorldGenHugeTrees(boolean notify, int baseHeight, int extraRandomHeight, IBlockState wood, IBlockState leaves) {
        super(notify);
        this.field_76522_a = baseHeight;
        this.field_150538_d = extraRandomHeight;
        this.field_76520_b = wood;
        this.field_76521_c = leaves;
    }
}
