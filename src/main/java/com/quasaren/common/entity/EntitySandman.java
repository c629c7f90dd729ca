/*
 * Sets up a melee mob on EntityBaseModelID that goes after players and villagers and strikes back
 * when hurt. Its base values are 20, 4, 0.25 and 24, and its drop hook adds up to two of one
 * block's item before the inherited drops. It keeps the inherited look count, since it has no
 * getEntityTypes override.
 */
package com.quasaren.common.entity;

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
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Sandman of the Vortis desert, made of sleep dust.
 */
public class EntitySandman extends EntityBaseModelID {

	public EntitySandman(World world) {
		super(world);
		// Matches the 0.25 base value given to the third attribute in func_110147_ax; change both
		// together.
		this.moveSpeed = 0.25F;
		this.field_70728_aV = 5;
		// Swimming at 0 takes precedence over the melee attack at 2, wandering at 5 and the look
		// tasks at 6 and 7.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		// Targets are chosen in priority order: whatever hurt it at 1, then the nearest player at
		// 2, then the nearest villager at 3.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// The first attribute here is 20, against 18 for the patient and 25 for the sea devil,
		// while the other three values match the sea devil.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
	}

	@Override
	public String getEntityName() {
		return "Sandman";
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// Item.func_150898_a gives the Item for the Blocks entry, and nextInt(3) picks a count of
		// 0, 1 or 2.
		this.func_145779_a(Item.func_150898_a(Blocks.field_150354_m), this.func_70681_au().nextInt(3));
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}
}
