/*
 * Data fixer that renames block entity ids in saved NBT through a static table filled by add. An
 * id with no entry passes through unchanged.
 */
package com.quasaren.main;

import com.google.common.collect.Maps;

import java.util.Locale;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.datafix.IFixableData;

public class TileIdFix implements IFixableData {

	private static final Map<String, String> OLD_TO_NEW_ID_MAP = Maps.<String, String>newHashMap();

	// Maps both the raw old id and its lowercase "minecraft:" form to the new id
	public static void add(String old_id, String new_id)
	{
		TileIdFix.OLD_TO_NEW_ID_MAP.put(old_id, new_id);
		// For example, add("Foo", "x") maps both "Foo" and "minecraft:foo" to "x"; adding an old
		// id twice keeps the later new id.
		TileIdFix.OLD_TO_NEW_ID_MAP.put("minecraft:" + old_id.toLowerCase(Locale.ROOT), new_id);
	}
	
	@Override
	public int func_188216_a() {
		// Fix version 47; the fixer applies this only to data saved before this version.
		return 47;
	}
	
	@Override
	public NBTTagCompound func_188217_a(NBTTagCompound compound) {		
		String id = compound.func_74779_i("id");
		String mappedId = TileIdFix.OLD_TO_NEW_ID_MAP.get(id);
		if (mappedId != null) {
			compound.func_74778_a("id", mappedId);
		}
		return compound;
	}

}
