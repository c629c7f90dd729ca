/*
 * Emits a full-strength redstone pulse when ticked. Each scheduled tick flips TRIGGERED. The tick
 * that turns it on schedules another tick 20 later, so the output holds at 15 for that delay and
 * then drops back to 0.
 */
package com.quasaren.common.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

public class SonicResonatorBlock extends Block {

    public static final BooleanProperty TRIGGERED = BlockStateProperties.field_208197_x;

    public SonicResonatorBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(TRIGGERED, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(TRIGGERED);
        super.func_206840_a(builder);
    }
    
    @Override
    public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side) {
        return true;
    }
    
    @Override
    public boolean func_149744_f(BlockState state) {
        return true;
    }

    @Override
    public int func_180656_a(BlockState state, IBlockReader reader, BlockPos pos, Direction side) {
        // The signal is 15 on every side while TRIGGERED is set and 0 otherwise, and
        // canConnectRedstone lets wires attach from any side.
        return state.func_177229_b(TRIGGERED) ? 15 : 0;
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld serverWorld, BlockPos blockPos, Random random) {
        // The state checked on the next line is the one passed in, from before the flip, so a
        // false value there means this tick has just switched the pulse on.
        serverWorld.func_175656_a(blockPos, state.func_235896_a_(TRIGGERED));

        if (!state.func_177229_b(TRIGGERED)) serverWorld.func_205220_G_().func_205360_a(blockPos, this, 20);
    }
}
