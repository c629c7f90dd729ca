/*
 * Configures a dimension with a single DMBiomes.BIOME_MC_CLASSIC biome and chunks from
 * ChunkGeneratorMCClassic. It also has a fixed light-blue sky color, a white value from
 * func_76562_b, a shared static sky renderer and a cloud renderer that draws nothing. Lightning,
 * rain, snow and ice are all disabled. World time is frozen at 100.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererClassic;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorMCClassic;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;

public class WorldProviderMCClassic extends WorldProviderDMBase {

    public static SkyRendererClassic SKY = new SkyRendererClassic();

    public WorldProviderMCClassic() {
        super(true);
    }

    @Override
    protected void func_76572_b() {
        // The single-biome provider is set in this hook rather than in the constructor, and
        // getBiomeForCoords returns the same biome directly.
        this.field_191067_f = true;
        this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_MC_CLASSIC);
    }

    @Override
    public boolean canDoLightning(Chunk chunk) {
        return false;
    }

    @Override
    public boolean canDoRainSnowIce(Chunk chunk) {
        return false;
    }

    @Nullable
    @Override
    public IRenderHandler getCloudRenderer() {
        // A fresh handler is created on every call; its render method is empty, so no clouds are
        // drawn.
        return new IRenderHandler() {
            @Override
            public void render(float scale, WorldClient world, Minecraft mc) {

            }
        };
    }

    @Override
    public float func_76571_f() {
        return -1;
    }

    @Override
    public String getSaveFolder() {
        return "dm_mc_classic";
    }

    @Override
    public boolean func_76561_g() {
        return true;
    }

    /**
     * 152/255 ≈ 0.596, 214/255 ≈ 0.839 and 1, returned unchanged for every camera entity and tick.
     */
    Vec3d skyColor = new Vec3d(
            152f / 255f,
            214f / 255f,
            1
    );

    @Override
    public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) {
        return skyColor;
    }

    @Override
    public IChunkGenerator func_186060_c() {
        return new ChunkGeneratorMCClassic(this.field_76579_a);
    }

    @Override
    public DimensionType func_186058_p() {
        return DMDimensions.DIM_MC_CLASSIC;
    }

    Vec3d fogColor = new Vec3d(1,1,1);

    @Override
    public Vec3d func_76562_b(float skyAngle, float partialTicks) {
        return fogColor;
    }

    @Override
    public boolean func_76567_e() {
        return false;
    }

    @Override
    public Biome getBiomeForCoords(BlockPos pos) {
        return DMBiomes.BIOME_MC_CLASSIC;
    }

    @Override
    public long getWorldTime() {
        // A constant 100 means the inherited isDaytime sees 100 % 24000 = 100. That is not above
        // 1000, so it always reports false.
        return 100L;
    }

    @Override
    public IRenderHandler getSkyRenderer() {
        return SKY;
    }

    @Override
    protected void func_76556_a() {
        super.func_76556_a();
    }
}
