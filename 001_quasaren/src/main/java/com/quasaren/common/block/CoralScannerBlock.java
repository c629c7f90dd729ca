/*
 * Gives a ScannerBlock an outline chosen by its inherited FACING: a slab a quarter of a block
 * thick that covers the full width and height and is pressed against one side of the block.
 */
package com.quasaren.common.block;

import com.quasaren.common.block.tardis.ScannerBlock;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class CoralScannerBlock extends ScannerBlock {
    /**
     * Sizes here are in whole blocks, from 0 to 1. NORTH keeps Z 0.75 to 1.0, the side opposite
     * north, and each other shape follows the same rule for its own direction.
     */
    private static final VoxelShape SHAPE_NORTH = VoxelShapes.func_197873_a(0.0, 0.0, 0.75, 1.0, 1.0, 1.0);
    private static final VoxelShape SHAPE_SOUTH = VoxelShapes.func_197873_a(0.0, 0.0, 0.0, 1.0, 1.0, 0.25);
    private static final VoxelShape SHAPE_WEST = VoxelShapes.func_197873_a(0.75, 0.0, 0.0, 1.0, 1.0, 1.0);
    private static final VoxelShape SHAPE_EAST = VoxelShapes.func_197873_a(0.0, 0.0, 0.0, 0.25, 1.0, 1.0);

    public CoralScannerBlock(Supplier<TileEntity> tileSupplier, AbstractBlock.Properties properties) {
        super(tileSupplier, properties);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Direction facing = (Direction)state.func_177229_b(FACING);
        switch (facing) {
            case NORTH:
                return SHAPE_NORTH;
            case SOUTH:
                return SHAPE_SOUTH;
            case WEST:
                return SHAPE_WEST;
            case EAST:
                return SHAPE_EAST;
            // Any FACING value other than the four horizontal ones falls back to the north slab.
            default:
                return SHAPE_NORTH;
        }
    }
}
