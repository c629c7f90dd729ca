/*
 * A horizontal-facing glass block of hardness 0.5 that turns to face whoever places it and, on the
 * client side only, spawns an EntityMirror in the block above with the same facing. Its state
 * stores only the facing, mapped to metadata 0 to 3.
 */
package com.torvonix;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The base of a mirror. It faces the player who placed it; on the client it puts a mirror
 * entity in the block above, which stays only while this block is there.
 */
public class BlockMirror extends BlockHorizontal {

	public BlockMirror() {
		super(Material.field_151592_s);
		this.func_149711_c(0.5F);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty) field_185512_D, EnumFacing.NORTH));
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// The opposite of the placer's horizontal facing, so a player looking north gets a block
		// facing south, toward them.
		return this.func_176223_P().func_177226_a((IProperty) field_185512_D, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		super.func_180633_a(worldIn, pos, state, placer, stack);
		// The entity is spawned only in the client world, so the server never holds it.
		if (worldIn.field_72995_K) {
			BlockPos above = pos.func_177984_a();
			worldIn.func_72838_d(new EntityMirror(worldIn, above.func_177958_n(), above.func_177956_o(), above.func_177952_p(), (EnumFacing) state.func_177229_b((IProperty) field_185512_D)));
		}
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		// Not opaque, so the faces of neighbouring blocks behind it are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a((IProperty) field_185512_D, EnumFacing.func_176731_b(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Horizontal index: south 0, west 1, north 2, east 3; getStateFromMeta reverses it.
		return ((EnumFacing) state.func_177229_b((IProperty) field_185512_D)).func_176736_b();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { field_185512_D });
	}
}
