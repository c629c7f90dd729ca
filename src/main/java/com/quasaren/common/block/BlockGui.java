package com.quasaren.common.block;

import com.quasaren.main.TheDalekMod;

import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A tile block whose right-click opens its screen (a DMGuiHandler id) for the block's position.
 */
public class BlockGui extends BlockDMTileEntityBase {

	private final int gui;

	public BlockGui(Supplier<TileEntity> tileSupplier, int gui) {
		super(tileSupplier);
		this.gui = gui;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The screen has no server container, so the client opens it.
		if (worldIn.field_72995_K) {
			playerIn.openGui(TheDalekMod.instance, gui, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}
}
