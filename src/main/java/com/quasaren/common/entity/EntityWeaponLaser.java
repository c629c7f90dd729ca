/*
 * A laser bolt that differs from EntityLaser only in its damage source, DMDamageSource.TL, which
 * both constructors set so that a bolt built either way carries it.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * Bolt of a Time Lord staser: counts as Time Lord damage.
 */
public class EntityWeaponLaser extends EntityLaser {

	public EntityWeaponLaser(World world) {
		super(world);
		this.setDamageSource(DMDamageSource.TL);
	}

	public EntityWeaponLaser(World world, EntityLivingBase shooter, EnumParticleTypes particle) {
		super(world, shooter, particle);
		this.setDamageSource(DMDamageSource.TL);
	}
}
