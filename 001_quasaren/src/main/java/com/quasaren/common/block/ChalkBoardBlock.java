/*
 * Defines a horizontally facing board block. FACING is chosen at placement, is kept in step under
 * rotation and mirroring, and picks between two thin outlines. func_206840_a must register FACING
 * in the state builder, or the constructor could not set it on the default state.
 */
package com.quasaren.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class ChalkBoardBlock extends Block {

    public ChalkBoardBlock(AbstractBlock.Properties properties) {
        super(properties);
        // FACING is declared further down but is static, so it is already set when the class loads
        // and is ready here; the default state faces NORTH.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot)
    {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(FACING);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Direction facing = state.func_177229_b(FACING);

        // Sizes are in pixels, 16 to a block, and 29 tall, so the outline reaches 13 pixels into
        // the block above. North/south boards span X fully and are 4 pixels thick in Z (6 to 10);
        // east/west boards swap the two axes.
        if (facing == Direction.NORTH || facing == Direction.SOUTH) {
            // Adjusted bounds for NORTH and SOUTH
            return Block.func_208617_a(0, 0, 6, 16, 29, 10);
        } else {
            return Block.func_208617_a(6, 0, 0, 10, 29, 16);
        }
    }
}
