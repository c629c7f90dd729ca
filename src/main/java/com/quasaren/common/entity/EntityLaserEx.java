/*
 * Extends EntityLaser so that each impact, except one on its own shooter, first sets off an
 * explosion that leaves blocks intact, at the bolt's position, and then runs the normal laser
 * damage and removal.
 */
package com.quasaren.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Explosive laser: hurts what it hits like a laser and then blows up where it lands.
 */
public class EntityLaserEx extends EntityLaser {

	/**
	 * Explosion power, 1.5 unless setExplosionStrength changes it.
	 */
	private float explosionStrength = 1.5F;

	public EntityLaserEx(World world) {
		super(world);
	}

	public EntityLaserEx(World world, EntityLivingBase shooter, EnumParticleTypes particle) {
		super(world, shooter, particle);
	}

	public void setExplosionStrength(float strength) {
		this.explosionStrength = strength;
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K && (result.field_72308_g == null || result.field_72308_g != this.func_85052_h())) {
			// The false flag keeps blocks intact; the blast happens before super damages the hit
			// entity.
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionStrength, false);
		}
		super.func_70184_a(result);
	}
}
