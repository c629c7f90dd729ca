package com.quasaren.common.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * Base for mobs that come in several looks. The sub-entity ID picks the model and texture the
 * renderer uses, is synced through the data manager and saved with the entity.
 */
public abstract class EntityBaseModelID extends EntityMob {

	private static final DataParameter<Integer> SUB_ENTITY_ID = EntityDataManager.<Integer>func_187226_a(EntityBaseModelID.class, DataSerializers.field_187192_b);

	/**
	 * Speed handed to the AI tasks a subclass builds in its constructor.
	 */
	public float moveSpeed = 0.23F;

	private boolean aiSetUp;

	public EntityBaseModelID(World world) {
		super(world);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(SUB_ENTITY_ID, Integer.valueOf(0));
	}

	public int getSubEntityID() {
		return this.func_184212_Q().func_187225_a(SUB_ENTITY_ID).intValue();
	}

	public void setSubEntityID(int id) {
		this.func_184212_Q().func_187227_b(SUB_ENTITY_ID, Integer.valueOf(id));
	}

	/**
	 * How many looks this mob has; sub-entity IDs run from 0 to this value minus one.
	 */
	public int getEntityTypes() {
		return 1;
	}

	public String getEntityName() {
		return "Entity";
	}

	/**
	 * Called after the sub-entity ID is chosen, so a subclass can add the data and AI that
	 * depend on it. Every new entity, however it came, gets it once before its first tick.
	 */
	public void setupdataManagerAndAI() {
	}

	@Override
	public void func_70071_h_() {
		if (!this.aiSetUp) {
			this.aiSetUp = true;
			this.setupdataManagerAndAI();
		}
		super.func_70071_h_();
	}

	@Override
	public String func_70005_c_() {
		if (this.func_145818_k_()) {
			return this.func_95999_t();
		}
		return this.getEntityName();
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("SubEntityID", this.getSubEntityID());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		if (nbt.func_74764_b("SubEntityID")) {
			this.setSubEntityID(nbt.func_74762_e("SubEntityID"));
		}
	}
}
