/*
 * Defines a tameable robot pet that fires EntityLaser bolts. func_184651_r builds its task lists
 * around a shared sit task. On the server, func_184645_a either tames it to the first player who
 * right-clicks it or, for the owner, toggles sitting and clears its path and target. func_82196_d
 * fires a bolt with fixed damage and low spread, and never at the owner. It cannot breed, and its
 * name falls back to "K9" unless it has been renamed.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.init.DMDamageSource;
import com.quasaren.common.init.DMSoundEvents;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * K9, the Doctor's robot dog. Its owner makes it sit or follow by right-clicking it; it defends
 * its owner and stuns their enemies with its nose laser.
 */
public class EntityK9 extends EntityTameable implements IRangedAttackMob {

	public EntityK9(World world) {
		super(world);
		this.func_70105_a(0.7F, 0.8F);
		// Starts untamed; an owner is set only by a right-click in func_184645_a.
		this.func_70903_f(false);
	}

	@Override
	protected void func_184651_r() {
		// The sit task is kept in the inherited field so func_184645_a can toggle it, which is why
		// it is created before being added at priority 2.
		this.field_70911_d = new EntityAISit(this);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(3, new DalekLaserAttack(this, 1.0D, 20, 40, 12.0F));
		// Following starts once the owner is more than 10 blocks away and stops within 2.
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		// Targets come in this order: whatever hurt the owner, whatever the owner hurt, then
		// whatever hurt K9 itself, with nearby allies called in by the true flag.
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Health 30 and speed 0.3; no attack-damage value is set because its hits come from the
		// 4-damage laser.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// Only the owner, on the server, reaches this branch; a tamed K9 clicked by anyone else,
		// or any click on the client, falls through to the base handler.
		if (this.func_70909_n() && this.func_152114_e(player) && !this.field_70170_p.field_72995_K) {
			// Sets the sit task's flag to the opposite of the current sitting state, then stops
			// jumping, drops the path and clears the target so it halts at once.
			this.field_70911_d.func_75270_a(!this.func_70906_o());
			this.field_70703_bu = false;
			this.func_70661_as().func_75499_g();
			this.func_70624_b(null);
			this.func_184185_a(DMSoundEvents.k9Affirmative, 1.0F, 1.0F);
			return true;
		}
		// On the server, any player who clicks an untamed K9 becomes its owner immediately, with
		// no item needed.
		if (!this.func_70909_n() && !this.field_70170_p.field_72995_K) {
			this.func_70903_f(true);
			this.func_184754_b(player.func_110124_au());
			this.func_184185_a(DMSoundEvents.k9Affirmative, 1.0F, 1.0F);
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		// If the chosen target is the owner, no bolt is made and no sound plays.
		if (target == this.func_70902_q()) return;
		EntityLaser laser = new EntityLaser(this.field_70170_p, this, EnumParticleTypes.REDSTONE);
		laser.setDamageSource(DMDamageSource.K9);
		laser.setDamage(4.0F);
		double x = target.field_70165_t - this.field_70165_t;
		double y = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - laser.field_70163_u;
		double z = target.field_70161_v - this.field_70161_v;
		double horizontal = (double) MathHelper.func_76133_a(x * x + z * z);
		// Unlike the hostile mobs, spread is a fixed 2 and damage a fixed 4 at every difficulty;
		// the aim is still lifted by a fifth of the horizontal distance.
		laser.func_70186_c(x, y + horizontal * 0.2D, z, 1.6F, 2.0F);
		this.func_184185_a(DMSoundEvents.K9Shoot, 1.0F, 1.0F);
		this.field_70170_p.func_72838_d(laser);
	}

	@Override
	public void func_184724_a(boolean swingingArms) {
	}

	@Override
	protected SoundEvent func_184639_G() {
		// One chance in four of the idle line; the other three return null, which means silence
		// for that ambient sound.
		return this.field_70146_Z.nextInt(4) == 0 ? DMSoundEvents.k9Max : null;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		// Returning null means breeding never produces offspring.
		return null;
	}

	@Override
	public String func_70005_c_() {
		// A custom name from a name tag takes the place of the default "K9".
		return this.func_145818_k_() ? this.func_95999_t() : "K9";
	}
}
