/*
 * A cow subclass that keeps all cow behaviour but raises two base attributes to 20 and 4. It adds
 * two rare drop rolls after the normal cow drops. func_90011_a produces another EntityCybercow in
 * the same world rather than a plain cow.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMItems;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.world.World;

/**
 * A cow upgraded by the Cybermen: tougher than a cow, and it drops cyber parts with its beef.
 */
public class EntityCybercow extends EntityCow {

	public EntityCybercow(World world) {
		super(world);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// Inherited drops run first here, unlike the other mobs in this package, so the rare rolls
		// come on top of them.
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		DMEntityUtils.dropRareItem(this, DMItems.STEEL_INGOT, 3, 1);
		DMEntityUtils.dropRareItem(this, DMItems.iCircuit, 10, 1);
	}

	@Override
	public EntityCybercow func_90011_a(EntityAgeable ageable) {
		return new EntityCybercow(this.field_70170_p);
	}
}
