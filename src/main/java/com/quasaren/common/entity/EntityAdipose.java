/*
 * A tameable passive mob, 0.4 by 0.6 blocks, with 6 health and 0.3 speed, that swims, flees when
 * hurt, wanders and looks at nearby players. On death it drops one or two fat items, and breeding
 * yields a new Adipose.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMItems;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * An Adipose: a small, cheerful creature made from body fat. It wanders about, runs when hurt,
 * and leaves fat behind when it dies. It is never owned by the player that spawns it.
 */
public class EntityAdipose extends EntityTameable {

	public EntityAdipose(World world) {
		super(world);
		this.func_70105_a(0.4F, 0.6F);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Lower numbers take priority over tasks that need the same controls, so panicking at 1,
		// at 1.4 times speed, displaces wandering at 5.
		this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.4D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// nextInt(2) gives 0 or 1, so the drop is 1 or 2 fat; neither looting nor a recent hit
		// changes it.
		this.func_145779_a(DMItems.fat, 1 + this.func_70681_au().nextInt(2));
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return new EntityAdipose(this.field_70170_p);
	}

	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? this.func_95999_t() : "Adipose";
	}
}
