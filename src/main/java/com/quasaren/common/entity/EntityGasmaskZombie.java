/*
 * A slow melee mob. It strikes back at attackers, then hunts players, villagers and Timelords, in
 * that order. It uses emptyChildSay as its ambient sound and rolls a rare gas mask drop plus up to
 * one other item before the inherited drops. In each server-side living update, after the
 * inherited logic, it removes itself when the world difficulty is PEACEFUL. Base attributes are
 * 20, 3, 0.23 and 24, and moveSpeed repeats 0.23.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSoundEvents;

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
import net.minecraft.util.SoundEvent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * The gas-mask people of the Blitz: slow, and they spread their plague by touch.
 */
public class EntityGasmaskZombie extends EntityBaseModelID {

	public EntityGasmaskZombie(World world) {
		super(world);
		this.moveSpeed = 0.23F;
		this.field_70728_aV = 5;
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
	}

	@Override
	public String getEntityName() {
		return "Gasmask Zombie";
	}

	@Override
	protected SoundEvent func_184639_G() {
		return DMSoundEvents.emptyChildSay;
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// Hands 15 and 1 to DMEntityUtils.dropRareItem. nextInt(2) then adds 0 or 1 of the second
		// item.
		DMEntityUtils.dropRareItem(this, DMItems.iGasMask, 15, 1);
		this.func_145779_a(Items.field_151078_bh, this.func_70681_au().nextInt(2));
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Checked on every update rather than once at spawn, so switching an existing world to
		// peaceful also clears mobs already present. Clients skip the check.
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}
}
