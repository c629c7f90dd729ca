/*
 * Tile that stores a script command, an exterior id and sign text, read and written with the base
 * tile's rotation and model state.
 */
package com.quasaren.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Command block styled as a TARDIS: it keeps the command to run, the exterior it is drawn as and
 * the text on its sign.
 */
public class TileEntityTardisCommandBlock extends DMTileEntityBase {

	/**
	 * Starts at 0 and empty strings until set or read from NBT.
	 */
	private int tardisExteriorID = 0;
	private String command = "";
	private String tardisText = "";

	public int getTardisExteriorID() {
		return tardisExteriorID;
	}

	public void setTardisExteriorID(int tardisExteriorID) {
		this.tardisExteriorID = tardisExteriorID;
		// The setters call func_70296_d only; unlike TileEntityHologram's setters, they do not
		// call sendUpdates.
		this.func_70296_d();
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
		this.func_70296_d();
	}

	public String getTardisText() {
		return tardisText;
	}

	public void setTardisText(String tardisText) {
		this.tardisText = tardisText;
		this.func_70296_d();
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.tardisExteriorID = compound.func_74762_e("exterior_id");
		this.command = compound.func_74779_i("command");
		this.tardisText = compound.func_74779_i("sign_text");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("exterior_id", this.tardisExteriorID);
		// A null command or sign text is written as an empty string, so the read above gets the
		// empty string back.
		compound.func_74778_a("command", this.command == null ? "" : this.command);
		compound.func_74778_a("sign_text", this.tardisText == null ? "" : this.tardisText);
		return compound;
	}
}
