/*
 * Defines a mob that both melees and fires lasers. The constructor registers movement, melee, look
 * and many targeting tasks, and setupdataManagerAndAI adds the DalekLaserAttack task at priority
 * 1. A ranged attack turns on the synced IS_SHOOTING flag and spawns an EntityLaser aimed at the
 * target. While the flag is on, server updates count shootTime up and clear the flag after 50.
 * Both data parameters are registered in func_70088_a before isShooting, setShooting or getTarget
 * read them.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.DMUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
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
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityQuark extends EntityBaseModelID implements IRangedAttackMob
{

	/**
	 * Built when the object is created, but only added to the task list in setupdataManagerAndAI.
	 */
	private final DalekLaserAttack aiArrowAttack = new DalekLaserAttack(this, 0.35D, 20, 60, 50.0F);

	/**
	 * Turned on by each shot and turned off by the update counter in func_70636_d.
	 */
	private static final DataParameter<Boolean> IS_SHOOTING = EntityDataManager.func_187226_a(EntityQuark.class, DataSerializers.field_187198_h);
	/**
	 * Starts at -1 and is read by getTarget.
	 */
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(EntityQuark.class, DataSerializers.field_187192_b);

	private final SoundEvent[] modernSounds = new SoundEvent[] { DMSounds.cyberDelete, DMSounds.cyberDeleted, DMSounds.CyberWillBecome };
	/**
	 * Counts updates while IS_SHOOTING is true. It is reset to 0 by each new shot and when it
	 * reaches 50.
	 */
	private int shootTime = 0;

	public EntityQuark(World worldIn)
	{
		super(worldIn);
		moveSpeed = 0.2F;
		this.field_70728_aV = 3;

		func_70105_a(0.7F, 1.6F);

		// The 0.2F set above feeds these tasks when they are built.
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, this.moveSpeed));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, this.moveSpeed, true));
		
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));

		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, this.moveSpeed));

		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Retaliation at priority 1 comes first. Players, EntityDalek, both Cyberman classes and
		// EntitySilence at 2 outrank the later groups.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityDalek.class, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCyberman.class, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCybermanCyberaid.class, false));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityYeti.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityWhiteRobot.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityMonoid.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityWirrn.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityAxon.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntitySontaran.class, true));
		this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityWhisperman.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntitySilence.class, true));
		this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityClockworkDroid.class, true));
		this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityGasmaskZombie.class, true));
		this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityZygon.class, true));

		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D); // view distance
	}
	
	@Override
	public String getEntityName() {
		return "Quark";
	}

	@Override
	public float func_70047_e()
	{
		return 1.3F;
	}
	
	@Override
	public void setupdataManagerAndAI()
	{
		// Priority 1 puts the laser task level with swimming and above melee at 3.
		this.field_70714_bg.func_75776_a(1, aiArrowAttack);

	}

	protected SoundEvent func_184639_G()
	{
		return DMSounds.quark_1;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return DMSounds.quark_2;
	}

	protected SoundEvent func_184615_bR()
	{
		return DMSounds.quark_1;
	}

	/**
	 * Required by IRangedAttackMob and left empty here.
	 */
	public void func_184724_a(boolean swingingArms)
	{
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();

		// Defaults are not shooting and -1 for the target value.
		this.func_184212_Q().func_187214_a(IS_SHOOTING, false);
		this.func_184212_Q().func_187214_a(TARGET_ENTITY, -1);
	}

	public boolean isShooting()
	{
		// The cast unboxes the stored Boolean.
		return (boolean) this.func_184212_Q().func_187225_a(IS_SHOOTING);
	}

	public void setShooting(boolean shooting)
	{
		this.func_184212_Q().func_187227_b(IS_SHOOTING, Boolean.valueOf(shooting));
	}

	public int getTarget()
	{
		// Returns the synced TARGET_ENTITY value, which is -1 until something sets it.
		return (int) this.field_70180_af.func_187225_a(TARGET_ENTITY);
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		// Titanium ore and ammo each drop 0 or 1, and nextInt(5) == 1 gives a 1-in-5 chance of one
		// gear block item.
		this.func_145779_a(DMItems.iTitaniumOre, this.func_70681_au().nextInt(2));
		this.func_145779_a(DMItems.iAMMO, this.func_70681_au().nextInt(2));
		if (DMUtils.RANDOM.nextInt(5) == 1) {
			this.func_145779_a(Item.func_150898_a(DMBlocks.gear), 1);
		}
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		// Counting only happens where field_72995_K is false. For example, a shot turns the flag
		// on, and the 50th update after it turns the flag off, unless another shot resets the
		// count in between.
		if (!this.field_70170_p.field_72995_K && this.isShooting()) {
			this.shootTime++;
			if (shootTime == 50) {
				this.setShooting(false);
				this.shootTime = 0;
			}
		}

	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		// Restarting shootTime here keeps IS_SHOOTING on for a full 50 updates after the latest
		// shot.
		this.shootTime = 0;
		this.func_184212_Q().func_187227_b(IS_SHOOTING, true);

		EntityLaser laser = new EntityLaser(this.field_70170_p, this, EnumParticleTypes.REDSTONE);
		laser.setDamageSource(DMDamageSources.LASER);
		laser.setRed(1);
		// Damage is 1.0F plus the value func_151525_a returns for the world difficulty, so a value
		// of 2 gives 3.0F.
		laser.setDamage(1.0F + this.field_70170_p.func_175659_aa().func_151525_a());

		// X and Z are the horizontal offsets from this mob to the target. Y runs from the laser's
		// height to a point one third of field_70131_O above the bottom of the target's box, then
		// one higher.
		double X = target.field_70165_t - this.field_70165_t;
		double Y = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - laser.field_70163_u + 1;
		double Z = target.field_70161_v - this.field_70161_v;
		// 1.6F is the speed and 14 minus twice the difficulty value is the spread, so a value of 2
		// gives 10 and higher difficulty aims tighter.
		laser.func_70186_c(X, Y, Z, 1.6F, (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 2));

		this.func_184185_a(DMSounds.quark_shoot, 1.0F, 1.0F);
		// The laser only enters the world once its damage, colour and heading are all set.
		this.field_70170_p.func_72838_d(laser);
	}

	/**
	 * Returns true for any player.
	 */
	public boolean func_191990_c(EntityPlayer player)
	{
		return true;
	}
}
