package com.quasaren.common.item;

import net.minecraft.item.Item;

/**
 * The TARDIS item: its damage is the exterior (skin) id, as the creative tab and pick block hand it out.
 */
public class ItemTardis extends Item {

	public ItemTardis() {
		this.func_77627_a(true);
	}
}
