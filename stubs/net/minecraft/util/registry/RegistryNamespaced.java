// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {
    protected final Map<Integer, V> byId = new HashMap<Integer, V>();
    protected final Map<V, K> inverseObjectRegistry = new HashMap<V, K>();
    /**
     * Keyed by equals and hashCode, where the game's id map goes by object identity.
     */
    protected final Map<V, Integer> idOf = new HashMap<V, Integer>();

    public void func_177775_a(int id, K key, V value) {
        byId.put(id, value);
        idOf.put(value, id);
        this.func_82595_a(key, value);
    }

    @Override
    public void func_82595_a(K key, V value) {
        super.func_82595_a(key, value);
        inverseObjectRegistry.put(value, key);
    }

    public K func_177774_c(V value) { return inverseObjectRegistry.get(value); }

    public int func_148757_b(V value) {
        Integer i = idOf.get(value);
        return i == null ? -1 : i;
    }

    public V func_148754_a(int id) { return byId.get(id); }
}
