/*
 * Defines a dimension provider whose terrain comes from ChunkGeneratorMondas and whose biomes come
 * from a four-entry list handed to BiomeProviderBaseMulti. The constructor only calls the base
 * constructor. The multi-biome provider is put into field_76578_c lazily, by func_177499_m. The
 * remaining methods return fixed values or the shared static sky renderer.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRenderMondas;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorMondas;
import com.quasaren.common.world.multibiome.BiomeProviderBaseMulti;

import javax.annotation.Nullable;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderMondas extends WorldProviderDMBase {

    /**
     * Created once when the class loads, so every instance hands out the same renderer object from
     * getSkyRenderer.
     */
    public static SkyRenderMondas SKY = new SkyRenderMondas();

    /**
     * This is the whole list passed to BiomeProviderBaseMulti in func_177499_m, so adding or
     * removing an entry changes what that provider is built from.
     */
    private static Biome[] biomes = new Biome[] {
            DMBiomes.BIOME_MONDASSNOW,
            DMBiomes.BIOME_MONDASFOREST,
            DMBiomes.BIOME_MONDASBLUELANDS,
            DMBiomes.BIOME_MONDASMOUNTAINS
    };

    /**
     * Unlike the single-biome providers, this constructor does not assign field_76578_c; that
     * happens on the first call of func_177499_m.
     */
    public WorldProviderMondas() {
        super(true);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        return new Vec3d(0.35, 0.35, 0.7);
    }

    @Override
    public String getSaveFolder() {
        return "dm_mondas";
    }

    @Override
    public IRenderHandler getSkyRenderer() {
        return SKY;
    }

    @Override
    public IChunkGenerator func_186060_c() {
        // Builds a new generator on every call, giving it field_76579_a and the value of its
        // func_72905_C().
        return new ChunkGeneratorMondas(field_76579_a, field_76579_a.func_72905_C());
    }

    /**
     * Checked with instanceof rather than null, so a provider of another type already in
     * field_76578_c is replaced on the first call, and later calls find the BiomeProviderBaseMulti
     * and return it unchanged.
     */
    public BiomeProvider func_177499_m() {
        if (!(this.field_76578_c instanceof BiomeProviderBaseMulti)) {
            this.field_76578_c = new BiomeProviderBaseMulti(this.field_76579_a, biomes);
        }
        return this.field_76578_c;
    }


    @Nullable
    @SideOnly(Side.CLIENT)
    public MusicTicker.MusicType getMusicType() {
        // Returns null on every call, which the @Nullable annotation allows.
        return null;
    }

    @Override
    public DimensionType func_186058_p() {
        return DMDimensions.DIM_MONDAS;
    }

    @Override
    public boolean func_76569_d() {
        return true;
    }

    @Override
    public boolean func_76566_a(int x, int z) {
        return false;
    }

    @Override
    public boolean func_76567_e() {
        return false;
    }

    @Override
    public int func_76557_i() {
        return 66;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_76568_b(int x, int z) {
        // Returns true for every x and z.
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_76561_g() {
        return true;
    }

    @Override
    protected void func_76556_a() {
        // Fills field_76573_f indices 0 to 15 with (1 - f1) / (3 * f1 + 1), where f1 = 1 - i/15,
        // and the "* 1.0F + 0.0F" leaves the value unchanged; i = 0 gives 0, i = 5 (f1 ≈ 0.667)
        // gives 0.333 / 3 ≈ 0.111, and i = 15 gives 1.
        for(int i = 0; i <= 15; i++) {
            final float f1 = 1.0f - i / 15.0F;
            this.field_76573_f[i] = ((1.0F - f1) / (f1 * 3.0F + 1.0F) * 1.0F + 0.0F);
        }
    }

    @Override
    public float getSunBrightness(float partialTicks) {
        return 0.35F;
    }
    @Override
    public float getSunBrightnessFactor(float partialTicks) {
        return 0.4F;
    }
}
