/*
 * Block backed by a supplied tile entity that only fixes its properties. Each override returns a
 * constant, and func_180646_a hands back the shared field_185506_k instead of a box built for the
 * position.
 */
package com.quasaren.common.block;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockBotiPainting extends BlockDMTileEntityBase {

    public BlockBotiPainting(Supplier<TileEntity> tileSupplier) {
        super(tileSupplier);
        func_149711_c(0.8f);
        func_149713_g(0);
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public boolean func_149730_j(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public boolean func_149751_l(IBlockState state) {
        return true;
    }

}
