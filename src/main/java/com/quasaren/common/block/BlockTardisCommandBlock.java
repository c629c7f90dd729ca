/*
 * Handles a right-click on a TARDIS command block, returning false only when no
 * TileEntityTardisCommandBlock is at the position. A sneaking player gets the editing screen
 * opened where field_72995_K is true. Otherwise, where field_72995_K is false, the tile's stored
 * command is passed to CommandProcessor with the player and position. Every case that finds the
 * tile returns true.
 */
package com.quasaren.common.block;

import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.tardis.command.CommandProcessor;
import com.quasaren.common.tileentity.TileEntityTardisCommandBlock;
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
 * TARDIS command block: sneak and right-click edits it, a right-click runs its TARDIS script.
 */
public class BlockTardisCommandBlock extends BlockDMTileEntityBase {

	public BlockTardisCommandBlock(Supplier<TileEntity> tileSupplier) {
		super(tileSupplier);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileEntity tileEntity = worldIn.func_175625_s(pos);
		if (!(tileEntity instanceof TileEntityTardisCommandBlock)) {
			return false;
		}
		// The screen opens only on one side and the command runs only on the other, so one click
		// never does both.
		if (playerIn.func_70093_af()) {
			if (worldIn.field_72995_K) {
				playerIn.openGui(TheDalekMod.instance, DMGuiHandler.GUI_TARDIS_COMMAND_BLOCK, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
		} else if (!worldIn.field_72995_K) {
			CommandProcessor.processCommand(playerIn, pos, ((TileEntityTardisCommandBlock) tileEntity).getCommand());
		}
		return true;
	}
}
