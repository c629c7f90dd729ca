/*
 * A laser whose hits also push the struck living entity back along the reverse of the projectile's
 * horizontal motion, then go through the normal laser hit handling. Both constructors set the
 * PULSE_WAVE damage source.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Ace's pulse wave: a short-lived blast that hurts and throws back what it hits.
 */
public class EntityPulseWave extends EntityLaser {

	public EntityPulseWave(World world) {
		super(world);
		this.setDamageSource(DMDamageSource.PULSE_WAVE);
	}

	public EntityPulseWave(World world, EntityLivingBase shooter) {
		super(world, shooter, EnumParticleTypes.SPELL_MOB);
		this.setDamageSource(DMDamageSource.PULSE_WAVE);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		// Skipped when field_72995_K is true, for non-living hits and for the shooter itself; the
		// push uses strength 1.5 against the negated x and z motion.
		if (!this.field_70170_p.field_72995_K && result.field_72308_g instanceof EntityLivingBase && result.field_72308_g != this.func_85052_h()) {
			((EntityLivingBase) result.field_72308_g).func_70653_a(this, 1.5F, -this.field_70159_w, -this.field_70179_y);
		}
		super.func_70184_a(result);
	}
}
