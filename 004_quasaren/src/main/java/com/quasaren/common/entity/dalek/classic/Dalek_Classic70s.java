package com.quasaren.common.entity.dalek.classic;

import com.quasaren.common.entity.dalek.DalekBase;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMLasers;
import com.quasaren.common.init.DMSoundEvents;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.SoundEvent;

/**
 * A 1970s Dalek, with its seventies voice lines. Its health and speed come from getMaxHealth and getMoveSpeed, so a subclass only
 * overrides those.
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
	public void setupDalek(Entity e) {
		super.setupDalek(e);
		if (e instanceof EntityDalek) {
			EntityDalek dalek = (EntityDalek) e;
			boolean fullHealth = dalek.func_110143_aJ() >= dalek.func_110138_aP();
			dalek.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(getMaxHealth());
			dalek.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(getMoveSpeed());
			if (fullHealth || dalek.func_110143_aJ() > dalek.func_110138_aP()) {
				dalek.func_70606_j(dalek.func_110138_aP());
			}
		}
	}

	@Override
	public DMLasers.Laser getLaser() {
		return DMLasers.LASER_RED;
	}
}
