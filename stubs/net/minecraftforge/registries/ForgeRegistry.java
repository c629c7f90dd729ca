// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.registries;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

/** Keeps registered values by name, in registration order. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<String, ResourceLocation> names = new LinkedHashMap<>();
    private final Map<String, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    /** The registry name a value carries (its getRegistryName()). */
    static ResourceLocation nameOf(Object value) {
        if (value instanceof IForgeRegistryEntry) return ((IForgeRegistryEntry<?>) value).getRegistryName();
        try {
            return (ResourceLocation) value.getClass().getMethod("getRegistryName").invoke(value);
        } catch (Exception e) {
            throw new IllegalArgumentException("No registry name on " + value, e);
        }
    }

    @Override
    public void register(V value) {
        ResourceLocation name = nameOf(value);
        if (name == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        String key = name.toString();
        // A value registered under a name already in use silently replaces the old one here, and
        // the old value loses its key; Forge's registry instead throws IllegalArgumentException
        // when two different objects are registered under one name.
        V old = values.put(key, value);
        if (old != null) keys.remove(old);
        names.put(key, name);
        keys.put(value, name);
        if (value instanceof ItemBlock) Item.registerBlockItem(((ItemBlock) value).func_179223_d(), (ItemBlock) value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... vals) {
        for (V v : vals) register(v);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return key != null && values.containsKey(key.toString());
    }

    @Override
    public boolean containsValue(V value) {
        return keys.containsKey(value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // A name that was never registered gives null here, even for registries that Forge gives a
        // default value; Forge returns that default instead.
        return key == null ? null : values.get(key.toString());
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(names.values()));
    }

    @Override
    public Collection<V> getValuesCollection() {
        return Collections.unmodifiableCollection(values.values());
    }

    @Override
    public List<V> getValues() {
        return new ArrayList<>(values.values());
    }

    @Override
    public Set<Map.Entry<ResourceLocation, V>> getEntries() {
        Set<Map.Entry<ResourceLocation, V>> out = new LinkedHashSet<>();
        for (Map.Entry<String, V> e : values.entrySet()) out.add(new AbstractMap.SimpleImmutableEntry<>(names.get(e.getKey()), e.getValue()));
        return out;
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
