/*
 * Bookshelf block whose tile entity comes from the supplier given to BlockDMTileEntityBase and
 * whose FACING property is stored in metadata. Using it opens the bookshelf container GUI through
 * DMGuiHandler. Removing it drops the contents of the TileEntityTardisBookshelf before the
 * superclass handling runs. The block renderer does not draw its model, since the render type is
 * INVISIBLE.
 */
package com.quasaren.common.block;

import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisBookshelf;
import com.quasaren.main.TheDalekMod;

import java.util.function.Supplier;

import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBookshelf extends BlockDMTileEntityBase {

    public BlockBookshelf(Supplier<TileEntity> tileSupplier) {
        super(tileSupplier);

        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty) FACING, EnumFacing.NORTH));
        func_149711_c(1.0F);
        func_149752_b(50.0F);
        func_149672_a(SoundType.field_185852_e);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // FACING is the only property, so two bits of metadata describe the whole state.
        return new BlockStateContainer(this, new IProperty[]{(IProperty) FACING});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Only the low two bits choose the facing: meta 6 (binary 110) gives 6 & 3 = 2, the same
        // facing as meta 2.
        return this.func_176223_P().func_177226_a((IProperty) FACING, EnumFacing.func_176731_b(meta & 3));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int i = 0;
        // Writes only the facing index from func_176736_b, so the result stays within the bits the
        // read above masks. Or-ing with zero adds nothing.
        return i | ((EnumFacing)state.func_177229_b((IProperty) FACING)).func_176736_b();
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The GUI is opened only when field_72995_K is false. In every other case the method
        // returns true, so the click counts as handled unless the branch below returns false.
        if(!worldIn.field_72995_K){
            TileEntity tileEntity = worldIn.func_175625_s(pos);
            // With no tile entity, or with func_70093_af true on the player, nothing opens and
            // false is returned.
            if(tileEntity == null || playerIn.func_70093_af()) {
                return false;
            }
            playerIn.openGui(TheDalekMod.instance, DMGuiHandler.GUI_BOOKSHELF_CONTAINER, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // The tile entity is cast to TileEntityTardisBookshelf, so this block must be paired with
        // that type. Its inventory is dropped and func_175666_e runs before super.func_180663_b.
        InventoryHelper.func_180175_a(worldIn, pos, (TileEntityTardisBookshelf) tileentity);
        worldIn.func_175666_e(pos, this);
        super.func_180663_b(worldIn, pos, state);
    }

}
