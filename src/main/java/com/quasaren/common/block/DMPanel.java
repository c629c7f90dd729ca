/*
 * Defines a decorative block that faces one of four horizontal directions, taken from its placer,
 * and can open a screen on right-click. The facing lives in FACING and is kept in block metadata
 * through a matching pair of conversions, so a reloaded block faces the same way. A negative gui
 * id, the default, makes right-clicks do nothing.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMCreativeTabs;
import com.quasaren.main.TheDalekMod;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DMPanel extends BlockStandard
{
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	/**
	 * The screen (a DMGuiHandler id) that a right-click opens, or -1 for none.
	 */
	private final int gui;

	/**
	 * Delegates with -1, which the right-click handler's gui < 0 check rejects.
	 */
	public DMPanel()
	{
		this(-1);
	}

	public DMPanel(int gui)
	{
		super(Material.field_151594_q, BlockRenderLayer.SOLID);
		this.gui = gui;
		this.func_149647_a(DMCreativeTabs.TAB_DECORATION);
		// The default state faces NORTH, and placement replaces it with a facing taken from the
		// placer.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// With no screen the click is reported as unhandled.
		if (gui < 0)
		{
			return false;
		}
		// The screen has no server container, so the client opens it.
		if (worldIn.field_72995_K)
		{
			// The block's coordinates are passed along so the handler receives which block was
			// clicked.
			playerIn.openGui(TheDalekMod.instance, gui, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		// Both sides report the click as handled, even though only the client opens anything.
		return true;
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

	@Override
	public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return 8;
	}

	protected static boolean isExceptionBlockForAttaching(Block attachBlock)
	{
		return true;
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		return field_185506_k;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata holds only the horizontal index of FACING, so this method and the one below
		// must stay exact inverses for a saved facing to reload unchanged.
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
		// FACING must be listed here, since the constructor and every state method in this class
		// set or read it.
		return new BlockStateContainer(this, new IProperty[] { FACING});
	}
}
