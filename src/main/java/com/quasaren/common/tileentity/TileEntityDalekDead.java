package com.quasaren.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A destroyed Dalek casing left as a block. dalekID is the index of its variant in
 * DMDalekRegistry.getDaleks(), which picks the model it is drawn with.
 */
public class TileEntityDalekDead extends DMTileEntityBase {

	public int dalekID = 0;

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.dalekID = compound.func_74762_e("dalek_id");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("dalek_id", this.dalekID);
		return compound;
	}
}
