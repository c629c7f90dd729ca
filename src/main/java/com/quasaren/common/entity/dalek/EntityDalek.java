/*
 * A hostile ranged mob that hands its behaviour to a per-variant IDalek object, looked up in
 * DMDalekRegistry by an integer id held in the entity's data manager. The id is picked at random
 * when the data is registered and is overwritten from NBT on load. getDalekData resolves the id on
 * every call and falls back to DMDalekRegistry.DEFAULT. Sounds, name, updates, damage, death and
 * laser attacks all forward to that variant, which also gets one setupDalek call on the first
 * living update.
 */
package com.quasaren.common.entity.dalek;

import com.quasaren.common.entity.DMEntityUtils;
import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.entity.vehicles.EntityDavrosChair;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.init.DMItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityDalek extends EntityMob implements IRangedAttackMob {

	/**
	 * Guards the one-time variant setup in func_70636_d. It is not written to NBT, so setup runs
	 * again after each load.
	 */
	private boolean isSetup = false;

	public EntityAIBase aiLaserAttack;

	public EntityDalek(World world) {
		super(world);
		field_70178_ae = true;
		this.func_70105_a(0.8F, 1.8F);

		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		((PathNavigateGround) this.func_70661_as()).func_179688_b(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.3D, 30));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityLivingBase.class, 1));
		this.field_70714_bg.func_75776_a(5, new EntityAIBreakDoor(this));

		this.field_70714_bg.func_75776_a(1, aiLaserAttack = new DalekLaserAttack(this, 0.35D, 10, 20, 2.0F));

		// Accepts only mobs and players, and excludes Davros chairs, other Daleks, IRideAble
		// entities and any entity for which func_184218_aH is true. For example, a zombie
		// qualifies but another EntityDalek never does.
		this.field_70715_bh.func_75776_a(0, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, 10, true, false, input -> {
			return !(input instanceof EntityDavrosChair) && (!input.func_184218_aH()) && (!(input instanceof EntityDalek)) && (!(input instanceof IRideAble)) && (input instanceof EntityMob || input instanceof EntityPlayer);
		}));
	}

	/**
	 * Index into DMDalekRegistry.getDaleks(). Because it lives in the data manager, both sides
	 * resolve the same variant.
	 */
	public static final DataParameter<Integer> DALEK_TYPE = EntityDataManager.<Integer>func_187226_a(EntityDalek.class, DataSerializers.field_187192_b);
	/**
	 * Spare integer for variant-specific state. It defaults to 0 and is saved as extra_data.
	 */
	public static final DataParameter<Integer> DALEK_EXTRA_DATA = EntityDataManager.<Integer>func_187226_a(EntityDalek.class, DataSerializers.field_187192_b);
	/**
	 * Whether a Nitro-9 charge is stuck to this Dalek; the model draws it when set.
	 */
	public static final DataParameter<Boolean> NITRO_9 = EntityDataManager.<Boolean>func_187226_a(EntityDalek.class, DataSerializers.field_187198_h);

	/**
	 * Not cached, so a later setDalekID takes effect at once. With three variants, id 2 returns
	 * the third one, while 3 or -1 returns DEFAULT; a null entry also becomes DEFAULT.
	 */
	public IDalek getDalekData() {
		IDalek dalek = null;
		int id = this.func_184212_Q().func_187225_a(DALEK_TYPE);
		if(id < DMDalekRegistry.getDaleks().size() && id >= 0) {
			dalek = DMDalekRegistry.getDaleks().get(id);
		}else {
			dalek = DMDalekRegistry.DEFAULT;
		}			
		if(dalek == null) dalek = DMDalekRegistry.DEFAULT;		
		return dalek;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSource) {
		return getDalekData().getHurtSound(this);
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	protected SoundEvent func_184639_G() {
		return getDalekData().getLivingSound(this);
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return getDalekData().getDeathSound(this);
	}

	@Override
	public String func_70005_c_() {
		if (func_145818_k_()) {
			return this.func_95999_t();
		}
		return getDalekData().getName();
	}

	@Override
	public void func_184724_a(boolean swingingArms) {

	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		int idToUse = 0;
		if (DMDalekRegistry.getDaleks().size() > 0) {
			idToUse = this.field_70170_p.field_73012_v.nextInt(DMDalekRegistry.getDaleks().size());
		}
		func_184212_Q().func_187214_a(DALEK_TYPE, idToUse);
		func_184212_Q().func_187214_a(DALEK_EXTRA_DATA, 0);
		func_184212_Q().func_187214_a(NITRO_9, false);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("variant", func_184212_Q().func_187225_a(DALEK_TYPE));
		nbt.func_74768_a("extra_data", func_184212_Q().func_187225_a(DALEK_EXTRA_DATA));
		nbt.func_74757_a("nitro_9", func_184212_Q().func_187225_a(NITRO_9));

	}

	/**
	 * nextInt bounds are exclusive, so this drops 0–2 ammo and 0–4 nuggets, then a possible
	 * circuit via dropRareItem, before the parent's drops.
	 */
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		this.func_145779_a(DMItems.iAMMO, this.func_70681_au().nextInt(3));
		this.func_145779_a(DMItems.dlknug, this.func_70681_au().nextInt(5));
		DMEntityUtils.dropRareItem(this, DMItems.iCircuit, 20, 2);
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	/**
	 * When the variant or extra_data key is missing, the value resets to 0 instead of keeping the
	 * random id, so such saves load as variant 0. A missing nitro_9 key reads as false.
	 */
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		if (nbt.func_74764_b("variant")) {
			setDalekID(nbt.func_74762_e("variant"));
		} else {
			setDalekID(0);
		}
		if (nbt.func_74764_b("extra_data")) {
			func_184212_Q().func_187227_b(DALEK_EXTRA_DATA, nbt.func_74762_e("extra_data"));
		} else {
			func_184212_Q().func_187227_b(DALEK_EXTRA_DATA, 0);
		}
		func_184212_Q().func_187227_b(NITRO_9, nbt.func_74767_n("nitro_9"));

	}

	/**
	 * Setup runs after the parent update and only once per instance; onUpdate is forwarded on
	 * every call.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!isSetup) {
			this.setupDalek();
			isSetup = true;
		}
		this.getDalekData().onUpdate(this);
	}

	/**
	 * setDead is called on the registry's variant object, not on this entity.
	 */
	@Override
	public void func_70645_a(DamageSource damageSource) {
		this.getDalekData().onDeath(this);
		this.getDalekData().setDead(true);
		super.func_70645_a(damageSource);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
	}

	/**
	 * The variant notification, the turn toward the attacker and the sound all happen before the
	 * parent decides whether the damage applies, so they run even when it is rejected.
	 */
	@Override
	public boolean func_70097_a(DamageSource damageSource, float amount) {
		this.getDalekData().onAttacked(this, damageSource.func_76346_g(), damageSource);
		if (damageSource.func_76346_g() != null) {
			this.func_70625_a(damageSource.func_76346_g(), 1f, 1f);
		}
		this.field_70170_p.func_184134_a(field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187602_cF, func_184176_by(), 1, 1, false);
		return super.func_70097_a(damageSource, amount);
	}

	/**
	 * Add the Genric Attributes that all entities get, this should be overridden
	 * and the super function should be called if you want to add more and not
	 * override these
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// These are defaults only: a variant's setupDalek may overwrite them, as the asylum
		// variants do with their speed and health values.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.2F);

	}

	/**
	 * The whole attack is the variant's onLaserAttack, so a variant with an empty one never harms
	 * its target.
	 */
	@Override
	public void func_82196_d(EntityLivingBase living, float distanceFactor) {
		this.getDalekData().onLaserAttack(this, living, distanceFactor);
	}

	@Override
	protected float func_70599_aP() {
		return 1.0F;
	}

	/**
	 * Takes effect immediately in getDalekData, but the new variant's setupDalek does not run
	 * again.
	 */
	public void setDalekID(int id) {
		func_184212_Q().func_187227_b(DALEK_TYPE, id);
	}

	public void setupDalek() {
		this.getDalekData().setupDalek(this);
	}

	public enum DalekFactions {
		IMPERIAL, RENEGADE
	}

}
