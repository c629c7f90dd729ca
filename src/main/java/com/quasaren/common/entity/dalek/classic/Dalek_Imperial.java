/*
 * Gives a DalekBase variant three sound arrays and LASER_BLUE. The arrays are instance fields, and
 * Java runs field initialisers after super(dalekName) returns but before the rest of the
 * constructor body, so the three setter calls receive filled arrays.
 */
package com.quasaren.common.entity.dalek.classic;

import com.quasaren.common.entity.dalek.DalekBase;
import com.quasaren.common.init.DMLasers;
import com.quasaren.common.init.DMSounds;

import net.minecraft.util.SoundEvent;

public class Dalek_Imperial extends DalekBase {

	public Dalek_Imperial(String dalekName) {
		super(dalekName);

		setAttackSounds(attackSounds);
		setShootSounds(shootSound);
		setAttackedSounds(attackedSound);
	}

	SoundEvent[] attackSounds = new SoundEvent[] {DMSounds.eightiesExter,
	DMSounds.eightiesEnemyExter,
	DMSounds.imperialExter_a,
	DMSounds.imperialExter_b,
	DMSounds.imperialExter_c,
	DMSounds.imperialExter_d,
	DMSounds.imperialExter_e,
	DMSounds.imperialExter_f,
	DMSounds.imperialExter_g,
	DMSounds.imperialExter_h,
	DMSounds.imperialExter_i};
	
	SoundEvent[] shootSound = new SoundEvent[] {DMSounds.classicGun};
	
	/**
	 * Three entries, one of them (eightiesExter) also present in attackSounds.
	 */
	SoundEvent[] attackedSound = new SoundEvent[] {DMSounds.seventiesHault,DMSounds.eightiesExter, DMSounds.seventiesAlert};

	@Override
	public DMLasers.Laser getLaser() {
		return DMLasers.LASER_BLUE;
	}
}
