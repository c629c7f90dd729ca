package com.quasaren.common.item;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.utils.WorldUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The TARDIS item: its damage is the exterior (skin) id, as the creative tab and pick block hand it out.
 */
public class ItemTardis extends Item {

	public ItemTardis() {
		this.func_77627_a(true);
	}

	/**
	 * Used on a block face, a new TARDIS of this exterior lands against it, facing the player. It has
	 * no owner yet: the first right-click on it claims it (ChameleonCircuitBase.onRightClick).
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);

		if (!worldIn.field_72995_K) {
			TardisData data = DMTardis.getTardis(DMTardis.addTardis(stack.func_77952_i()));
			BlockPos at = pos.func_177972_a(facing);

			if (WorldUtils.summonTardisToPos(worldIn, data, at, player.func_174811_aO().func_176734_d().func_185119_l()) != EnumActionResult.SUCCESS) {
				return EnumActionResult.FAIL;
			}
			// The tile got its id after it was sent: the clients get it again, with the id.
			TileEntity te = worldIn.func_175625_s(at);
			if (te instanceof TileEntityTardis) {
				((TileEntityTardis) te).sendUpdates();
			}
			if (!player.field_71075_bZ.field_75098_d) {
				stack.func_190918_g(1);
			}
		}
		return EnumActionResult.SUCCESS;
	}
}
