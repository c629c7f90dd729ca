package com.quasaren.common.entity;

import net.minecraft.world.World;

/**
 * The Australian K9 (K9 Regenerated); behaves like K9.
 */
public class EntityK9Regen extends EntityK9 {

	public EntityK9Regen(World world) {
		super(world);
	}

	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? this.func_95999_t() : "K9 Regen";
	}
}
