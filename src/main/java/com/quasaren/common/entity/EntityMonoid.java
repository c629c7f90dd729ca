/*
 * Defines a slow melee mob that flees EntityYeti and EntityDalek, strikes back at whatever hurts
 * it, and hunts players, villagers and a long list of other creatures ranked by target priority.
 * Damage taken is always forwarded under DMDamageSources.MONOID. On death it adds up to one
 * vanilla item before the superclass drops.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSources;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityMonoid extends EntityBaseModelID {

	public EntityMonoid(World worldIn) {
		super(worldIn);
		// moveSpeed is set before the tasks below read it, so the move, attack and wander tasks
		// all share 0.2F.
		this.moveSpeed = 0.2F;
		this.field_70728_aV = 3;
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, this.moveSpeed));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, this.moveSpeed, true));
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		 
		// Each avoid task starts when its class comes within 6.0F, fleeing at 0.25D when farther
		// and 0.35D when near. Both share priority 3 with the melee attack.
		this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityYeti.class, 6.0F, 0.25D, 0.35D));
		this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityDalek.class, 6.0F, 0.25D, 0.35D));

		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, this.moveSpeed));

		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Whatever hurt this mob is targeted first, at priority 1, and the false flag means nearby
		// allies are not called to help.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		// Lower numbers win. Players, the two Cyberman classes and EntitySilence at 2 come before
		// EntityTimelord at 3, then the group at 4, then villagers and EntityWhisperman at 5, and
		// finally the last three at 6.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		// The two Cyberman targets pass false for the sight check, unlike the other targets.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCyberman.class, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCybermanCyberaid.class, false));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityWhiteRobot.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityWirrn.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityQuark.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityAxon.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntitySontaran.class, true));
		this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityWhisperman.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntitySilence.class, true));
		this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityClockworkDroid.class, true));
		this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityGasmaskZombie.class, true));
		this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityZygon.class, true));

		// Set in the constructor after the tasks, rather than in an attribute override.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D); // view distance
	}


	@Override
	public String getEntityName() {
		return "Monoid";
	}

	@Override
	protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
		// The incoming source is dropped and DMDamageSources.MONOID is used with the original
		// amount.
		super.func_70665_d(DMDamageSources.MONOID, damageAmount);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// nextInt(2) gives 0 or 1 of the vanilla item.
		this.func_145779_a(Items.field_151103_aS, this.func_70681_au().nextInt(2));
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	/**
	 * Returns true for any player.
	 */
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}
}
