/*
 * A tough melee mob whose landed hits add 2 ICE_WARRIOR damage on top of the normal attack. Its
 * target list strikes back first, then picks players, then villagers and Daleks at the same
 * priority, then Timelords. Base attributes become 35, 6, 0.2, 24 and 6. On death it drops up to 3
 * of Items.field_151126_ay and a rare circuit roll before the inherited drops.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSource;
import com.quasaren.common.init.DMItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Armoured Martian warrior. Its blows count as Ice Warrior damage.
 */
public class EntityIceWarrior extends EntityBaseModelID {

	public EntityIceWarrior(World world) {
		super(world);
		this.moveSpeed = 0.2F;
		this.field_70728_aV = 5;
		this.func_70105_a(0.8F, 2.2F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		// Unlike the other target entries, the Dalek one passes false as its last argument.
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityDalek.class, false));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
	}

	@Override
	protected void func_110147_ax() {
		// Super first, so the inherited set-up runs before these five base values are written.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6.0D);
	}

	@Override
	public String getEntityName() {
		return "Ice Warrior";
	}

	@Override
	public boolean func_70652_k(Entity entity) {
		boolean hit = super.func_70652_k(entity);
		if (hit) {
			// Reached only when the normal attack returned true. The target's field_70172_ad is
			// cleared right before the follow-up damage, and the original result comes back
			// unchanged.
			entity.field_70172_ad = 0;
			entity.func_70097_a(DMDamageSource.ICE_WARRIOR, 2F);
		}
		return hit;
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// nextInt(4) gives 0 to 3, one more possible item than the Gell Guard's nextInt(3). The
		// circuit roll below passes 20 and 1.
		this.func_145779_a(Items.field_151126_ay, this.func_70681_au().nextInt(4));
		DMEntityUtils.dropRareItem(this, DMItems.iCircuit, 20, 1);
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}
}
