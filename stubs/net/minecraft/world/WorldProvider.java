// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;

/**
 * Imitates the dimension provider base class, which holds the world, biome source and render hooks
 * and answers sky, time and spawn queries.
 */
public abstract class WorldProvider {
    public static final float[] field_111203_a = new float[] {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};
    protected World field_76579_a;
    protected WorldType field_76577_b;
    protected String field_82913_c;
    protected BiomeProvider field_76578_c;
    protected boolean field_76575_d;
    protected boolean field_191067_f;
    protected boolean field_191068_g;
    protected final float[] field_76573_f = new float[16];
    private final float[] colorsSunriseSunset = new float[4];
    private int dimensionId;
    private IRenderHandler skyRenderer;
    private IRenderHandler cloudRenderer;
    private IRenderHandler weatherRenderer;

    public final void func_76558_a(World world) {
        this.field_76579_a = world;
        this.field_76577_b = world.func_72912_H().func_76067_t();
        this.field_82913_c = world.func_72912_H().func_82571_y();
        this.func_76572_b();
        this.func_76556_a();
    }

    protected void func_76556_a() {
        for (int i = 0; i <= 15; ++i) {
            float f1 = 1.0F - i / 15.0F;
            this.field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F);
        }
    }

    /**
     * Every world type gets a single-biome source here, unlike the game, which uses a full biome
     * source except for flat and debug worlds.
     */
    protected void func_76572_b() {
        this.field_191067_f = true;
        this.field_76578_c = new BiomeProviderSingle(Biomes.field_76772_c);
    }

    /**
     * Gives null, unlike the game, which builds a chunk generator.
     */
    public IChunkGenerator func_186060_c() { return null; }
    /**
     * Always true here, unlike the game, which checks the ground block in that column.
     */
    public boolean func_76566_a(int x, int z) { return true; }

    public float func_76563_a(long worldTime, float partialTicks) {
        int i = (int) (worldTime % 24000L);
        float f = (i + partialTicks) / 24000.0F - 0.25F;
        if (f < 0.0F) ++f;
        if (f > 1.0F) --f;
        float f1 = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
        return f + (f1 - f) / 3.0F;
    }

    public int func_76559_b(long worldTime) { return (int) (worldTime / 24000L % 8L + 8L) % 8; }
    public boolean func_76569_d() { return true; }

    public float[] func_76560_a(float celestialAngle, float partialTicks) {
        float f1 = MathHelper.func_76134_b(celestialAngle * ((float) Math.PI * 2F)) - 0.0F;
        if (f1 >= -0.4F && f1 <= 0.4F) {
            float f3 = (f1 + 0.0F) / 0.4F * 0.5F + 0.5F;
            float f4 = 1.0F - (1.0F - MathHelper.func_76126_a(f3 * (float) Math.PI)) * 0.99F;
            f4 = f4 * f4;
            colorsSunriseSunset[0] = f3 * 0.3F + 0.7F;
            colorsSunriseSunset[1] = f3 * f3 * 0.7F + 0.2F;
            colorsSunriseSunset[2] = f3 * f3 * 0.0F + 0.2F;
            colorsSunriseSunset[3] = f4;
            return colorsSunriseSunset;
        }
        return null;
    }

    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        float f = MathHelper.func_76131_a(MathHelper.func_76134_b(celestialAngle * ((float) Math.PI * 2F)) * 2.0F + 0.5F, 0.0F, 1.0F);
        return new Vec3d(0.7529412F * (f * 0.94F + 0.06F), 0.84705883F * (f * 0.94F + 0.06F), 1.0F * (f * 0.91F + 0.09F));
    }

    public boolean func_76567_e() { return true; }
    public float func_76571_f() { return 128.0F; }
    public boolean func_76561_g() { return true; }
    public BlockPos func_177496_h() { return null; }
    public int func_76557_i() { return this.field_76577_b == WorldType.field_77138_c ? 4 : 64; }
    public double func_76565_k() { return this.field_76577_b == WorldType.field_77138_c ? 1.0D : 0.03125D; }
    public boolean func_76568_b(int x, int z) { return false; }
    public BiomeProvider func_177499_m() { return this.field_76578_c; }
    public boolean func_177500_n() { return this.field_76575_d; }
    public boolean func_191066_m() { return this.field_191067_f; }
    public boolean func_177495_o() { return this.field_191068_g; }
    public float[] func_177497_p() { return this.field_76573_f; }
    public abstract DimensionType func_186058_p();
    public void func_186059_r() { }
    public boolean func_186056_c(int x, int z) { return true; }

    // ---- loader additions

    public void setDimension(int dim) { this.dimensionId = dim; }
    public int getDimension() { return this.dimensionId; }
    public String getSaveFolder() { return dimensionId == 0 ? null : "DIM" + dimensionId; }
    public double getMovementFactor() { return 1.0D; }
    public IRenderHandler getSkyRenderer() { return this.skyRenderer; }
    public void setSkyRenderer(IRenderHandler r) { this.skyRenderer = r; }
    public IRenderHandler getCloudRenderer() { return this.cloudRenderer; }
    public void setCloudRenderer(IRenderHandler r) { this.cloudRenderer = r; }
    public IRenderHandler getWeatherRenderer() { return this.weatherRenderer; }
    public void setWeatherRenderer(IRenderHandler r) { this.weatherRenderer = r; }
    /**
     * Returns the plain spawn point, without the random offset Forge applies.
     */
    public BlockPos getRandomizedSpawnPoint() { return this.field_76579_a.func_175694_M(); }
    public boolean shouldMapSpin(String entity, double x, double z, double rotation) { return false; }
    public int getRespawnDimension(EntityPlayerMP player) { return 0; }
    public Biome getBiomeForCoords(BlockPos pos) { return this.field_76579_a.getBiomeForCoordsBody(pos); }
    /**
     * Forge decides this from sky light subtraction, not a time cutoff.
     */
    public boolean isDaytime() { return this.field_76579_a.func_72820_D() % 24000L < 12300L; }
    public float getSunBrightnessFactor(float partialTicks) { return 1.0F; }
    public float getCurrentMoonPhaseFactor() { return field_111203_a[this.func_76559_b(this.getWorldTime())]; }
    /**
     * Fixed here, where Forge asks the world; cloud color and sun and star brightness below are
     * likewise fixed.
     */
    public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) { return new Vec3d(0.5D, 0.7D, 1.0D); }
    public Vec3d getCloudColor(float partialTicks) { return new Vec3d(1.0D, 1.0D, 1.0D); }
    public float getSunBrightness(float partialTicks) { return 1.0F; }
    public float getStarBrightness(float partialTicks) { return 0.0F; }
    public void setAllowedSpawnTypes(boolean allowHostile, boolean allowPeaceful) { }
    /**
     * Forge hands weather, freezing and snow checks to the world; here they do nothing or give
     * false.
     */
    public void calculateInitialWeather() { }
    public void updateWeather() { }
    public boolean canBlockFreeze(BlockPos pos, boolean byWater) { return false; }
    public boolean canSnowAt(BlockPos pos, boolean checkLight) { return false; }
    public void setWorldTime(long time) { this.field_76579_a.func_72912_H().func_76068_b(time); }
    public long getSeed() { return this.field_76579_a.func_72912_H().func_76063_b(); }
    public long getWorldTime() { return this.field_76579_a.func_72912_H().func_76073_f(); }
    public BlockPos getSpawnPoint() { return this.field_76579_a.func_175694_M(); }
    public void setSpawnPoint(BlockPos pos) { this.field_76579_a.func_175652_B(pos); }
    public boolean canMineBlock(EntityPlayer player, BlockPos pos) { return true; }
    public boolean isBlockHighHumidity(BlockPos pos) { return false; }
    public int getHeight() { return 256; }
    public int getActualHeight() { return 256; }
    public double getHorizon() { return 63.0D; }
    public void resetRainAndThunder() {
        this.field_76579_a.func_72912_H().func_76080_g(0);
        this.field_76579_a.func_72912_H().func_76084_b(false);
        this.field_76579_a.func_72912_H().func_76090_f(0);
        this.field_76579_a.func_72912_H().func_76069_a(false);
    }
    public boolean canDoLightning(Chunk chunk) { return true; }
    public boolean canDoRainSnowIce(Chunk chunk) { return true; }
    public void onPlayerAdded(EntityPlayerMP player) { }
    public void onPlayerRemoved(EntityPlayerMP player) { }
    public boolean shouldClientCheckLighting() { return true; }
    public net.minecraft.client.audio.MusicTicker.MusicType getMusicType() { return null; }
    public WorldProvider.WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos) {
        return this.func_76567_e() ? WorldProvider.WorldSleepResult.ALLOW : WorldProvider.WorldSleepResult.BED_EXPLODES;
    }

    public static enum WorldSleepResult {
        ALLOW,
        DENY,
        BED_EXPLODES;
    }
}
