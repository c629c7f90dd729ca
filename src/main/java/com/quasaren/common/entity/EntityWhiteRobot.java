/*
 * A hostile robot mob that fights in melee and fires red lasers. The constructor fills two AI task
 * lists with movement, melee and a long roster of target classes, and setupdataManagerAndAI adds
 * the DalekLaserAttack task at priority 1. Each laser shot from func_82196_d resets shootTime and
 * sets the synced IS_SHOOTING flag. func_70636_d then counts shootTime up and clears the flag
 * after 120 calls, so the flag marks a fixed window after the latest shot. func_70628_a adds 0 or
 * 1 titanium ingot before the inherited handling.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;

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
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityWhiteRobot extends EntityBaseModelID implements IRangedAttackMob
{
	/**
	 * Built with each entity but reaches the task list only through setupdataManagerAndAI. The
	 * arguments 0.35, 20, 60 and 50.0F are passed on as they stand.
	 */
	private final DalekLaserAttack aiArrowAttack = new DalekLaserAttack(this, 0.35D, 20, 60, 50.0F);
	/**
	 * Synced flag that each shot sets to true and func_70636_d clears after 120 counted calls;
	 * read through isShooting.
	 */
	private static final DataParameter<Boolean> IS_SHOOTING;
	/**
	 * Starts at -1 in func_70088_a and is read by getTarget.
	 */
	private static final DataParameter<Integer> TARGET_ENTITY;
	private final SoundEvent[] modernSounds;
	/**
	 * Calls of func_70636_d counted since the last shot while IS_SHOOTING is true; reset to 0 by
	 * every shot and on reaching 120.
	 */
	private int shootTime = 0;

	public EntityWhiteRobot(World world)
	{
		super(world);
		modernSounds = new SoundEvent[] { DMSounds.cyberDelete, DMSounds.cyberDeleted, DMSounds.CyberWillBecome };
		this.moveSpeed = 0.35F;
		this.field_70728_aV = 3;
		// Lower priority numbers win in Minecraft's task scheduling, so swimming (1) outranks
		// melee (3), restricted movement (4), wandering (5) and looking (6).
		field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, moveSpeed));
		field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
		field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(5, new EntityAIWander(this, moveSpeed));
		field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Retaliation comes first at priority 1. Players, Daleks, Cybermen, Cyberaids and Silence
		// follow at 2, and Clockwork Droids, Gasmask Zombies and Zygons come last at 6.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityDalek.class, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCyberman.class, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCybermanCyberaid.class, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityYeti.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityWirrn.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityMonoid.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityQuark.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityAxon.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntitySontaran.class, true));
		field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityWhisperman.class, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntitySilence.class, true));
		field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityClockworkDroid.class, true));
		field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityGasmaskZombie.class, true));
		field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityZygon.class, true));
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
	}

	/**
	 * Adds the laser task at priority 1, the same as swimming; the task is registered only once
	 * this method has been called.
	 */
	@Override
	public void setupdataManagerAndAI() {
		field_70714_bg.func_75776_a(1, this.aiArrowAttack);
	}

	/**
	 * The super call comes first so inherited entries get their starting values too; this class
	 * then starts not shooting with TARGET_ENTITY at -1.
	 */
	protected void func_70088_a() {
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(IS_SHOOTING, false);
		this.func_184212_Q().func_187214_a(TARGET_ENTITY, -1);
	}

	public boolean isShooting() {
		return (boolean) this.func_184212_Q().func_187225_a(IS_SHOOTING);
	}

	public void setShooting(boolean shooting) {
		this.func_184212_Q().func_187227_b(IS_SHOOTING, shooting);
	}

	public int getTarget() {
		return (int) this.field_70180_af.func_187225_a(TARGET_ENTITY);
	}

	public String getEntityName()
	{
		return "White Robot";
	}


	public boolean func_191990_c(EntityPlayer player) {
		return true;
	}

	/**
	 * The swingingArms value is ignored.
	 */
	public void func_184724_a(boolean swingingArms) {
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		// nextInt(2) yields 0 or 1, so half the time the count passed is zero.
		this.func_145779_a(DMItems.iTitaniumIngot, this.func_70681_au().nextInt(2));
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// Counting happens only while field_72995_K is false and the flag is set, so the flag is
		// cleared on that side and reaches the rest through the synced data.
		if(!this.field_70170_p.field_72995_K && this.isShooting())
		{
			this.shootTime++;
			// Example: after a shot the flag stays true for 120 further calls, unless a newer shot
			// resets shootTime to 0 and restarts the window.
			if(this.shootTime == 120)
			{
				this.setShooting(false);
				this.shootTime = 0;
			}
		}
	}

	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		// Resetting here lets each new shot restart the full 120-call window in func_70636_d.
		this.shootTime = 0;
		this.func_184212_Q().func_187227_b(IS_SHOOTING, true);

		EntityLaser laser = new EntityLaser(this.field_70170_p, this, EnumParticleTypes.REDSTONE);
		laser.setDamageSource(DMDamageSources.LASER);
		// Damage is 1 plus func_151525_a of the world's difficulty; a value of 2 gives 3.0F.
		laser.setDamage(1F + this.field_70170_p.func_175659_aa().func_151525_a());
		double X = target.field_70165_t - this.field_70165_t;
		// Aims a third of field_70131_O above the target's field_72338_b, measured from the
		// laser's own field_70163_u and then raised by 1.
		double Y = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - laser.field_70163_u + 1D;
		double Z = target.field_70161_v - this.field_70161_v;
		// The last argument is 14 minus twice the same difficulty value, so it falls as damage
		// rises: a value of 2 gives 10 here and 3.0F damage above.
		laser.func_70186_c(X, Y, Z, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 2);

		this.func_184185_a(DMSounds.cyberman_shoot, 1.0F, 1.0F);
		this.field_70170_p.func_72838_d(laser);
	}

	static {
		// Both keys are created against EntityWhiteRobot.class, with field_187198_h matching the
		// Boolean flag and field_187192_b the Integer.
		IS_SHOOTING = EntityDataManager.func_187226_a(EntityWhiteRobot.class, DataSerializers.field_187198_h);
		TARGET_ENTITY = EntityDataManager.func_187226_a(EntityWhiteRobot.class, DataSerializers.field_187192_b);
	}

}
