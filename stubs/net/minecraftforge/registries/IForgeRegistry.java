// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * V has no bound here, whereas in Forge it must extend IForgeRegistryEntry.
 */
public interface IForgeRegistry<V> extends Iterable<V> {
    Class<V> getRegistrySuperType();

    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    boolean containsKey(ResourceLocation key);

    boolean containsValue(V value);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValuesCollection();

    List<V> getValues();

    Set<Map.Entry<ResourceLocation, V>> getEntries();
}
