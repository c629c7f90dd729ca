/*
 * A hostile melee mob that hunts players and villagers, with its speed, size, AI and attribute
 * values all set in the constructor. All incoming damage reaches the superclass relabelled as the
 * SLITHEEN damage source. Hurt sounds sometimes use the attack sound, and taking a target when it
 * had none also plays that sound. Deaths drop a vanilla item, and sometimes fat, in counts scaled
 * by looting.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;

import net.minecraft.entity.EntityLivingBase;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntitySlitheen extends EntityBaseModelID {

	public EntitySlitheen(World world) {
		super(world);

		this.moveSpeed = 0.22F;
		this.field_70728_aV = 3;
		this.func_70606_j(30);

		this.func_70105_a(1.25F, 2.5F);

		// Tasks appear out of priority order. Only the numbers passed decide precedence, so
		// swimming at 1 outranks attacking at 3.
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, moveSpeed));
		// Chasing speed is 0.22 × 2.5 = 0.55, well above the 0.2 used for wandering.
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed * 2.5F, true));
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.2));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));

		// These attribute lookups run in the constructor, so they rely on the attributes being
		// registered by the time super(world) returns.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35);
	}

	@Override
	public String getEntityName() {
		return "Slitheen";
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		// nextInt(5) == 2 is one outcome in five, so the Slitheen attack sound replaces the
		// default hurt sound about 20% of the time.
		if (field_70170_p.field_73012_v.nextInt(5) == 2) {
			return DMSounds.slitheen_attack;
		}
		return super.func_184601_bQ(damageSourceIn);
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return DMSounds.slitheen_die;
	}

	@Override
	protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
		// Every hit reaches the superclass as DMDamageSources.SLITHEEN with its amount unchanged,
		// whatever its source. Any downstream code that inspects the damage source sees only that
		// source.
		super.func_70665_d(DMDamageSources.SLITHEEN, damageAmount);
	}

	@Override
	public void func_70624_b(EntityLivingBase entitylivingbaseIn) {
		// The check runs before super stores the new target. The sound plays whenever the previous
		// target was null, even if null is passed again, and not when one target replaces another.
		if (this.func_70638_az() == null) {
			this.func_184185_a(DMSounds.slitheen_attack, 1.0F, 1.0F);
		}
		super.func_70624_b(entitylivingbaseIn);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// The count is nextInt(2) × (lootingModifier + 1), so either 0 or looting + 1. For
		// example, looting 2 gives 0 or 3.
		func_145779_a(Items.field_151123_aH, this.func_70681_au().nextInt(2) * (lootingModifier + 1));
		// The chance is one in four, and even then the same formula can still give 0 fat.
		if (field_70170_p.field_73012_v.nextInt(4) == 2) {
			func_145779_a(DMItems.fat, this.func_70681_au().nextInt(2) * (lootingModifier + 1));
		}
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	/**
	 * Returns true for every player, without looking at the argument.
	 */
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}
}
