package com.quasaren.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A plinth that displays a mob. entityID names the mob's entity type and JSON holds the NBT it
 * is shown with; refreshed is cleared whenever they change so the display entity is rebuilt.
 * A locked plinth can no longer be changed.
 */
public class TileEntityMobPlinth extends DMTileEntityBase {

	public String entityID = "";
	public NBTTagCompound JSON = new NBTTagCompound();
	public boolean refreshed = false;
	public boolean locked = false;

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.entityID = compound.func_74779_i("entity_id");
		this.JSON = compound.func_74775_l("entity_nbt");
		this.locked = compound.func_74767_n("locked");
		this.refreshed = false;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74778_a("entity_id", this.entityID == null ? "" : this.entityID);
		compound.func_74782_a("entity_nbt", this.JSON == null ? new NBTTagCompound() : this.JSON);
		compound.func_74757_a("locked", this.locked);
		return compound;
	}
}
