package com.quasaren.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Invisible seat placed on a chair block so a player can sit on it. It does not move, holds one
 * rider and removes itself once it has been empty for a moment.
 */
public class EntityChair extends Entity {

	private int emptyTicks = 0;

	public EntityChair(World world) {
		super(world);
		this.func_70105_a(0.01F, 0.01F);
		this.field_70145_X = true;
	}

	public EntityChair(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K) {
			if (this.func_184188_bt().isEmpty()) {
				if (++emptyTicks > 20) {
					this.func_70106_y();
				}
			} else {
				emptyTicks = 0;
			}
		}
	}

	@Override
	protected boolean func_184219_q(Entity passenger) {
		return this.func_184188_bt().isEmpty();
	}

	@Override
	public double func_70042_X() {
		return 0.0D;
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}
}
