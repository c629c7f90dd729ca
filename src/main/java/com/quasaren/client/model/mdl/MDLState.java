package com.quasaren.client.model.mdl;

import com.google.gson.annotations.SerializedName;

/**
 * The pose a ModelMDL is drawn in; state entries in the json name it case-insensitively.
 */
public enum MDLState {
	@SerializedName(value = "default", alternate = { "DEFAULT", "Default" })
	DEFAULT("default"),
	@SerializedName(value = "active", alternate = { "ACTIVE", "Active" })
	ACTIVE("active");

	public final String name;

	MDLState(String name) {
		this.name = name;
	}
}
