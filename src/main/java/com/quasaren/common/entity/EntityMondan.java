/*
 * Defines a mob whose constructor picks a random speed, sets its health, and registers movement,
 * attack and look tasks. It targets players, villagers, EntityDalek and EntityTimelord. Any damage
 * it takes is passed on with DMDamageSources.CYBERMAN as the source. When it dies, plastic, a rare
 * armour piece and cyOre are dropped before the superclass loot.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.DMUtils;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityMondan extends EntityBaseModelID {

	public EntityMondan(World worldIn) {
		super(worldIn);
		// nextInt(4) yields 0 to 3. A 0 gives 0.48F. A 1 first gets 0.53F and is then raised to
		// 0.57F. A 2 or 3 keeps 0.53F.
		int modelType = this.field_70146_Z.nextInt(4);
		if (modelType == 0) {
			this.moveSpeed = 0.48F;
		} else {
			this.moveSpeed = 0.53F;
		}
		if (modelType == 1) {
			this.moveSpeed = 0.57F;
		}
		this.field_70728_aV = 3;
		this.func_70606_j(8.0F);
		// The speed has to be settled before these tasks are built, because each one takes
		// this.moveSpeed when it is constructed.
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, this.moveSpeed));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, this.moveSpeed, true));

		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));

		// The wander task uses a fixed 0.4D instead of the random speed.
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.4D));

		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));

		// Three target tasks share priority 2, and only the EntityDalek one passes false as its
		// sight flag.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityDalek.class, false));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));

		// These base values are set directly in the constructor, after the tasks are registered.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0); // view distance
	}

	@Override
	public int getEntityTypes() {
		return 17;
	}

	protected SoundEvent func_184639_G() {
		return DMSounds.cyber_pain;
	}

	@Override
	public String getEntityName() {
		return "Mondan";
	}

	@Override
	protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
		// Whatever source arrives, the amount goes to the superclass with DMDamageSources.CYBERMAN
		// in its place.
		super.func_70665_d(DMDamageSources.CYBERMAN, damageAmount);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// Plastic and cyOre each drop 0 or 1.
		this.func_145779_a(DMItems.iPlasticChunk, this.func_70681_au().nextInt(2));
		// nextInt(100) == 1 holds for one value in 100, which gives a 1% chance of the armour
		// piece at index 1.
		if (DMUtils.RANDOM.nextInt(100) == 1) {
			this.func_145779_a(DMItems.steelArmor[1], 1);
		}
		this.func_145779_a(DMItems.cyOre, this.func_70681_au().nextInt(2));
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	/**
	 * Returns true for every player.
	 */
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}

}
