package com.quasaren.common.entity.classic;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * An item dropped the way the game's classic edition did it: it can be picked up at once and
 * stays on the ground until collected.
 */
public class EntityClassicItemDrop extends EntityItem {

	public EntityClassicItemDrop(World world) {
		super(world);
		this.func_174868_q();
	}

	public EntityClassicItemDrop(World world, double x, double y, double z, ItemStack stack) {
		super(world, x, y, z, stack);
		this.func_174868_q();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70292_b = 0;
	}
}
