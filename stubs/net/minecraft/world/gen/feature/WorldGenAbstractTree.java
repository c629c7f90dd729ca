// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Tree base; its growth check accepts fewer blocks than the game's.
 */
public abstract class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) { super(notify); }

    protected boolean func_150523_a(Block block) {
        Material m = block.func_176223_P().func_185904_a();
        return m == Material.field_151579_a || m == Material.field_151584_j || block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150364_r;
    }

}
