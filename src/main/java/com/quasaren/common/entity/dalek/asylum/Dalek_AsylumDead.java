/*
 * An asylum variant with null attack, shoot and attacked sound sets and an orange laser that
 * onLaserAttack never fires. After the parent's setup, it writes 0 from getMoveSpeed and 10 health
 * onto the entity.
 */
package com.quasaren.common.entity.dalek.asylum;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.classic.Dalek_Classic60s;
import com.quasaren.common.init.DMLasers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

public class Dalek_AsylumDead extends Dalek_Classic60s{

	public Dalek_AsylumDead(String dalekName) {
		super(dalekName);	
		// Null replaces the three sound sets that the parent constructor established.
		setAttackSounds(null);
		setShootSounds(null);
		setAttackedSounds(null);
	}
	

	@Override
	public DMLasers.Laser getLaser() {
		return DMLasers.LASER_ORANGE;
	}
	
	@Override
	public double getMoveSpeed() {
		return 0;
	}
	
	@Override
	public float getMaxHealth() {
		return 10.0F;
	}
	
	/**
	 * The parent setup comes first so the 0 and 10 written here take precedence.
	 */
	@Override
	public void setupDalek(Entity e) {
		super.setupDalek(e);
		((EntityDalek) e).func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(getMoveSpeed());
		((EntityDalek) e).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(getMaxHealth());		
	}
	
	@Override
	public void onLaserAttack(EntityDalek dalek, EntityLivingBase living, float distanceFactor) {
		// This variant never attacks
	}

}
