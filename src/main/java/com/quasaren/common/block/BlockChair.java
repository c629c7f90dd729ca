/*
 * Seats a player on a chair they right-click, only where field_72995_K is false and only if the
 * chair's tile is not already ridden. An EntityChair is created at the block's centre and the
 * player is set riding it. The tile records the seat's entity ID and marks itself ridden, so later
 * clicks add no more seats.
 */
package com.quasaren.common.block;

import com.quasaren.common.entity.EntityChair;
import com.quasaren.common.tileentity.TileEntityChair;

import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A chair: a right-click seats the player on a seat entity, which the chair's tile keeps until
 * nobody rides it.
 */
public class BlockChair extends BlockDMTileEntityBase {

	public BlockChair(Supplier<TileEntity> tileSupplier) {
		super(tileSupplier);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileEntity tileEntity = worldIn.func_175625_s(pos);
		if (!worldIn.field_72995_K && tileEntity instanceof TileEntityChair && !((TileEntityChair) tileEntity).isRidden()) {
			TileEntityChair chair = (TileEntityChair) tileEntity;
			// Each axis is offset by 0.5, so a chair at (10, 64, -3) gets its seat at (10.5, 64.5,
			// -2.5).
			EntityChair seat = new EntityChair(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
			worldIn.func_72838_d(seat);
			playerIn.func_184220_m(seat);
			chair.setEntityID(seat.func_145782_y());
			chair.setRidden();
		}
		return true;
	}
}
