package com.quasaren.common.entity.dalek.classic;

import com.quasaren.common.entity.dalek.DalekBase;
import com.quasaren.common.init.DMLasers;
import com.quasaren.common.init.DMSoundEvents;

import net.minecraft.util.SoundEvent;

/**
 * A 1960s Dalek: the classic look from the Hartnell era, with its sixties voice lines. Its health and speed come from getMaxHealth and getMoveSpeed (applied by DalekBase.setupDalek),
 * so a subclass only overrides those.
 */
public class Dalek_Classic60s extends DalekBase {

	SoundEvent[] attackSounds = new SoundEvent[] { DMSoundEvents.sixtiesExter_a, DMSoundEvents.sixtiesExter_b, DMSoundEvents.sixtiesExter_c, DMSoundEvents.sixtiesExterThem, DMSoundEvents.sixtiesAnnihilate };
	SoundEvent[] shootSound = new SoundEvent[] { DMSoundEvents.classicGun };
	SoundEvent[] attackedSound = new SoundEvent[] { DMSoundEvents.sixtiesOurEnemy, DMSoundEvents.sixtiesBeExter };
	SoundEvent[] livingSound = new SoundEvent[] { DMSoundEvents.sixtiesWeObey, DMSoundEvents.sixtiesLocateDestroy, DMSoundEvents.sixtiesNothingCanStop };
	SoundEvent[] deathSound = new SoundEvent[] { DMSoundEvents.dalekScream };

	public Dalek_Classic60s(String dalekName) {
		super(dalekName);
		setAttackSounds(attackSounds);
		setShootSounds(shootSound);
		setAttackedSounds(attackedSound);
		setLivingSounds(livingSound);
		setDeathSounds(deathSound);
	}

	@Override
	public DMLasers.Laser getLaser() {
		return DMLasers.LASER_BLUE;
	}
}
