/*
 * Tile-entity block backed by TileEntityMoment, with one fixed box (0.125 to 0.875 across, 0.8125
 * high) used for both shape and collision. Using it on the server toggles the tile entity, sends
 * the update and plays the open sound. It also starts a 140 countdown in passed when the moment
 * has just closed with passed at 0. On the client, the same use fills the space with a grid of
 * smoke particles.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMSounds;
import com.quasaren.common.tileentity.TileEntityMoment;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMoment extends BlockDMTileEntityBase {
	
	public static AxisAlignedBB MOMENT_BB = new AxisAlignedBB(0.125, 0.0, 0.125, 0.875, 0.8125, 0.875);

	public BlockMoment(Supplier<TileEntity> tileSupplier) {
		super(tileSupplier);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		TileEntity tileEntity = worldIn.func_175625_s(pos);
		// Only the server toggles; the client side only shows smoke.
		if (!worldIn.field_72995_K && tileEntity != null && tileEntity instanceof TileEntityMoment)
		{
			((TileEntityMoment) tileEntity).toggle();
			((TileEntityMoment) tileEntity).sendUpdates();
			
			// Checked after toggle, so it tests the new state: a moment that has just closed with
			// no countdown running starts one at 140. Both branches play the same sound.
			if (!((TileEntityMoment)tileEntity).open && ((TileEntityMoment)tileEntity).passed == 0)
			{
				((TileEntityMoment)tileEntity).passed = 140;
				DMSounds.playSound(worldIn, pos, DMSounds.MOMENT_OPEN, SoundCategory.MASTER, 20, 1.0F, 1.0F);
			}
			else DMSounds.playSound(worldIn, pos, DMSounds.MOMENT_OPEN, SoundCategory.MASTER, 20, 1.0F, 1.0F);
		}
		
		if (worldIn.field_72995_K)
		{
			// 14 × 26 × 14 = 5096 still particles in 1/16-block steps, starting at the block's
			// corner and reaching 0.8125 across and 1.5625 up.
			for (int x = 0; x < 14; x ++)
			{
				for (int y = 0; y < 26; y ++)
				{
					for (int z = 0; z < 14; z ++)
					{
						worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, pos.func_177958_n() + 0.0625 * x, pos.func_177956_o() + 0.0625 * y, pos.func_177952_p() + 0.0625 * z, 0.0, 0.0, 0.0, 5);
					}
				}
			}
		}
		
		// Reports the click as handled on both client and server.
		return true;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
		return MOMENT_BB;
    }
	
	@Override
	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) 
	{ 
		return MOMENT_BB;
	}
	
	      
	@Override
	public boolean func_149686_d(IBlockState state) { return false; }
	
	@Override
	public boolean func_149662_c(IBlockState state) { return false; }

}
