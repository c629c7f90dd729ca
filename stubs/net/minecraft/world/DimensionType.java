// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

/** The game's dimension kinds; the loader adds more at run time through register. */
public final class DimensionType {
    /**
     * This is a plain class rather than an enum, so valueOf, switch and EnumMap do not work on it,
     * and it has no lookup by id or by name as the game's type has.
     */
    private static final List<DimensionType> VALUES = new ArrayList<DimensionType>();
    public static final DimensionType OVERWORLD = new DimensionType("OVERWORLD", 0, "overworld", "", WorldProviderSurface.class, true);
    public static final DimensionType NETHER = new DimensionType("NETHER", -1, "the_nether", "_nether", WorldProviderHell.class, false);
    public static final DimensionType THE_END = new DimensionType("THE_END", 1, "the_end", "_end", WorldProviderEnd.class, false);

    private final String constantName;
    private final int id;
    private final String name;
    private final String suffix;
    private final Class<? extends WorldProvider> clazz;
    private boolean shouldLoadSpawn;

    private DimensionType(String constantName, int id, String name, String suffix, Class<? extends WorldProvider> clazz, boolean loadSpawn) {
        this.constantName = constantName;
        this.id = id;
        this.name = name;
        this.suffix = suffix;
        this.clazz = clazz;
        this.shouldLoadSpawn = loadSpawn;
        VALUES.add(this);
    }

    public int func_186068_a() { return id; }
    public String func_186065_b() { return name; }
    public String func_186067_c() { return suffix; }
    public String name() { return constantName; }
    public int ordinal() { return VALUES.indexOf(this); }
    public boolean shouldLoadSpawn() { return shouldLoadSpawn; }
    public DimensionType setLoadSpawn(boolean value) { this.shouldLoadSpawn = value; return this; }

    public WorldProvider func_186070_d() {
        try {
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new Error("Could not create new dimension", e);
        }
    }

    public static DimensionType[] values() { return VALUES.toArray(new DimensionType[VALUES.size()]); }

    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        String constant = name.replace(" ", "_").toUpperCase(java.util.Locale.ROOT);
        return new DimensionType(constant, id, name, suffix, provider, keepLoaded);
    }

    @Override
    public String toString() { return constantName; }
}
