package com.quasaren.common.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * The key to a TARDIS. Its "tardis_id" tag names the TARDIS it opens; the TARDIS block leaves
 * key clicks to the lock handling instead of letting the holder in.
 */
public class ItemTardisKey extends Item {

	public ItemTardisKey() {
		this.func_77625_d(1);
	}

	public static int getTardisID(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("tardis_id") ? stack.func_77978_p().func_74762_e("tardis_id") : -1;
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		int id = getTardisID(stack);
		if (id >= 0) {
			tooltip.add(TextFormatting.GRAY + "Tardis " + TextFormatting.YELLOW + id);
		}
	}
}
