/*
 * Defines a persistent hostile mob, slower and tougher than the Cyberiad variant, that fires
 * lasers through a shared laser-attack task and also fights in melee. It targets players, Daleks,
 * villagers, zombies and Timelords. A shot raises a synced shooting flag and zeroes a counter. The
 * server-side living update then counts updates and drops the flag after 100 with no new shot.
 * Incoming damage is always rerouted through the Cyberman damage source, melee hits add 4 Cyberman
 * damage before the normal attack, and death can spawn an EntityCyberMat with a 1-in-100 chance
 * before item drops are rolled.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.DMUtils;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thedalekmod")
public class EntityCybermanWarrior extends EntityBaseModelID implements IRangedAttackMob {
	/**
	 * This task is created before the constructor body runs, so it is non-null when the
	 * constructor adds it to the task list.
	 */
	private final DalekLaserAttack aiArrowAttack = new DalekLaserAttack(this, 0.35D, 20, 60, 50.0F);

	/**
	 * Class-specific synced keys; the data init hook registers them with defaults, which must
	 * happen before they are read or written.
	 */
	private static final DataParameter<Boolean> IS_SHOOTING = EntityDataManager.<Boolean>func_187226_a(EntityCybermanWarrior.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.<Integer>func_187226_a(EntityCybermanWarrior.class, DataSerializers.field_187192_b);
	
	/**
	 * Voice lines chosen at random for the ambient sound.
	 */
	private final SoundEvent[] modernSounds = new SoundEvent[] { 
			DMSounds.cyberDelete, 
			DMSounds.cyberDeleted,
			DMSounds.CyberWillBecome 
		}; 
	/**
	 * Number of server updates since the last shot while shooting; each shot resets it to 0.
	 */
	private int shootTime = 0;
	
	@Override
	public int getEntityTypes() {
		return 1;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	public EntityCybermanWarrior(World world) {
		super(world);
		// The wander speed of 0.3 is slower than the Cyberiad's 0.4.
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.3D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 10.0f));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Retaliation and players come first among targets, then Daleks at 2, then villagers,
		// zombies and Timelords at 3.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityZombie.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityDalek.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
		// Registers the laser attack at priority 1; door breaking is added afterwards at priority
		// 3.
		setupdataManagerAndAI();
		this.field_70714_bg.func_75776_a(3, new EntityAIBreakDoor(this));
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Attack damage 8, movement speed 0.35, follow range 16 and max health 40.
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.00D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
	}
	
	public boolean func_70652_k(Entity entity) {
		// Deals a separate 4 Cyberman damage on every melee hit, before the normal attack applies
		// its own damage.
		entity.func_70097_a(DMDamageSources.CYBERMAN, 4f);
		return super.func_70652_k(entity);
	}
	
	@Override
	public void setupdataManagerAndAI() {
		this.field_70714_bg.func_75776_a(1, this.aiArrowAttack);
	}
	
	// Incoming damage is always applied as Cyberman damage, whatever its source
	@Override
	protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
		super.func_70665_d(DMDamageSources.CYBERMAN, damageAmount);
		
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Starts not shooting, with -1 stored as the target id.
		this.func_184212_Q().func_187214_a(IS_SHOOTING, Boolean.valueOf(false));
		this.func_184212_Q().func_187214_a(TARGET_ENTITY, Integer.valueOf(-1));
	}
	
	public boolean isShooting() {
		return this.func_184212_Q().func_187225_a(IS_SHOOTING);
	}

	public void setShooting(boolean shooting) {
		this.func_184212_Q().func_187227_b(IS_SHOOTING, shooting);
	}
	
	public int getTarget() {
		// Returns the synced target id, whose registered default is -1.
		return (int) this.field_70180_af.func_187225_a(TARGET_ENTITY);
	}

	@Override
	public String getEntityName() {
		return "Cyberiad Cyberman";
	}
	
	protected void func_180429_a(BlockPos pos, Block blockIn) {
		// Silenced mobs skip the stomp sound; the normal step handling runs either way.
		if (!this.func_174814_R()) {
			this.func_184185_a(DMSounds.cyberStomp, 0.15F, 1.0F);
		}

		super.func_180429_a(pos, blockIn);
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// The timer only advances on the server; clients see the flag through synced data.
		if (!this.field_70170_p.field_72995_K && isShooting()) {
			shootTime++;
			
			// 50 * 2 = 100 updates after the last shot clears the flag, 20 fewer than the
			// Cyberiad; any shot before then resets the count.
			if (shootTime == 50 * 2) {
				setShooting(false);
				shootTime = 0;
			}
		}
	}
	
	@Override
	public void func_82196_d(EntityLivingBase targetEntity, float p_82196_2_) {
		// Every shot restarts the shooting window from zero.
		shootTime = 0;
		this.func_184212_Q().func_187227_b(IS_SHOOTING, true);
		
		EntityLaser laser = new EntityLaser(field_70170_p, this, EnumParticleTypes.REDSTONE);
		laser.setDamageSource(DMDamageSources.CYBERMAN_LASER);
		// Base damage 4 plus the difficulty id (0 to 3), for example 6 on normal and 7 on hard.
		laser.setDamage(4 + field_70170_p.func_175659_aa().func_151525_a());
		
		double X = targetEntity.field_70165_t - this.field_70165_t;
        // Aims a third of the way up the target's bounding box, relative to the laser's Y and
        // lifted by 1; X and Z are measured from this mob's position.
        double Y = targetEntity.func_174813_aQ().field_72338_b + targetEntity.field_70131_O / 3.0F - laser.field_70163_u + 1D;
        double Z = targetEntity.field_70161_v - this.field_70161_v;
        // Speed 1.6; spread is 14 minus 4 per difficulty step, so 14 on peaceful and 2 on hard.
        laser.func_70186_c(X, Y, Z, 1.6F, (float)(14 - field_70170_p.func_175659_aa().func_151525_a() * 4));
		
		this.func_184185_a(DMSounds.cyberman_shoot, 1.0F, 1.0F);
		// The laser spawns only after its damage source, damage and heading are configured.
		this.field_70170_p.func_72838_d(laser);
	}
	
    @Override
	protected SoundEvent func_184639_G() {
        // The random index from 0 to 2 always fits the three sounds.
        return modernSounds[field_70146_Z.nextInt(modernSounds.length)];
    }
    
	protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
		return SoundEvents.field_187602_cF;
	}
	
	@Override
	public void func_70645_a(DamageSource cause) {
		// Only one of the hundred values 0 to 99 matches, giving a 1% chance; the mat takes this
		// mob's position and angles and is spawned only on the server.
		if (DMUtils.RANDOM.nextInt(100) == 1) {
			EntityCyberMat cyberMat = new EntityCyberMat(field_70170_p);
			cyberMat.func_82149_j(this);
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(cyberMat);
			}
		}
		
		super.func_70645_a(cause);
	}
	
	/**
	 * The ranged-attack interface requires this; arm swing state is not kept.
	 */
	public void func_184724_a(boolean p_184724_1_) {} 
	
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {		
		// Independent rolls drop 0 to 2 ingots, 0 to 2 ammo and 0 to 1 circuit before the rare
		// sword check and the normal drops.
		this.func_145779_a(DMItems.STEEL_INGOT, func_70681_au().nextInt(3));
		this.func_145779_a(DMItems.iAMMO, func_70681_au().nextInt(3));
		this.func_145779_a(DMItems.iCircuit, func_70681_au().nextInt(2));
		DMEntityUtils.dropRareItem(this, DMItems.steelSword, 40, 1);
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}
}
