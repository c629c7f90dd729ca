/*
 * Adds a regeneration cycle to a mob on EntityBaseModelID. REGEN_TICKS is a synced counter that
 * func_70636_d advances, and regensLeft is a plain field that only func_70097_a lowers. A damaging
 * call that would bring health to zero or below, made while field_72995_K is false, uses up one
 * regeneration and starts the counter instead. When the counter reaches REGEN_TIME, health is
 * restored and a new sub-entity ID is drawn. Both values go to and from NBT.
 */
package com.quasaren.common.entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A Time Lord of Gallifrey. It only fights back when hurt, and instead of dying it regenerates
 * while it has regenerations left: for REGEN_TIME ticks it takes no damage, then it comes back at
 * full health with another look.
 */
public class EntityTimelord extends EntityBaseModelID {

	/**
	 * Holds the tick count described at getRegenTicks; it lives in the data manager, so it is
	 * synced, unlike regensLeft.
	 */
	private static final DataParameter<Integer> REGEN_TICKS = EntityDataManager.<Integer>func_187226_a(EntityTimelord.class, DataSerializers.field_187192_b);

	/**
	 * Length of one regeneration in ticks.
	 */
	public static final int REGEN_TIME = 200;

	/**
	 * Twelve regenerations at first; once it reaches 0, a lethal blow is handled by the inherited
	 * code like any other.
	 */
	private int regensLeft = 12;

	public EntityTimelord(World world) {
		super(world);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.5D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.4D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		// The only target task is retaliation, and melee at 0.5 and wandering at 0.4 are slower
		// than the other mobs' 1.0.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Starts at 0, which isRegenerating reads as idle.
		this.func_184212_Q().func_187214_a(REGEN_TICKS, Integer.valueOf(0));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
	}

	@Override
	public int getEntityTypes() {
		return 2;
	}

	@Override
	public String getEntityName() {
		return "Timelord";
	}

	/**
	 * Ticks spent in the current regeneration, 0 when not regenerating.
	 */
	public int getRegenTicks() {
		// A value of 1 or more means a regeneration is under way; 0 means none.
		return this.func_184212_Q().func_187225_a(REGEN_TICKS).intValue();
	}

	public void setRegenTicks(int ticks) {
		this.func_184212_Q().func_187227_b(REGEN_TICKS, Integer.valueOf(ticks));
	}

	public boolean isRegenerating() {
		return this.getRegenTicks() > 0;
	}

	public int getRegensLeft() {
		return regensLeft;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// While regenerating, every source except field_76380_i is refused before any health
		// check, and field_76380_i goes on to the inherited handler.
		if (this.isRegenerating() && source != DamageSource.field_76380_i) {
			return false;
		}
		// A blow that would kill starts a regeneration instead, while any are left.
		if (!this.field_70170_p.field_72995_K && regensLeft > 0 && amount >= this.func_110143_aJ() && source != DamageSource.field_76380_i) {
			// Then regensLeft drops, for example from 12 to 11, health is held at 1.0, the counter
			// starts, and the current target is cleared.
			regensLeft--;
			this.func_70606_j(1.0F);
			// Starting at 1 rather than 0 makes isRegenerating true at once, which shields the
			// very next damage call.
			this.setRegenTicks(1);
			this.func_70624_b(null);
			return false;
		}
		return super.func_70097_a(source, amount);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Counting happens only while field_72995_K is false; other sides see the value only
		// through the synced entry.
		if (!this.field_70170_p.field_72995_K && this.isRegenerating()) {
			int ticks = this.getRegenTicks() + 1;
			// Starting from 1, the counter reaches 200 on the 199th update, and that update ends
			// the regeneration.
			if (ticks >= REGEN_TIME) {
				this.setRegenTicks(0);
				this.func_70606_j(this.func_110138_aP());
				// nextInt(2) gives 0 or 1, so the new ID may be the same as the old one.
				this.setSubEntityID(this.field_70146_Z.nextInt(this.getEntityTypes()));
			} else {
				this.setRegenTicks(ticks);
			}
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// Unlike RegenTicks, regensLeft is not synced, so this save is what keeps it across
		// reloads.
		nbt.func_74768_a("RegensLeft", regensLeft);
		nbt.func_74768_a("RegenTicks", this.getRegenTicks());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		if (nbt.func_74764_b("RegensLeft")) {
			// Data without "RegensLeft" keeps the current value, 12 for a new entity.
			regensLeft = nbt.func_74762_e("RegensLeft");
		}
		// Read without a func_74764_b check, unlike RegensLeft, and written straight back into the
		// synced entry.
		this.setRegenTicks(nbt.func_74762_e("RegenTicks"));
	}
}
