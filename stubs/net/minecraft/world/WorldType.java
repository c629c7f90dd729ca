// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

public class WorldType {
    /**
     * Only slots 0 to 5 are filled in this stub; in the game, slot 8 also holds the legacy
     * default_1_1 type.
     */
    public static final WorldType[] field_77139_a = new WorldType[16];
    public static final WorldType field_77137_b = new WorldType(0, "default");
    public static final WorldType field_77138_c = new WorldType(1, "flat");
    public static final WorldType field_77135_d = new WorldType(2, "largeBiomes");
    public static final WorldType field_151360_e = new WorldType(3, "amplified");
    public static final WorldType field_180271_f = new WorldType(4, "customized");
    public static final WorldType field_180272_g = new WorldType(5, "debug_all_block_states");

    private final int id;
    private final String name;

    private WorldType(int id, String name) {
        this.id = id;
        this.name = name;
        field_77139_a[id] = this;
    }

    public String func_77127_a() { return name; }
    public int func_82747_f() { return id; }

}
