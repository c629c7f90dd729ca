/*
 * Defines a zero-gravity projectile on EntityThrowable; whoever spawns it sets its damage, damage
 * source, trail particle and colour. Each tick the client draws one trail particle, and the server
 * removes the bolt once it is older than MAX_AGE. On impact the server hurts any entity other than
 * the shooter, sets that entity on fire if the bolt is burning, and removes the bolt. Damage, the
 * bullet flag and the colour persist through NBT.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMLasers;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A laser bolt. It flies straight (no gravity), leaves a trail of its particle type, hurts the
 * first entity it hits other than its shooter with its damage source and amount, and is gone when
 * it hits anything or after MAX_AGE ticks.
 */
public class EntityLaser extends EntityThrowable {

	/**
	 * Lifetime in ticks; at 20 ticks a second a bolt lasts about 5 seconds.
	 */
	public static final int MAX_AGE = 100;

	/**
	 * Default of 2, used when setDamage is never called.
	 */
	private float damage = 2.0F;
	/**
	 * Null until set; getDamageSource then builds a thrown-projectile source that credits the
	 * shooter.
	 */
	private DamageSource damageSource;
	private EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
	private DMLasers.Laser laser;
	/**
	 * When true, the client draws no trail.
	 */
	private boolean isBullet = false;
	/**
	 * Colour of the bolt, each channel 0 to 255, and its alpha 0 to 1.
	 */
	public int red = 255;
	public int green = 0;
	public int blue = 0;
	public float alpha = 1.0F;

	public EntityLaser(World world) {
		super(world);
		// Every constructor sizes the box to 0.25 by 0.25.
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityLaser(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityLaser(World world, EntityLivingBase shooter, EnumParticleTypes particle) {
		super(world, shooter);
		this.func_70105_a(0.25F, 0.25F);
		// Only this constructor sets the particle; the others keep REDSTONE.
		this.particle = particle;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getDamage() {
		return damage;
	}

	public void setDamageSource(DamageSource source) {
		this.damageSource = source;
	}

	public DamageSource getDamageSource() {
		if (damageSource == null) {
			// Built fresh on each call, with this bolt as the direct source and the thrower as the
			// one responsible.
			return DamageSource.func_76356_a(this, this.func_85052_h());
		}
		return damageSource;
	}

	public void setLaser(DMLasers.Laser laser) {
		this.laser = laser;
	}

	public DMLasers.Laser getLaser() {
		return laser;
	}

	public void setRed(int red) {
		this.red = red;
	}

	public void setLazerRGB(int red, int green, int blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public void setIsBullet(boolean isBullet) {
		this.isBullet = isBullet;
	}

	public boolean isBullet() {
		return isBullet;
	}

	@Override
	protected float func_70185_h() {
		// Zero gravity: the bolt flies in a straight line at its launch velocity.
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Particles are visual only, so they spawn on the client; a null particle or a bullet
		// skips the trail.
		if (this.field_70170_p.field_72995_K && !isBullet && particle != null) {
			this.field_70170_p.func_175688_a(particle, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}
		// Ticks are counted from spawn, and the check is strict, so the bolt is removed on tick
		// 101.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > MAX_AGE) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		// Damage and removal happen only on the server; clients see the removal when it syncs.
		if (this.field_70170_p.field_72995_K) return;
		if (result.field_72308_g != null) {
			// Hitting the shooter returns before removal, so the bolt keeps flying on.
			if (result.field_72308_g == this.func_85052_h()) return;
			result.field_72308_g.func_70097_a(this.getDamageSource(), damage);
			if (this.func_70027_ad()) {
				// A burning bolt sets what it hits on fire for 5 seconds.
				result.field_72308_g.func_70015_d(5);
			}
		}
		// Both block hits and entity hits end here.
		this.func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// These keys must match the ones read in func_70037_a.
		nbt.func_74776_a("damage", damage);
		nbt.func_74757_a("bullet", isBullet);
		nbt.func_74768_a("red", red);
		nbt.func_74768_a("green", green);
		nbt.func_74768_a("blue", blue);
		nbt.func_74776_a("alpha", alpha);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// A key missing from the tag reads back as 0 or false.
		damage = nbt.func_74760_g("damage");
		isBullet = nbt.func_74767_n("bullet");
		red = nbt.func_74762_e("red");
		green = nbt.func_74762_e("green");
		blue = nbt.func_74762_e("blue");
		alpha = nbt.func_74760_g("alpha");
	}
}
