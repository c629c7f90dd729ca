/*
 * Reads the TARDIS tile entity directly above and turns its state into redstone output. The plain
 * signal is full only in the NEUTRAL state, and the comparator value is different for each state.
 * Neighbor changes and scheduled ticks both call updateState. It maps the TARDIS state to
 * DETECTOR_STATE through stateFlag and writes the block only when the value changes.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tardis.TardisState;
import com.quasaren.common.tileentity.TardisTileEntity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class TardisDetectorBlock extends Block {

    public static final IntegerProperty DETECTOR_STATE = IntegerProperty.func_177719_a("detector_state", 0, 3);

    public TardisDetectorBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(DETECTOR_STATE, 0));
    }

    private static void updateState(World world, BlockPos blockPos, BlockState blockState) {
        // Zero is kept when the block above is not a TARDIS, so removing the TARDIS resets the
        // detector.
        int target = 0;

        if (world.func_180495_p(blockPos.func_177984_a()).func_177230_c() == DMBlocks.TARDIS.get()) {
            TardisTileEntity tardis = (TardisTileEntity)world.func_175625_s(blockPos.func_177984_a());
            // The tile entity above is cast and read directly, so this relies on the TARDIS block
            // there having a TardisTileEntity.
            target = stateFlag(tardis.state);
        }

        // The block is written only when the value differs, which avoids redundant block updates
        // on every neighbor change.
        if (blockState.func_177229_b(DETECTOR_STATE) != target) {
            world.func_175656_a(blockPos, blockState.func_206870_a(DETECTOR_STATE, target));
        }
    }

    public static int stateFlag(TardisState state) {
        // DEMAT, NEUTRAL and REMAT map to 3, 2 and 1. Any other TardisState gives 0, the same as
        // having no TARDIS above.
        switch (state) {
            case DEMAT: return 3;
            case NEUTRAL: return 2;
            case REMAT: return 1;
            default: return 0;
        }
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
        // Only value 2, which is NEUTRAL, gives power 15 on every side. Remat and demat give none.
        return state.func_177229_b(DETECTOR_STATE) == 2 ? 15 : 0;
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    @Override
    public int func_180641_l(BlockState state, World world, BlockPos pos) {
        // Comparator output is 0 for none, 8 for REMAT, 15 for NEUTRAL and 1 for DEMAT, so a
        // comparator can tell the phases apart even though the plain signal only marks NEUTRAL.
        switch (state.func_177229_b(DETECTOR_STATE)) {
            case 0: return 0;
            case 1: return 8;
            case 2: return 15;
            case 3: return 1;
            default: return 0;
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(DETECTOR_STATE);
        super.func_206840_a(builder);
    }
    
    @Override
    public void func_220069_a(BlockState blockState, World world, BlockPos blockPos, Block block, BlockPos blockPos1, boolean isMoving) {
        updateState(world, blockPos, blockState);
    }

    @Override
    public void func_225534_a_(BlockState blockState, ServerWorld world, BlockPos blockPos, Random random) {
        updateState(world, blockPos, blockState);
    }
}
