/*
 * A straight-flying projectile that keeps its model choice in a synced data entry and its blast
 * strength in a plain field. When a hit is handled while field_72995_K is false, it damages any
 * struck entity other than the shooter, makes a blast at its own position and removes itself. If
 * the age counter passes 200, the rocket is removed without a blast. Both values go to and from
 * NBT under "model" and "strength".
 */
package com.quasaren.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A rocket fired from a launcher. It flies straight and explodes on impact. The model type is
 * synced so the renderer can pick the stock rocket or the ED model.
 */
public class EntityRocket extends EntityThrowable {

	/**
	 * Stores the RocketType ordinal as an Integer, and every read clamps unknown values to STOCK.
	 */
	private static final DataParameter<Integer> MODEL = EntityDataManager.<Integer>func_187226_a(EntityRocket.class, DataSerializers.field_187192_b);

	public enum RocketType {
		STOCK, ED_MODEL
	}

	/**
	 * Unlike the model, this value is not held in the data manager; it changes only through
	 * setExplosionStrength or an NBT read.
	 */
	private float explosionStrength = 2.0F;

	public EntityRocket(World world) {
		super(world);
		this.func_70105_a(0.4F, 0.4F);
	}

	public EntityRocket(World world, EntityLivingBase shooter, RocketType type) {
		super(world, shooter);
		this.func_70105_a(0.4F, 0.4F);
		this.setRocketModel(type);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registered as STOCK, so a rocket made by the one-argument constructor has a valid model
		// before any set.
		this.func_184212_Q().func_187214_a(MODEL, Integer.valueOf(RocketType.STOCK.ordinal()));
	}

	public RocketType getRocketModel() {
		int i = this.func_184212_Q().func_187225_a(MODEL).intValue();
		// An out-of-range ordinal such as 5 or -1 falls back to STOCK instead of throwing
		// ArrayIndexOutOfBoundsException.
		return i >= 0 && i < RocketType.values().length ? RocketType.values()[i] : RocketType.STOCK;
	}

	public void setRocketModel(RocketType type) {
		this.func_184212_Q().func_187227_b(MODEL, Integer.valueOf(type.ordinal()));
	}

	public void setExplosionStrength(float strength) {
		this.explosionStrength = strength;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The age check runs after the inherited tick; once field_70173_aa exceeds 200, the rocket
		// is removed without exploding.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 200) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (this.field_70170_p.field_72995_K) return;
		if (result.field_72308_g != null) {
			// A hit on its own shooter returns early, so the rocket stays alive, with no damage
			// and no blast.
			if (result.field_72308_g == this.func_85052_h()) return;
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 6.0F);
		}
		// This line is reached both after the 6.0 entity damage and for hits with no entity; the
		// blast uses the current explosionStrength, 2.0 unless it was changed.
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionStrength, true);
		this.func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("model", this.getRocketModel().ordinal());
		nbt.func_74776_a("strength", explosionStrength);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		int i = nbt.func_74762_e("model");
		// Uses the same clamp as getRocketModel, so a corrupt ordinal in saved data still gives
		// STOCK.
		this.setRocketModel(i >= 0 && i < RocketType.values().length ? RocketType.values()[i] : RocketType.STOCK);
		// Data without a "strength" key keeps the current value, which is 2.0 for a newly built
		// rocket.
		if (nbt.func_74764_b("strength")) {
			explosionStrength = nbt.func_74760_g("strength");
		}
	}
}
