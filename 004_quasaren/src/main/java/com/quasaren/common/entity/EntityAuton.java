/*
 * Defines a hostile mob that uses both melee and laser attacks against players, villagers and
 * several other mob types. The constructor adds movement and attack tasks to field_70714_bg and
 * target searches to field_70715_bh. When the ranged task calls func_82196_d, a laser is fired
 * only once shootTime reaches 60. Each tick through func_70636_d and each attack call that is not
 * ready adds one to shootTime, and every shot resets it to zero.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.DMUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityAuton extends EntityBaseModelID implements IRangedAttackMob {

	/**
	 * Starts at zero, so a newly spawned Auton must count up to 60 before its first shot.
	 */
	private float shootTime = 0.0F;

	public EntityAuton(World world) {
		super(world);
		
		field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, moveSpeed));

		field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityVillager.class, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityDalek.class, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityTimelord.class, true));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityCyberman.class, true));

		// This task is what calls func_82196_d, and the 60-count gate there spaces out the actual
		// shots.
		field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, moveSpeed, 10, 6F));
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10f);
	}
	

	@Override
	public int getEntityTypes() {
		return 10;
	}

	@Override
	public String getEntityName() {
		return "Auton";
	}

	@Override
	public void func_184724_a(boolean swingingArms) {
	}
	
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// nextInt(3) yields 0 to 2 chunks, and a roll of exactly 1 out of 100 adds one
		// steelArmor[1].
		func_145779_a(DMItems.iPlasticChunk, this.func_70681_au().nextInt(3));
		if(DMUtils.RANDOM.nextInt(100) == 1) {
			func_145779_a(DMItems.steelArmor[1], 1);
		}
		func_145779_a(DMItems.iAMMO, this.func_70681_au().nextInt(3));
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// This counts ticks since the last shot.
		this.shootTime += 1;
	}

	@Override
	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		if (this.shootTime >= 60.0F) {
			EntityLaser laser = new EntityLaser(this.field_70170_p, this, EnumParticleTypes.REDSTONE);
			laser.setDamageSource(DMDamageSources.AUTON_LASER);
			
			double dx = target.field_70165_t - this.field_70165_t;
			// Aims at one third of the target's height above the bottom of its bounding box,
			// measured from the laser's spawn height.
			double dy = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - laser.field_70163_u;
			double dz = target.field_70161_v - this.field_70161_v;
			double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);

			// Raises the aim by a fifth of the horizontal distance, so a target 10 blocks away
			// adds 2 to dy. The spread drops by 4 for each step of func_151525_a, so a value of 2
			// gives 14 - 8 = 6.
			laser.func_70186_c(dx, dy + horizontalDistance * 0.2F, dz, 1.6F,
					14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
			// With the same value of 2, the damage is 3.2.
			laser.setDamage(1.2f + this.field_70170_p.func_175659_aa().func_151525_a());
			// The pitch is 1 divided by a random 0.8 to 1.2, which gives about 0.83 to 1.25.
			func_184185_a(DMSounds.autonGun, 1.0F, 1.0F / (func_70681_au().nextFloat() * 0.4F + 0.8F));

			this.field_70170_p.func_72838_d(laser);
			this.shootTime = 0.0F;
		} else {
			this.shootTime += 1;
		}
	}
}
