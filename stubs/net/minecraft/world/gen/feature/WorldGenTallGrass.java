// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A vanilla feature; no world generation runs here, so generate places nothing. */
public class WorldGenTallGrass extends WorldGenerator {
    public WorldGenTallGrass(BlockTallGrass.EnumType type) {
        super();
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) { return false; }
}
