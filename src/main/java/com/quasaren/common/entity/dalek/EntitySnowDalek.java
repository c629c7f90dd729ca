/*
 * A ranged mob that shoots white lasers with snowball particles through DalekLaserAttack and
 * otherwise wanders and looks around; it has no melee task. Each server tick, func_70636_d checks
 * a biome value at its position and hurts itself while that value is above 1.0. Its drops replace
 * the superclass drops entirely.
 */
package com.quasaren.common.entity.dalek;

import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.init.DMDamageSources;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * A Dalek built of snow. It fires freezing snow bolts at players and melts in warm biomes.
 */
public class EntitySnowDalek extends EntityMob implements IRangedAttackMob {

	public EntitySnowDalek(World world) {
		super(world);
		this.func_70105_a(0.8F, 1.8F);
		// With a reach of 12, a target 6 blocks away gives 0.5*(40-20)+20 = 30 ticks between
		// bolts.
		this.field_70714_bg.func_75776_a(1, new DalekLaserAttack(this, 1.0D, 20, 40, 12.0F));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Only two attributes are set here; the rest keep their superclass values.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Runs only on the server and on every tick, so func_70097_a is called with 1.0 on each
		// tick the value stays above 1.0.
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_180494_b(this.func_180425_c()).func_180626_a(this.func_180425_c()) > 1.0F) {
			this.func_70097_a(DamageSource.field_76370_b, 1.0F);
		}
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		EntityLaser laser = new EntityLaser(this.field_70170_p, this, EnumParticleTypes.SNOWBALL);
		laser.setDamageSource(DMDamageSources.EXTERMINATED);
		// Damage is a fixed 2, with a white laser colour at full alpha. The aim matches the
		// Emperor's, with no distance correction, and the last argument is 6.
		laser.setDamage(2.0F);
		laser.setLazerRGB(255, 255, 255, 1.0F);
		double x = target.field_70165_t - this.field_70165_t;
		double y = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - laser.field_70163_u;
		double z = target.field_70161_v - this.field_70161_v;
		laser.func_70186_c(x, y, z, 1.6F, 6.0F);
		this.field_70170_p.func_72838_d(laser);
	}

	@Override
	public void func_184724_a(boolean swingingArms) {
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// nextInt(8) drops 0 to 7 of Items.field_151126_ay. Since super is not called, no
		// superclass drops follow.
		this.func_145779_a(Items.field_151126_ay, this.func_70681_au().nextInt(8));
	}

	@Override
	public String func_70005_c_() {
		// A custom name, when present, takes the place of the fixed label.
		return this.func_145818_k_() ? this.func_95999_t() : "Snow Dalek";
	}
}
