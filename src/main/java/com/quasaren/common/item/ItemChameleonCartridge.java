package com.quasaren.common.item;

import com.quasaren.common.init.DMTardis;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * A chameleon circuit cartridge. Its damage value is the id of the TARDIS exterior it holds;
 * used on a chameleon panel it unlocks that exterior for the TARDIS.
 */
public class ItemChameleonCartridge extends Item {

	public ItemChameleonCartridge() {
		this.func_77627_a(true);
		this.func_77625_d(1);
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		int id = stack.func_77952_i();
		if (id >= 0 && id < DMTardis.ccTardisesAL.size()) {
			tooltip.add(TextFormatting.YELLOW + DMTardis.ccTardisesAL.get(id).getExteriorName());
		}
	}
}
