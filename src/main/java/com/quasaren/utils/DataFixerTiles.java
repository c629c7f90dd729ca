package com.quasaren.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.datafix.IFixableData;

/**
 * Tile entities saved before data version 1 carry the old id (the class name, which the game
 * stored as "minecraft:<name in lower case>"); they are given their registered id.
 */
public class DataFixerTiles implements IFixableData {

    private static final Map<String, String> OLD_TO_NEW = new HashMap<>();

    public static void add(String oldName, String newId) {
        OLD_TO_NEW.put(oldName, newId);
        OLD_TO_NEW.put("minecraft:" + oldName.toLowerCase(Locale.ROOT), newId);
    }

    @Override
    public int func_188216_a() {
        return 1;
    }

    @Override
    public NBTTagCompound func_188217_a(NBTTagCompound compound) {
        String mapped = OLD_TO_NEW.get(compound.func_74779_i("id"));
        if (mapped != null) {
            compound.func_74778_a("id", mapped);
        }
        return compound;
    }
}
