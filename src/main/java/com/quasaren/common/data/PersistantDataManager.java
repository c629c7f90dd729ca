/*
 * Reads and writes int, boolean and string values in a compound stored under "thedalekmod" inside
 * the player's persisted tag. Every getter and setter goes through getData, which creates both
 * compounds on first use, so none of them ever meets a missing compound.
 */
package com.quasaren.common.data;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Values kept on a player that survive death and relogging, in the player's persisted NBT under
 * the mod's id.
 */
public class PersistantDataManager {

	private static final String KEY = "thedalekmod";

	public static NBTTagCompound getData(EntityPlayer player) {
		NBTTagCompound entityData = player.getEntityData();
		// A missing key yields a new, detached compound, so it is attached here; otherwise writes
		// into it would be lost.
		NBTTagCompound persisted = entityData.func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
		if (!entityData.func_74764_b(EntityPlayer.PERSISTED_NBT_TAG)) {
			entityData.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, persisted);
		}
		NBTTagCompound data = persisted.func_74775_l(KEY);
		if (!persisted.func_74764_b(KEY)) {
			persisted.func_74782_a(KEY, data);
		}
		return data;
	}

	public static int getInt(EntityPlayer player, String key) {
		// An unset key reads as 0 here, as false in getBoolean and as an empty string in
		// getString.
		return getData(player).func_74762_e(key);
	}

	public static void saveInt(EntityPlayer player, String key, int value) {
		getData(player).func_74768_a(key, value);
	}

	public static boolean getBoolean(EntityPlayer player, String key) {
		return getData(player).func_74767_n(key);
	}

	public static void saveBoolean(EntityPlayer player, String key, boolean value) {
		getData(player).func_74757_a(key, value);
	}

	public static String getString(EntityPlayer player, String key) {
		return getData(player).func_74779_i(key);
	}

	public static void saveString(EntityPlayer player, String key, String value) {
		getData(player).func_74778_a(key, value);
	}
}
