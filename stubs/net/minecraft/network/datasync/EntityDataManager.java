// Plain stand-in for the host (game): not the real code.
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.Entity;

/** An entity's synced values: registered keys with their current values. */
public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID_MAP = new HashMap<Class<? extends Entity>, Integer>();
    private final Entity entity;
    private final Map<Integer, EntityDataManager.DataEntry<?>> entries = new LinkedHashMap<Integer, EntityDataManager.DataEntry<?>>();
    private boolean empty = true;
    private boolean dirty;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    @SuppressWarnings("unchecked")
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int j;
        if (NEXT_ID_MAP.containsKey(clazz)) {
            j = NEXT_ID_MAP.get(clazz) + 1;
        } else {
            int i = 0;
            Class<?> c = clazz;
            while (c != Entity.class && c != null) {
                c = c.getSuperclass();
                if (NEXT_ID_MAP.containsKey(c)) {
                    i = NEXT_ID_MAP.get(c) + 1;
                    break;
                }
            }
            j = i;
        }
        if (j > 254) throw new IllegalArgumentException("Data value id is too big with " + j + "! (Max is 254)");
        NEXT_ID_MAP.put(clazz, j);
        return serializer.func_187161_a(j);
    }

    /**
     * Checks only the id's range and duplicates, unlike the game, which also throws when the key's
     * serializer is not registered.
     */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int i = key.func_187155_a();
        if (i > 254) throw new IllegalArgumentException("Data value id is too big with " + i + "! (Max is 254)");
        if (entries.containsKey(i)) throw new IllegalArgumentException("Duplicate id value for " + i + "!");
        entries.put(i, new EntityDataManager.DataEntry<T>(key, value));
        this.empty = false;
    }

    @SuppressWarnings("unchecked")
    private <T> EntityDataManager.DataEntry<T> getEntry(DataParameter<T> key) {
        EntityDataManager.DataEntry<T> e = (EntityDataManager.DataEntry<T>) entries.get(key.func_187155_a());
        if (e == null) throw new IllegalArgumentException("Data key " + key.func_187155_a() + " is not registered for " + entity);
        return e;
    }

    public <T> T func_187225_a(DataParameter<T> key) { return this.getEntry(key).func_187206_b(); }

    /**
     * Never notifies the entity of the change, unlike the game, which tells the entity which key
     * changed.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        EntityDataManager.DataEntry<T> e = this.getEntry(key);
        if (!java.util.Objects.equals(value, e.func_187206_b())) {
            e.func_187210_a(value);
            e.func_187208_a(true);
            this.dirty = true;
        }
    }

    public boolean func_187223_a() { return dirty; }

    public boolean func_187228_d() { return empty; }

    /**
     * Hands back the live entries, not copies as the game does.
     */
    public List<EntityDataManager.DataEntry<?>> func_187231_c() { return new ArrayList<EntityDataManager.DataEntry<?>>(entries.values()); }

    /**
     * Resets only the manager's flag and leaves each entry's own dirty flag set, unlike the game,
     * which clears them all.
     */
    public void func_187230_e() { this.dirty = false; }

    public static class DataEntry<T> {
        private final DataParameter<T> key;
        private T value;
        private boolean dirty;

        public DataEntry(DataParameter<T> key, T value) {
            this.key = key;
            this.value = value;
            this.dirty = true;
        }

        public DataParameter<T> func_187205_a() { return key; }
        public void func_187210_a(T value) { this.value = value; }
        public T func_187206_b() { return value; }
        public boolean func_187209_c() { return dirty; }
        public void func_187208_a(boolean dirty) { this.dirty = dirty; }
    }
}
