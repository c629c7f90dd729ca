// Plain stand-in for the host (game): not the real code.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.text.TextComponentString;

public class StatList {
    private static final Map<Item, StatBase> OBJECT_USE_STATS = new HashMap<Item, StatBase>();
    private static final Map<Item, StatBase> OBJECT_CRAFT_STATS = new HashMap<Item, StatBase>();

    private static StatBase stat(Map<Item, StatBase> map, String prefix, Item itemIn) {
        if (itemIn == null) return null;
        StatBase stat = map.get(itemIn);
        if (stat == null) {
            String name = itemIn.getRegistryName() == null ? itemIn.func_77658_a() : itemIn.getRegistryName().toString().replace(':', '.');
            stat = new StatBase(prefix + name, new TextComponentString(itemIn.func_77658_a()));
            map.put(itemIn, stat);
        }
        return stat;
    }

    public static StatBase func_188057_b(Item itemIn) { return stat(OBJECT_USE_STATS, "stat.useItem.", itemIn); }

    /**
     * A stat is made here for any item; the game has craft stats only for items a recipe makes,
     * else null.
     */
    public static StatBase func_188060_a(Item itemIn) { return stat(OBJECT_CRAFT_STATS, "stat.craftItem.", itemIn); }
}
