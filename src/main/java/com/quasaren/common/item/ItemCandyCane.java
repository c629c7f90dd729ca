/*
 * Food item built with value 4 and flag true whose display name is always "Candy Cane", whatever
 * the stack.
 */
package com.quasaren.common.item;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class ItemCandyCane extends ItemFood {
	public ItemCandyCane() {
		super(4, true);
		func_77625_d(1);
	}
	
	@Override
	public String func_77653_i(ItemStack stack) {
		return "Candy Cane";
	}
}
