package com.quasaren.common.tileentity.roundel;

import net.minecraft.tileentity.TileEntityDispenser;

/**
 * A TARDIS wall roundel with a hidden compartment: nine storage slots, kept and handled like a
 * dispenser's.
 */
public class TileEntityRoundelBase extends TileEntityDispenser {

	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? super.func_70005_c_() : "Roundel";
	}
}
