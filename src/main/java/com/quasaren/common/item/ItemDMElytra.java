package com.quasaren.common.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * A pair of wings (Dalek, Cyberman, TARDIS... styles) worn in the chest slot. They wear down while
 * gliding and cannot fly once worn out; leather repairs them.
 */
public class ItemDMElytra extends Item {

	public ItemDMElytra() {
		this.func_77625_d(1);
		this.func_77656_e(432);
	}

	/**
	 * Wings still work until their last point of durability.
	 */
	public static boolean isUsable(ItemStack stack) {
		return stack.func_77952_i() < stack.func_77958_k() - 1;
	}

	@Override
	public EntityEquipmentSlot getEquipmentSlot(ItemStack stack) {
		return EntityEquipmentSlot.CHEST;
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return repair.func_77973_b() == Items.field_151116_aA;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack held = playerIn.func_184586_b(handIn);
		ItemStack worn = playerIn.func_184582_a(EntityEquipmentSlot.CHEST);
		if (worn.func_190926_b()) {
			playerIn.func_184201_a(EntityEquipmentSlot.CHEST, held.func_77946_l());
			held.func_190920_e(0);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, held);
		}
		return new ActionResult<ItemStack>(EnumActionResult.FAIL, held);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Wings in the chest slot wear down by one point every 20 ticks of gliding.
		if (!worldIn.field_72995_K && entityIn instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityIn;
			if (player.func_184613_cA() && player.func_184582_a(EntityEquipmentSlot.CHEST) == stack && isUsable(stack) && player.field_70173_aa % 20 == 0) {
				stack.func_77972_a(1, player);
			}
		}
	}
}
