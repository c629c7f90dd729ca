// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

/**
 * Lacks the game's method that sets a player's flying, building and damage abilities from the
 * mode.
 */
public enum GameType {
    NOT_SET(-1, "", ""),
    SURVIVAL(0, "survival", "s"),
    CREATIVE(1, "creative", "c"),
    ADVENTURE(2, "adventure", "a"),
    SPECTATOR(3, "spectator", "sp");

    int id;
    String name;
    String shortName;

    private GameType(int id, String name, String shortName) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
    }

    public int func_77148_a() { return id; }
    public String func_77149_b() { return name; }

    public boolean func_82752_c() { return this == ADVENTURE || this == SPECTATOR; }
    public boolean func_77145_d() { return this == CREATIVE; }
    public boolean func_77144_e() { return this == SURVIVAL || this == ADVENTURE; }

    public static GameType func_77146_a(int id) { return func_185328_a(id, SURVIVAL); }

    public static GameType func_185328_a(int id, GameType def) {
        for (GameType t : values()) if (t.id == id) return t;
        return def;
    }

    public static GameType func_77142_a(String name) { return func_185327_a(name, SURVIVAL); }

    public static GameType func_185327_a(String name, GameType def) {
        for (GameType t : values()) if (t.name.equals(name) || t.shortName.equals(name)) return t;
        return def;
    }
}
