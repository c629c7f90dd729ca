package com.quasaren.common.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * A canister of oxygen. Its damage is the air used up; used while wearing a space suit it
 * tops up the suit's air from what it holds. An oxygen tank refiller fills it again.
 */
public class ItemOxygenCanister extends Item {

	public static final int CAPACITY = 1000;

	public ItemOxygenCanister() {
		this.func_77625_d(1);
		this.func_77656_e(CAPACITY);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack canister = playerIn.func_184586_b(handIn);
		ItemStack chest = playerIn.func_184582_a(EntityEquipmentSlot.CHEST);
		if (chest.func_77973_b() instanceof ItemSpaceSuit) {
			int left = canister.func_77958_k() - canister.func_77952_i();
			int need = ItemSpaceSuit.MAX_AIR - ItemSpaceSuit.getAir(chest);
			int moved = Math.min(left, need);
			if (moved > 0) {
				if (!worldIn.field_72995_K) {
					ItemSpaceSuit.setAir(chest, ItemSpaceSuit.getAir(chest) + moved);
					canister.func_77964_b(canister.func_77952_i() + moved);
				}
				return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, canister);
			}
		}
		return new ActionResult<ItemStack>(EnumActionResult.PASS, canister);
	}
}
