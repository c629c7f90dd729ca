// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldEventListener {
    void func_184376_a(World world, BlockPos pos, IBlockState oldState, IBlockState newState, int flags);

    void func_72703_a(Entity entity);

    void func_72709_b(Entity entity);
}
