// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Keeps the types of each registered biome. */
public class BiomeDictionary {
    /**
     * A fixed enum in this stub, unlike Forge, whose Type is a class that can also make new types
     * by name.
     */
    public enum Type {
        HOT, COLD, SPARSE, DENSE, WET, DRY, SAVANNA, CONIFEROUS, JUNGLE, SPOOKY, DEAD, LUSH, NETHER, END, MUSHROOM, MAGICAL, RARE,
        OCEAN, RIVER, WATER, MESA, FOREST, PLAINS, MOUNTAIN, HILLS, SWAMP, SANDY, SNOWY, WASTELAND, BEACH, VOID
    }

    private static final Map<Biome, Set<Type>> types = new IdentityHashMap<>();

    public static void addTypes(Biome biome, Type... add) {
        if (!ForgeRegistries.BIOMES.containsValue(biome)) {
            throw new IllegalArgumentException("Cannot add types to unregistered biome " + biome);
        }
        Set<Type> set = types.computeIfAbsent(biome, b -> EnumSet.noneOf(Type.class));
        Collections.addAll(set, add);
    }
}
