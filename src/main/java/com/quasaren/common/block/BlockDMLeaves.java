/*
 * Leaves whose metadata holds two flags. Bit 4 set means field_176237_a is false, and bit 8 set
 * means field_176236_b is true. Both flags start true, and every meta reports the oak plank type.
 */
package com.quasaren.common.block;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Leaves with the decayable and check_decay states that world generation sets.
 */
public class BlockDMLeaves extends BlockLeaves {

	public BlockDMLeaves() {
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, true).func_177226_a(field_176236_b, true));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176237_a, field_176236_b);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta 12 has both bits and gives false and true. Meta 0 gives true and false.
		// func_176201_c maps the flags back to these same bits.
		return this.func_176223_P().func_177226_a(field_176237_a, (meta & 4) == 0).func_177226_a(field_176236_b, (meta & 8) > 0);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return (state.func_177229_b(field_176237_a) ? 0 : 4) | (state.func_177229_b(field_176236_b) ? 8 : 0);
	}

	@Override
	public BlockPlanks.EnumType func_176233_b(int meta) {
		return BlockPlanks.EnumType.OAK;
	}
}
