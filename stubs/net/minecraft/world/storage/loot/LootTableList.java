// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class LootTableList {
    private static final Set<ResourceLocation> LOOT_TABLES = new LinkedHashSet<ResourceLocation>();
    private static final Set<ResourceLocation> READ_ONLY_LOOT_TABLES = Collections.unmodifiableSet(LOOT_TABLES);
    /**
     * Only the empty table is registered here; the game also registers every built-in table.
     */
    public static final ResourceLocation field_186419_a = func_186375_a(new ResourceLocation("minecraft", "empty"));

    public static ResourceLocation func_186375_a(ResourceLocation id) {
        if (LOOT_TABLES.add(id)) return id;
        throw new IllegalArgumentException(id + " is already a registered built-in loot table");
    }

    public static Set<ResourceLocation> func_186374_a() { return READ_ONLY_LOOT_TABLES; }
}
