/*
 * A block whose variant number, TYPE, is stored directly as its metadata. subBlockNum limits how
 * many variants it uses, and that same number sets the damage value it drops and the creative-tab
 * entries it lists. Opacity and render layer both come from the layer given at construction.
 */
package com.quasaren.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A block with subBlockNum variants kept in its metadata (at most 16). Each variant drops and
 * picks as its own item damage value; their item models live under metablock/ + path.
 */
public class BlockDMMetadata extends Block {

	public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 15);

	public int subBlockNum;
	public String path;
	private final BlockRenderLayer layer;

	public BlockDMMetadata(Material material, int subtypes, String path, BlockRenderLayer layer) {
		super(material);
		// Clamped to 1..16 to fit TYPE's range of 0..15. A count of 0 or less gives 1 variant, and
		// 20 gives 16.
		this.subBlockNum = Math.max(1, Math.min(16, subtypes));
		this.path = path;
		this.layer = layer;
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty) TYPE, Integer.valueOf(0)));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta beyond the variants in use is clamped. With subBlockNum 4, meta 9 reads as TYPE 3,
		// and any negative meta reads as 0.
		return this.func_176223_P().func_177226_a((IProperty) TYPE, Integer.valueOf(Math.max(0, Math.min(meta, subBlockNum - 1))));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((Integer) state.func_177229_b((IProperty) TYPE)).intValue();
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return this.func_176201_c(state);
	}

	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		for (int i = 0; i < subBlockNum; i++) {
			items.add(new ItemStack(this, 1, i));
		}
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { TYPE });
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		// Only a block given the SOLID layer returns true here.
		return layer == BlockRenderLayer.SOLID;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		return layer;
	}
}
