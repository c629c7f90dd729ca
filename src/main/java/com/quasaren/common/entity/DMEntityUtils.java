package com.quasaren.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

/**
 * Small helpers shared by the mod's mobs.
 */
public class DMEntityUtils {

	/**
	 * Drops amount of item from entity with a chance of 1 in chance. Only the logical server
	 * drops anything.
	 */
	public static void dropRareItem(Entity entity, Item item, int chance, int amount) {
		if (entity == null || item == null || entity.field_70170_p.field_72995_K) return;
		if (chance <= 1 || entity.field_70170_p.field_73012_v.nextInt(chance) == 0) {
			entity.func_145779_a(item, amount);
		}
	}
}
