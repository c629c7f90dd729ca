package com.quasaren.common.entity.dalek;

import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.init.DMLasers;
import com.quasaren.mdl.MDL;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * One Dalek variant. An EntityDalek hands its sounds, name, set-up, per-tick behaviour and laser
 * attack to the variant its DALEK_TYPE index picks from DMDalekRegistry.
 */
public interface IDalek {

	void setupDalek(Entity e);

	void initAI(EntityAITasks ai);

	void onUpdate(Entity e);

	void onDeath(Entity e);

	void setDead(boolean dead);

	void onAttacked(Entity victim, Entity attacker, DamageSource damageSource);

	void onLaserAttack(EntityDalek dalek, EntityLivingBase target, float distanceFactor);

	String getName();

	ResourceLocation getTexture();

	SoundEvent getHurtSound(Entity entity);

	SoundEvent getLivingSound(Entity entity);

	SoundEvent getDeathSound(Entity entity);

	SoundEvent getSpawnSound(Entity entity);

	SoundEvent getAttackSound(Entity entity);

	SoundEvent getAttackedSound(Entity entity);

	SoundEvent getShootSound(Entity entity);

	DMLasers.Laser getLaser();

	/**
	 * Names the model (a path under models/mdl/entity/daleks/, without ".mdl") this variant is
	 * drawn with.
	 */
	void setModel(String model);

	/**
	 * The variant's model, loaded on first use; null when none is set or it cannot be loaded.
	 */
	MDL getModel(Entity entity);

	default float getMaxHealth() {
		return 40.0F;
	}

	default double getMoveSpeed() {
		return 0.3D;
	}

	/**
	 * The variant's index in DMDalekRegistry.getDaleks(), which is the value EntityDalek keeps
	 * in DALEK_TYPE; -1 if it is not registered.
	 */
	default int getID() {
		return DMDalekRegistry.getDaleks().indexOf(this);
	}
}
