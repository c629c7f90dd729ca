// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

/**
 * Holds one world's settings and state and converts them to and from NBT, storing fewer of them
 * than the game's class does.
 */
public class WorldInfo {
    private long randomSeed;
    private WorldType terrainType = WorldType.field_77137_b;
    private String generatorOptions = "";
    private int spawnX;
    private int spawnY = 64;
    private int spawnZ;
    private long totalTime;
    private long worldTime;
    private String levelName = "world";
    private int cleanWeatherTime;
    private boolean raining;
    private int rainTime;
    private boolean thundering;
    private int thunderTime;
    private GameType gameType = GameType.SURVIVAL;
    private boolean mapFeaturesEnabled;
    private boolean hardcore;
    private boolean allowCommands;
    private boolean initialized;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private boolean difficultyLocked;
    private GameRules gameRules = new GameRules();
    private NBTTagCompound dimensionData = new NBTTagCompound();

    protected WorldInfo() { }

    public WorldInfo(WorldSettings settings, String name) {
        this.func_176127_a(settings);
        this.levelName = name;
        this.initialized = false;
    }

    /**
     * Reads only the seed, spawn, times, name, weather flags, game type and rules; the game's
     * reader also restores difficulty, weather timers, generator settings and further flags.
     */
    public WorldInfo(NBTTagCompound nbt) {
        this.randomSeed = nbt.func_74763_f("RandomSeed");
        this.spawnX = nbt.func_74762_e("SpawnX");
        this.spawnY = nbt.func_74762_e("SpawnY");
        this.spawnZ = nbt.func_74762_e("SpawnZ");
        this.totalTime = nbt.func_74763_f("Time");
        this.worldTime = nbt.func_74764_b("DayTime") ? nbt.func_74763_f("DayTime") : totalTime;
        this.levelName = nbt.func_74779_i("LevelName");
        this.raining = nbt.func_74767_n("raining");
        this.thundering = nbt.func_74767_n("thundering");
        this.gameType = GameType.func_77146_a(nbt.func_74762_e("GameType"));
        if (nbt.func_74764_b("GameRules")) this.gameRules.func_82768_a(nbt.func_74775_l("GameRules"));
    }

    /**
     * Copies fewer fields than the game's copy does; weather, generator options and the flags keep
     * their defaults here.
     */
    public WorldInfo(WorldInfo other) {
        this.randomSeed = other.randomSeed;
        this.terrainType = other.terrainType;
        this.spawnX = other.spawnX;
        this.spawnY = other.spawnY;
        this.spawnZ = other.spawnZ;
        this.totalTime = other.totalTime;
        this.worldTime = other.worldTime;
        this.levelName = other.levelName;
        this.gameType = other.gameType;
        this.gameRules = other.gameRules;
        this.difficulty = other.difficulty;
    }

    public void func_176127_a(WorldSettings settings) {
        this.randomSeed = settings.func_77160_d();
        this.gameType = settings.func_77162_e();
        this.mapFeaturesEnabled = settings.func_77164_g();
        this.hardcore = settings.func_77163_i();
        this.terrainType = settings.func_77165_h();
        this.generatorOptions = settings.func_82749_j();
        this.allowCommands = settings.func_77167_c();
    }

    /**
     * Writes the same subset the NBT constructor reads, so a save and reload resets difficulty,
     * terrain type, timers and all flags but rain and thunder to their defaults.
     */
    public NBTTagCompound func_76066_a() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74772_a("RandomSeed", randomSeed);
        nbt.func_74768_a("SpawnX", spawnX);
        nbt.func_74768_a("SpawnY", spawnY);
        nbt.func_74768_a("SpawnZ", spawnZ);
        nbt.func_74772_a("Time", totalTime);
        nbt.func_74772_a("DayTime", worldTime);
        nbt.func_74778_a("LevelName", levelName);
        nbt.func_74757_a("raining", raining);
        nbt.func_74757_a("thundering", thundering);
        nbt.func_74768_a("GameType", gameType.func_77148_a());
        nbt.func_74782_a("GameRules", gameRules.func_82770_a());
        return nbt;
    }

    public long func_76063_b() { return randomSeed; }
    public int func_76079_c() { return spawnX; }
    public int func_76075_d() { return spawnY; }
    public int func_76074_e() { return spawnZ; }
    public long func_82573_f() { return totalTime; }
    public long func_76073_f() { return worldTime; }
    public void func_76058_a(int x) { this.spawnX = x; }
    public void func_76056_b(int y) { this.spawnY = y; }
    public void func_76087_c(int z) { this.spawnZ = z; }
    public void func_82572_b(long t) { this.totalTime = t; }
    public void func_76068_b(long t) { this.worldTime = t; }
    public void func_176143_a(BlockPos pos) {
        this.spawnX = pos.func_177958_n();
        this.spawnY = pos.func_177956_o();
        this.spawnZ = pos.func_177952_p();
    }
    public String func_76065_j() { return levelName; }
    public void func_76062_a(String name) { this.levelName = name; }
    public int func_176133_A() { return cleanWeatherTime; }
    public void func_176142_i(int t) { this.cleanWeatherTime = t; }
    public boolean func_76061_m() { return thundering; }
    public void func_76069_a(boolean b) { this.thundering = b; }
    public int func_76071_n() { return thunderTime; }
    public void func_76090_f(int t) { this.thunderTime = t; }
    public boolean func_76059_o() { return raining; }
    public void func_76084_b(boolean b) { this.raining = b; }
    public int func_76083_p() { return rainTime; }
    public void func_76080_g(int t) { this.rainTime = t; }
    public GameType func_76077_q() { return gameType; }
    public void func_76060_a(GameType type) { this.gameType = type; }
    public boolean func_76089_r() { return mapFeaturesEnabled; }
    public boolean func_76093_s() { return hardcore; }
    public WorldType func_76067_t() { return terrainType; }
    public void func_76085_a(WorldType type) { this.terrainType = type; }
    public String func_82571_y() { return generatorOptions; }
    public boolean func_76086_u() { return allowCommands; }
    public void func_176121_c(boolean b) { this.allowCommands = b; }
    public boolean func_76070_v() { return initialized; }
    public void func_76091_d(boolean b) { this.initialized = b; }
    public GameRules func_82574_x() { return gameRules; }
    public EnumDifficulty func_176130_y() { return difficulty; }
    public void func_176144_a(EnumDifficulty d) { this.difficulty = d; }
    public boolean func_176123_z() { return difficultyLocked; }
    public void func_180783_e(boolean b) { this.difficultyLocked = b; }
    public NBTTagCompound getDimensionData(int dim) { return dimensionData.func_74775_l("dim" + dim); }
    public void setDimensionData(int dim, NBTTagCompound data) { dimensionData.func_74782_a("dim" + dim, data); }
}
