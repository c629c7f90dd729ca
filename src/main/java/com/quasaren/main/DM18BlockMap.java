package com.quasaren.main;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/**
 * Block names of the 1.8 line, which kept capitals in the mod's block names; the 1.12 names are
 * all lower case. Maps an old name to the registered name.
 */
public class DM18BlockMap {

    private static final Map<String, String> MAP = new HashMap<>();

    /**
     * Fills the map from the blocks registered now (run after block registration).
     */
    public static void init() {
        MAP.clear();
        for (ResourceLocation name : Block.field_149771_c.func_148742_b()) {
            MAP.put(name.toString().toLowerCase(), name.toString());
        }
    }

    public static String map(String name) {
        String mapped = MAP.get(name.toLowerCase());
        return mapped != null ? mapped : name.toLowerCase();
    }
}
