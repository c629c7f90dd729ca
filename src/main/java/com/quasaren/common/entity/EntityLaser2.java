package com.quasaren.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * Second laser kind, told apart from EntityLaser by the damage handlers (a Cyberman's laser hit
 * bypasses the armour rule).
 */
public class EntityLaser2 extends EntityLaser {

	public EntityLaser2(World world) {
		super(world);
	}

	public EntityLaser2(World world, EntityLivingBase shooter, EnumParticleTypes particle) {
		super(world, shooter, particle);
	}
}
