package com.quasaren.common.tileentity.tardis.perms;

/**
 * Who besides the owner may use a TARDIS.
 */
public enum TardisPermission {
	NOBODY, COMPANIONS, EVERYONE;

	/**
	 * Reads a level by name, ignoring case. "owner" also means NOBODY; anything unknown gives
	 * NOBODY.
	 */
	public static TardisPermission getFromString(String name) {
		if (name == null) return NOBODY;
		String trimmedName = name.trim();
		if (trimmedName.equalsIgnoreCase("owner")) return NOBODY;
		for (TardisPermission permission : values()) {
			if (permission.name().equalsIgnoreCase(trimmedName)) return permission;
		}
		return NOBODY;
	}
}
