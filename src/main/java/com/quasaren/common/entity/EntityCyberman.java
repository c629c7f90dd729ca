/*
 * A melee mob whose strike always deals an extra 2 CYBERMAN damage before the normal attack runs.
 * It picks one of three ambient sounds at random and has its own hurt and step sounds. On death it
 * drops steel, circuits and a rare sword ahead of the inherited drops. Door breaking and moving
 * through villages join the usual tasks. The target list strikes back first, then chases players,
 * villagers and Daleks, and finally Timelords. Base attributes become 30, 5, 0.25, 24 and 0.5.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Melee Cyberman. The sub-entity ID picks one of its many looks (Mondasian, Tomb, Invasion...).
 */
public class EntityCyberman extends EntityBaseModelID {

	/**
	 * Shared by every call to func_184639_G. Its length of 3 bounds the random index.
	 */
	private final SoundEvent[] modernSounds = new SoundEvent[] { DMSounds.cyberDelete, DMSounds.cyberDeleted, DMSounds.CyberWillBecome };

	public EntityCyberman(World world) {
		super(world);
		this.moveSpeed = 0.25F;
		this.field_70728_aV = 5;
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityDalek.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
	}

	@Override
	public int getEntityTypes() {
		// The same constant, 28, for every instance.
		return 28;
	}

	@Override
	public String getEntityName() {
		return "Cyberman";
	}

	@Override
	public boolean func_70652_k(Entity entity) {
		// The extra damage lands first and whatever the outcome. The return value only says
		// whether the inherited attack succeeded.
		entity.func_70097_a(DMDamageSources.CYBERMAN, 2.0F);
		return super.func_70652_k(entity);
	}

	@Override
	protected SoundEvent func_184639_G() {
		// nextInt(3) picks index 0, 1 or 2, each equally likely.
		return modernSounds[this.field_70146_Z.nextInt(modernSounds.length)];
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return DMSounds.cyber_pain;
	}

	@Override
	protected void func_180429_a(BlockPos pos, Block blockIn) {
		// Every step plays cyberStomp at volume 0.15 and pitch 1, whatever block was stepped on.
		this.func_184185_a(DMSounds.cyberStomp, 0.15F, 1.0F);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// Drops up to 2 steel ingots from nextInt(3) and up to 1 circuit from nextInt(2). Then
		// comes the sword roll with 40 and 1, all before the inherited drops.
		this.func_145779_a(DMItems.STEEL_INGOT, this.func_70681_au().nextInt(3));
		this.func_145779_a(DMItems.iCircuit, this.func_70681_au().nextInt(2));
		DMEntityUtils.dropRareItem(this, DMItems.steelSword, 40, 1);
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}
}
