package com.quasaren.common.entity.dalek.classic;

import com.quasaren.common.entity.dalek.DalekBase;
import com.quasaren.common.init.DMLasers;
import com.quasaren.common.init.DMSoundEvents;

import net.minecraft.util.SoundEvent;

/**
 * A 1970s Dalek, with its seventies voice lines. Its health and speed come from getMaxHealth and getMoveSpeed (applied by DalekBase.setupDalek),
 * so a subclass only overrides those.
 */
public class Dalek_Classic70s extends DalekBase {

	SoundEvent[] attackSounds = new SoundEvent[] { DMSoundEvents.seventiesExter_a, DMSoundEvents.seventiesExter_b, DMSoundEvents.seventiesExter_c, DMSoundEvents.seventiesExter_d, DMSoundEvents.seventiesExter_e };
	SoundEvent[] shootSound = new SoundEvent[] { DMSoundEvents.classicGun };
	SoundEvent[] attackedSound = new SoundEvent[] { DMSoundEvents.seventiesHault, DMSoundEvents.seventiesAlert, DMSoundEvents.seventiesDontMove };
	SoundEvent[] livingSound = new SoundEvent[] { DMSoundEvents.seventiesAdvance, DMSoundEvents.seventiesSuperiorBeings, DMSoundEvents.seventiesPursue };
	SoundEvent[] deathSound = new SoundEvent[] { DMSoundEvents.dalekScream };

	public Dalek_Classic70s(String dalekName) {
		super(dalekName);
		setAttackSounds(attackSounds);
		setShootSounds(shootSound);
		setAttackedSounds(attackedSound);
		setLivingSounds(livingSound);
		setDeathSounds(deathSound);
	}

	@Override
	public DMLasers.Laser getLaser() {
		return DMLasers.LASER_RED;
	}
}
