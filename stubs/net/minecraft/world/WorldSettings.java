// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public final class WorldSettings {
    private final long seed;
    private final GameType gameType;
    private final boolean mapFeaturesEnabled;
    private final boolean hardcoreEnabled;
    private final WorldType terrainType;
    private boolean commandsAllowed;
    private String generatorOptions = "";

    public WorldSettings(long seed, GameType gameType, boolean mapFeatures, boolean hardcore, WorldType type) {
        this.seed = seed;
        this.gameType = gameType;
        this.mapFeaturesEnabled = mapFeatures;
        this.hardcoreEnabled = hardcore;
        this.terrainType = type;
    }

    public WorldSettings(WorldInfo info) {
        this(info.func_76063_b(), info.func_76077_q(), info.func_76089_r(), info.func_76093_s(), info.func_76067_t());
    }

    public WorldSettings func_77159_a() { this.commandsAllowed = true; return this; }
    public boolean func_77167_c() { return commandsAllowed; }
    public WorldSettings func_82750_a(String options) { this.generatorOptions = options; return this; }
    public boolean func_77163_i() { return hardcoreEnabled; }
    public long func_77160_d() { return seed; }
    public GameType func_77162_e() { return gameType; }
    public boolean func_77164_g() { return mapFeaturesEnabled; }
    public WorldType func_77165_h() { return terrainType; }
    public String func_82749_j() { return generatorOptions; }
}
