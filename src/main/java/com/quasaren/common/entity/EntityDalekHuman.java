/*
 * A melee mob that keeps one synced boolean matching whether it has a target. func_70088_a
 * registers ARMS_RAISED as false. The server-side living update rewrites the flag whenever having
 * a target changes, and isArmsRaised reads it on either side. Hits that land add 2 EXTERMINATED
 * damage. Its retaliation task gets EntityDalek.class in its class array, where the other mobs
 * pass an empty one.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSources;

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
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * A human turned into a Dalek puppet. It raises its arm, with the gun hidden in its hand, while
 * it has a target; the flag is synced so the model can show it.
 */
public class EntityDalekHuman extends EntityBaseModelID {

	/**
	 * The value lives in the entity's data manager under this key, not in a Java field, which is
	 * what lets the client see it.
	 */
	private static final DataParameter<Boolean> ARMS_RAISED = EntityDataManager.<Boolean>func_187226_a(EntityDalekHuman.class, DataSerializers.field_187198_h);

	public EntityDalekHuman(World world) {
		super(world);
		this.moveSpeed = 0.25F;
		this.field_70728_aV = 5;
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[] { EntityDalek.class }));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Default false, so a new entity shows lowered arms until a server update finds a target.
		this.func_184212_Q().func_187214_a(ARMS_RAISED, Boolean.valueOf(false));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}

	public boolean isArmsRaised() {
		return this.func_184212_Q().func_187225_a(ARMS_RAISED).booleanValue();
	}

	public void setArmsRaised(boolean raised) {
		this.func_184212_Q().func_187227_b(ARMS_RAISED, Boolean.valueOf(raised));
	}

	@Override
	public String getEntityName() {
		return "Dalek Human";
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Only the server decides the flag; clients read the synced value.
		if (!this.field_70170_p.field_72995_K) {
			boolean raised = this.func_70638_az() != null;
			// Writes only when the value differs. Gaining a target flips false to true once, and
			// losing it flips the flag back.
			if (raised != this.isArmsRaised()) {
				this.setArmsRaised(raised);
			}
		}
	}

	@Override
	public boolean func_70652_k(Entity entity) {
		boolean hit = super.func_70652_k(entity);
		if (hit) {
			// Only a hit that landed gets the follow-up. The target's field_70172_ad is cleared
			// just before the extra 2 EXTERMINATED damage, and a miss skips both and returns
			// false.
			entity.field_70172_ad = 0;
			entity.func_70097_a(DMDamageSources.EXTERMINATED, 2.0F);
		}
		return hit;
	}
}
