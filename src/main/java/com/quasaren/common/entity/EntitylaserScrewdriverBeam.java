package com.quasaren.common.entity;

import com.quasaren.common.init.DMDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * Beam of the laser screwdriver: an orange-yellow bolt that counts as laser screwdriver damage.
 */
public class EntitylaserScrewdriverBeam extends EntityLaser {

	public EntitylaserScrewdriverBeam(World world) {
		super(world);
		this.setDamageSource(DMDamageSource.LASERSD);
		this.setLazerRGB(255, 200, 0, 0.9F);
	}

	public EntitylaserScrewdriverBeam(World world, EntityLivingBase shooter) {
		super(world, shooter, EnumParticleTypes.CRIT);
		this.setDamageSource(DMDamageSource.LASERSD);
		this.setLazerRGB(255, 200, 0, 0.9F);
	}
}
