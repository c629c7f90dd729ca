// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.storage.loot;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/** Loot tables by name; none are read from files here, so each name gives the empty table. */
public class LootTableManager {
    private final Map<ResourceLocation, LootTable> registeredLootTables = new HashMap<ResourceLocation, LootTable>();
    private final File baseFolder;

    public LootTableManager(File folder) {
        this.baseFolder = folder;
    }

    public LootTable func_186521_a(ResourceLocation id) {
        LootTable t = registeredLootTables.get(id);
        return t == null ? LootTable.field_186464_a : t;
    }

    public void func_186522_a() { registeredLootTables.clear(); }
}
