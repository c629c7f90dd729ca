/*
 * Tile that stores the grave's text under "grave_message" next to the base rotation and model
 * state.
 */
package com.quasaren.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A tall gravestone with a line of text carved on it.
 */
public class TileEntityGraveTall extends DMTileEntityBase {

	public String grave_message = "";

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.grave_message = compound.func_74779_i("grave_message");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		// A null message is saved as an empty string.
		compound.func_74778_a("grave_message", this.grave_message == null ? "" : this.grave_message);
		return compound;
	}
}
