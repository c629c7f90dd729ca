/*
 * Defines a decorative block that faces one of the four horizontal directions, chosen from its
 * placer, and keeps that facing in metadata. It repeats DMPanel's facing, metadata and placement
 * logic with its own FACING property, but has no right-click screen and overrides neither light
 * opacity nor the bounding box.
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
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	public DMServer()
	{
		super(Material.field_151594_q, BlockRenderLayer.SOLID);
		this.func_149647_a(DMCreativeTabs.TAB_DECORATION);
		// New blocks default to NORTH until placement sets the placer's facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Must stay the inverse of the metadata method below, or a reloaded block would turn to a
		// different facing.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int func_176201_c(IBlockState state)
	{
		return (state.func_177229_b(FACING)).func_176736_b();
	}

	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
	}

	protected BlockStateContainer func_180661_e()
	{
		// Registers FACING, which every state call in this class depends on.
		return new BlockStateContainer(this, new IProperty[] { FACING});
	}
}
