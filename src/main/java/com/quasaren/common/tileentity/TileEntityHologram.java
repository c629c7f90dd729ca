/*
 * Tile that holds a hologram's settings; every setter stores the value and then calls sendUpdates,
 * so a single change reaches clients right away. The four values travel in the same NBT as the
 * base's rotation and model state.
 */
package com.quasaren.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A hologram of a player: whose skin it shows (a name, optionally ending in ":1" or ":2" to pick
 * the arm style), its scale, whether it sits and whether it has slim arms.
 */
public class TileEntityHologram extends DMTileEntityBase {

	private String username = "";
	private float scale = 1.0F;
	private boolean sitting = false;
	private boolean smallArms = false;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
		// Each setter sends its own update, so setting all four values sends four.
		this.sendUpdates();
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
		this.sendUpdates();
	}

	public boolean isSitting() {
		return sitting;
	}

	public void setSitting(boolean sitting) {
		this.sitting = sitting;
		this.sendUpdates();
	}

	public boolean useSmallArms() {
		return smallArms;
	}

	public void setSmallArms(boolean smallArms) {
		this.smallArms = smallArms;
		this.sendUpdates();
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.username = compound.func_74779_i("username");
		// A tag without scale shows the hologram at full size, 1.0, rather than taking the value a
		// missing key reads as.
		this.scale = compound.func_74764_b("scale") ? compound.func_74760_g("scale") : 1.0F;
		this.sitting = compound.func_74767_n("sitting");
		this.smallArms = compound.func_74767_n("small_arms");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		// A null username is written as an empty string.
		compound.func_74778_a("username", this.username == null ? "" : this.username);
		compound.func_74776_a("scale", this.scale);
		compound.func_74757_a("sitting", this.sitting);
		compound.func_74757_a("small_arms", this.smallArms);
		return compound;
	}
}
