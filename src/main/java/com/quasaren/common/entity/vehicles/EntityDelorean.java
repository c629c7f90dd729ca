package com.quasaren.common.entity.vehicles;

import net.minecraft.world.World;

/**
 * The DeLorean time machine car. It seats two; the first passenger drives. Driving works as for the Magpie van; it drops nothing when destroyed.
 */
public class EntityDelorean extends EntityMagpieVan {

	public EntityDelorean(World worldIn) {
		super(worldIn);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
	}

	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? this.func_95999_t() : "DeLorean";
	}
}
