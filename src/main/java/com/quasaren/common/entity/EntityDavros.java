/*
 * A slow, sturdy ranged mob. DalekLaserAttack at priority 1 leads to func_82196_d, which fires an
 * EXTERMINATED laser at the target, while melee at priority 2 covers the rest. It strikes back at
 * attackers, then targets players, then Timelords, but never villagers. Its five base attribute
 * values are 60, 6, 0.1, 24 and 4, with moveSpeed matching the 0.1.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Davros, creator of the Daleks. He zaps whoever comes close.
 */
public class EntityDavros extends EntityBaseModelID implements IRangedAttackMob {

	public EntityDavros(World world) {
		super(world);
		this.moveSpeed = 0.1F;
		this.field_70728_aV = 5;
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new DalekLaserAttack(this, 1.0D, 20, 60, 16.0F));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
	}

	@Override
	public String getEntityName() {
		return "Davros";
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// Passes 5 and 2 to DMEntityUtils.dropRareItem for circuits, then lets the inherited drops
		// run.
		DMEntityUtils.dropRareItem(this, DMItems.iCircuit, 5, 2);
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		EntityLaser laser = new EntityLaser(this.field_70170_p, this, EnumParticleTypes.REDSTONE);
		laser.setDamageSource(DMDamageSources.EXTERMINATED);
		// Base 4 plus the difficulty number, two more than the drone's shot. A difficulty number
		// of 1 gives 5.
		laser.setDamage(4F + this.field_70170_p.func_175659_aa().func_151525_a());
		double x = target.field_70165_t - this.field_70165_t;
		// Subtracting the laser's field_70163_u makes the y offset run from the spawned laser, not
		// from Davros. The offset reaches a third of the target's field_70131_O above its
		// func_174813_aQ().field_72338_b.
		double y = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - laser.field_70163_u;
		double z = target.field_70161_v - this.field_70161_v;
		double horizontal = (double) MathHelper.func_76133_a(x * x + z * z);
		// Speed is 1.6. The inaccuracy argument drops by 4 per difficulty step, from 14 at 0 down
		// to 2 at 3. The 0.2 * horizontal term raises the aim more for distant targets.
		laser.func_70186_c(x, y + horizontal * 0.2D, z, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
		// The pitch is 1 over a value from 0.8 to 1.2, so it lies between about 0.83 and 1.25.
		this.func_184185_a(DMSounds.dalekShoot, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		this.field_70170_p.func_72838_d(laser);
	}

	@Override
	public void func_184724_a(boolean swingingArms) {
	}

	@Override
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}
}
