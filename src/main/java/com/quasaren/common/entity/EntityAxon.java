/*
 * Defines a melee-only hostile mob that retaliates against whatever hurts it and hunts players,
 * villagers and a long list of other mob types. All setup happens in the constructor: first speed
 * and field_70728_aV, then the tasks on field_70714_bg and field_70715_bh, then three base
 * attribute values. The other methods only supply the name, return true from func_191990_c for any
 * player, and add drops on death.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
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
import net.minecraft.world.World;

public class EntityAxon extends EntityBaseModelID {

	public EntityAxon(World world) {
		super(world);
		// This must come before the tasks are built, because each task receives moveSpeed's value
		// when it is constructed and would otherwise keep the inherited speed.
		moveSpeed = 0.40F;
		field_70728_aV = 3;

		field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, moveSpeed));

		field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
		field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(5, new EntityAIWander(this, moveSpeed));
		field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8F));
		field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Retaliation gets the number 1, ahead of every nearest-target search registered below.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
		field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<>(this, EntityVillager.class, true));
		
		// The Dalek, Cyberman and Cyberaid searches pass false as the third argument, while most
		// of the other searches here pass true.
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityDalek.class, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityCyberman.class, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityCybermanCyberaid.class, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityTimelord.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityYeti.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityWhiteRobot.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityMonoid.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityQuark.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityWirrn.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntitySontaran.class, true));
		field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<>(this, EntityWhisperman.class, true));
		
		// Silence shares the number 2 with players, Daleks and Cybermen rather than joining the
		// later groups.
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntitySilence.class, true));
		
		// The last group, at number 6, is the highest number used on field_70715_bh.
		field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<>(this, EntityClockworkDroid.class, true));
		field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<>(this, EntityGasmaskZombie.class, true));
		field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<>(this, EntityZygon.class, true));
		
		// Sets three base attribute values in turn, to 25, 5 and 30.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
	}

	@Override
	public String getEntityName() {
		return "Axon";
	}

	@Override
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}
	
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// nextInt(4) gives 0 to 3 items, and super runs afterwards, so the inherited drops come
		// after these.
		func_145779_a(Items.field_151074_bl, this.func_70681_au().nextInt(4));
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}
}
