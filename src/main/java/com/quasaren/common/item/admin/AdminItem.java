/*
 * Keeps the item to players whose UUID strings are in uuids. On each inventory tick where
 * field_72995_K is not set, the holder is checked. A player who is neither listed nor passes
 * func_184812_l_ has the stack set to size 0, gets a red message, and has func_70296_d called on
 * their inventory. The superclass tick runs afterwards in every case.
 */
package com.quasaren.common.item.admin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * A weapon reserved for the players whose UUIDs are in uuids. In anyone else's inventory the
 * stack is emptied on the server.
 */
public class AdminItem extends Item {

	/**
	 * Starts empty; entries are compared with UUID.toString(), so they must be in the dashed form.
	 */
	protected List<String> uuids = new ArrayList<String>();

	public boolean hasPermission(EntityPlayer player) {
		return uuids.contains(player.func_110124_au().toString());
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Holders that are not players, such as mobs, are left alone.
		if (!worldIn.field_72995_K && entityIn instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityIn;
			if (!hasPermission(player) && !player.func_184812_l_()) {
				stack.func_190920_e(0);
				player.func_145747_a(new TextComponentString(TextFormatting.RED + "This item is not yours to use."));
				player.field_71071_by.func_70296_d();
			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
}
