/*
 * Ticking tile that holds one canister stack and, when a world is set and its field_72995_K is
 * false, lowers the stack's damage value by one every REFILL_TICKS ticks until it reaches zero,
 * sending an update after each step.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.item.ItemOxygenCanister;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

/**
 * A station that refills the oxygen canister put in it, one unit of air every REFILL_TICKS
 * ticks, until the canister is full.
 */
public class TileEntityOxygenTankRefiller extends DMTileEntityBase implements ITickable {

	public static final int REFILL_TICKS = 10;

	public ItemStack suit = ItemStack.field_190927_a;
	private int ticks = 0;

	@Override
	public void func_73660_a() {
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K) return;
		if (suit != null && suit.func_77973_b() instanceof ItemOxygenCanister && suit.func_77952_i() > 0) {
			// With damage 5 and REFILL_TICKS 10, the canister reaches 0 after 50 ticks.
			if (++ticks >= REFILL_TICKS) {
				ticks = 0;
				suit.func_77964_b(suit.func_77952_i() - 1);
				this.sendUpdates();
			}
		} else {
			// The counter restarts whenever there is nothing to refill, so a new canister waits a
			// full REFILL_TICKS.
			ticks = 0;
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// No "suit" key means an empty slot, matching the write below, which skips empty stacks.
		this.suit = compound.func_74764_b("suit") ? new ItemStack(compound.func_74775_l("suit")) : ItemStack.field_190927_a;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		if (suit != null && !suit.func_190926_b()) {
			compound.func_74782_a("suit", suit.func_77955_b(new NBTTagCompound()));
		}
		return compound;
	}
}
