// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistrySimple<K, V> implements Iterable<V> {
    /**
     * Insertion-ordered, so iteration follows registration order; the game's registry uses a plain
     * hash map.
     */
    protected final Map<K, V> field_82596_a = new LinkedHashMap<K, V>();

    public V func_82594_a(K key) { return field_82596_a.get(key); }

    public void func_82595_a(K key, V value) { field_82596_a.put(key, value); }

    public Set<K> func_148742_b() { return Collections.unmodifiableSet(field_82596_a.keySet()); }

    public boolean func_148741_d(K key) { return field_82596_a.containsKey(key); }

    @Override
    public Iterator<V> iterator() { return field_82596_a.values().iterator(); }
}
