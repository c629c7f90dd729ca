package com.quasaren.common.entity.vehicles;

import com.quasaren.common.init.DMItems;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Davros's life-support chair, which a player can sit in and steer. One seat; it drops its
 * spawner when destroyed.
 */
public class EntityDavrosChair extends EntityMagpieVan {

	public EntityDavrosChair(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.0F, 1.2F);
	}

	@Override
	protected boolean func_184219_q(Entity passenger) {
		return this.func_184188_bt().isEmpty();
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		this.func_145779_a(DMItems.DavrosSpawner, 1);
	}

	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? this.func_95999_t() : "Davros Chair";
	}
}
