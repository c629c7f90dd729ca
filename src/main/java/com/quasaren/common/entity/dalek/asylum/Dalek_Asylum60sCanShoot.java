/*
 * An asylum variant of Dalek_Classic60s that keeps the parent's behaviour but fires the blue
 * laser. After the parent's setup, it overwrites the entity's field_111263_d attribute with 0.25
 * and its field_111267_a attribute with 10.
 */
package com.quasaren.common.entity.dalek.asylum;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.classic.Dalek_Classic60s;
import com.quasaren.common.init.DMLasers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;

public class Dalek_Asylum60sCanShoot extends Dalek_Classic60s{

	public Dalek_Asylum60sCanShoot(String dalekName) {
		super(dalekName);
	}	
	

	@Override
	public DMLasers.Laser getLaser() {
		return DMLasers.LASER_BLUE;
	}
	
	@Override
	public double getMoveSpeed() {
		return 0.25D;
	}
	
	@Override
	public float getMaxHealth() {
		return 10.0F;
	}
	
	/**
	 * The parent runs first so these two values replace whatever it set.
	 */
	@Override
	public void setupDalek(Entity e) {
		super.setupDalek(e);
		((EntityDalek) e).func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(getMoveSpeed());
		((EntityDalek) e).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(getMaxHealth());		
	}

}
