package com.quasaren.common.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Book-keeping for a sonic device's charge: each use spends one charge and counts one scan; a
 * sonic with no charge left stops working until it is charged again.
 */
public class SonicUtils {

	public void onSonicUsed(ItemStack stack, EntityPlayer player) {
		if (player.func_184812_l_()) return;
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null) return;
		tag.func_74768_a("scans", tag.func_74762_e("scans") + 1);
		if (tag.func_74764_b("charge")) {
			int charge = tag.func_74762_e("charge") - 1;
			tag.func_74768_a("charge", Math.max(0, charge));
			if (charge <= 0) {
				tag.func_74757_a("working", false);
			}
		}
	}

	/**
	 * Fills the sonic back up to its maximum charge.
	 */
	public void recharge(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null) return;
		int max = tag.func_74764_b("maxcharges") ? tag.func_74762_e("maxcharges") : 100;
		tag.func_74768_a("charge", max);
		tag.func_74757_a("working", true);
	}
}
