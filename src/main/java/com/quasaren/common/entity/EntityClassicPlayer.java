/*
 * A passive wanderer set up like a gentle mob: swimming, panic at 0.6, wandering at 0.5, watching
 * players within 8 blocks and idle looking. Base attribute values 20 and 0.5 are written after the
 * inherited set-up. It answers with func_95999_t() when func_145818_k_() is true, and "Classic
 * Player" otherwise. func_70692_ba returns false for every instance.
 */
package com.quasaren.common.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A blocky player from the classic days of the game. It wanders about and watches you.
 */
public class EntityClassicPlayer extends EntityCreature {

	public EntityClassicPlayer(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Priority 1 lets panic take over from the wander and look tasks registered at higher
		// numbers.
		this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 0.6D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.5D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}

	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? this.func_95999_t() : "Classic Player";
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}
}
