/*
 * Tile-entity block whose item form is DMItems.iHandles: the drops, the picked item and the item
 * returned for a state all resolve to that item. Using the block with an empty main hand gives the
 * player the item and removes the block, and the inherited use handling runs afterwards.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockHandles extends BlockDMTileEntityBase {

	public BlockHandles(Supplier<TileEntity> tileSupplier) {
		super(tileSupplier);
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// The returned list holds a single iHandles stack with metadata 0.
		List<ItemStack> drops = new ArrayList<ItemStack>();
		super.getDrops(world, pos, state, fortune).add(new ItemStack(DMItems.iHandles));
		drops.add(new ItemStack(DMItems.iHandles, 1, 0));

		return drops;
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		return new ItemStack(DMItems.iHandles);
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return DMItems.iHandles;
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player){
		return new ItemStack(DMItems.iHandles);
	}
	
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{	
		// With nothing in the main hand, an iHandles stack goes into the used hand and the block
		// is removed.
		if (playerIn.func_184614_ca().func_190926_b())
		{
			playerIn.func_184611_a(hand, new ItemStack(DMItems.iHandles));
			worldIn.func_175698_g(pos);
		}
		
		// Runs whether or not the pickup happened.
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}
}
