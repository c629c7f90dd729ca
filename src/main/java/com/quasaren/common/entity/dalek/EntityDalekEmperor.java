/*
 * Its facing lives in the synced ROTATION parameter: func_70088_a registers it at 0, func_70037_a
 * loads it from the "rotation" NBT key, and func_70014_b saves it there. After the superclass
 * runs, each func_70636_d tick copies that value into four rotation fields and zeroes
 * field_70159_w and field_70179_y. field_70181_x is left alone. The only behaviour task is
 * DalekLaserAttack at speed 0, so that task never moves it, and func_82196_d does the firing.
 */
package com.quasaren.common.entity.dalek;

import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMSounds;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * The Dalek Emperor: a huge, immobile casing. It never moves or turns (ROTATION holds the fixed
 * facing, in degrees), cannot be pushed, and fires lasers at players that come in range.
 */
public class EntityDalekEmperor extends EntityMob implements IRangedAttackMob {

	/**
	 * Created once for the class rather than per entity, using the float serializer.
	 */
	public static final DataParameter<Float> ROTATION = EntityDataManager.<Float>func_187226_a(EntityDalekEmperor.class, DataSerializers.field_187193_c);

	public EntityDalekEmperor(World world) {
		super(world);
		this.func_70105_a(3.0F, 5.0F);
		this.field_70178_ae = true;
		// Speed 0 is passed to the task's path-following call. The 20 to 40 tick interval and
		// reach of 32 set the fire rate: a target at 16 blocks gives 0.5*20+20 = 30 ticks.
		this.field_70714_bg.func_75776_a(1, new DalekLaserAttack(this, 0.0D, 20, 40, 32.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Must be registered here, before getRotation, func_70037_a or func_70014_b touch the key.
		this.func_184212_Q().func_187214_a(ROTATION, Float.valueOf(0.0F));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// The base values are 500, 0, 1 and 32; the 32 equals the reach passed to
		// DalekLaserAttack.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	public float getRotation() {
		return this.func_184212_Q().func_187225_a(ROTATION).floatValue();
	}

	@Override
	public void func_70636_d() {
		// The superclass runs first, so the lines below override any rotation or motion it set
		// this tick.
		super.func_70636_d();
		float rotation = this.getRotation();
		this.field_70177_z = rotation;
		this.field_70126_B = rotation;
		this.field_70761_aq = rotation;
		this.field_70759_as = rotation;
		this.field_70159_w = 0.0D;
		this.field_70179_y = 0.0D;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public String func_70005_c_() {
		// A custom name, when func_145818_k_ reports one, takes the place of the fixed label.
		return this.func_145818_k_() ? this.func_95999_t() : "Dalek Emperor";
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		EntityLaser laser = new EntityLaser(this.field_70170_p, this, EnumParticleTypes.REDSTONE);
		laser.setDamageSource(DMDamageSources.EXTERMINATED);
		// Fixed damage of 8 regardless of difficulty. The aim has no upward correction for
		// distance, unlike the Toclafane, and the last argument is a fixed 2.
		laser.setDamage(8.0F);
		double x = target.field_70165_t - this.field_70165_t;
		double y = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - laser.field_70163_u;
		double z = target.field_70161_v - this.field_70161_v;
		laser.func_70186_c(x, y, z, 1.6F, 2.0F);
		this.func_184185_a(DMSounds.dalekShoot, 1.0F, 1.0F);
		this.field_70170_p.func_72838_d(laser);
	}

	@Override
	public void func_184724_a(boolean swingingArms) {
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// Saved under "rotation", the key func_70037_a reads back.
		nbt.func_74776_a("rotation", this.getRotation());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// func_74760_g returns 0 when the key is absent, so an entity saved without it faces 0.
		this.func_184212_Q().func_187227_b(ROTATION, Float.valueOf(nbt.func_74760_g("rotation")));
	}
}
