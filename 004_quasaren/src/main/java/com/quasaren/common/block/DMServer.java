/*
 * Defines a decorative block that faces one of the four horizontal directions. The facing lives in
 * a single property, is taken from the placer's horizontal facing, and is stored in metadata as
 * its horizontal index. The block is listed in the decoration creative tab, draws in the cutout
 * layer and reports itself as not opaque while still counting as a full cube.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMCreativeTabs;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DMServer extends BlockStandard
{
    /**
     * Limited to the four horizontal faces, so its values map onto horizontal indices 0 to 3 in
     * the metadata methods below.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", ((EnumFacing.Plane)EnumFacing.Plane.HORIZONTAL));

    public DMServer(){
        super(Material.field_151594_q, BlockRenderLayer.SOLID);

        func_149647_a(DMCreativeTabs.TAB_DECORATION);
        // The default state faces north until placement chooses a facing.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty)FACING, (Comparable)EnumFacing.NORTH));
    }

    public boolean func_149662_c(final IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    public boolean func_149686_d(final IBlockState state) {
        return true;
    }

    /**
     * Reads the facing back from metadata by horizontal index, the inverse of the method below;
     * e.g. meta 2 gives NORTH.
     */
    public IBlockState func_176203_a(final int meta) {
        return this.func_176223_P().func_177226_a((IProperty) FACING, (Comparable) EnumFacing.func_176731_b(meta));
    }

    /**
     * Stores only the horizontal index, so the metadata always stays in the range 0 to 3.
     */
    public int func_176201_c(final IBlockState state) {
        return ((EnumFacing) state.func_177229_b((IProperty) FACING)).func_176736_b();
    }

    public IBlockState func_180642_a(final World worldIn, final BlockPos pos, final EnumFacing facing, final float hitX, final float hitY, final float hitZ, final int meta, final EntityLivingBase placer) {
        // Ignores the clicked face and hit point: the block takes the horizontal direction the
        // placer is looking in.
        return this.func_176223_P().func_177226_a((IProperty)FACING, (Comparable)placer.func_174811_aO());
    }

    /**
     * Declares FACING as the only property, which the state and metadata methods above depend on.
     */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] { (IProperty)FACING });
    }
}
