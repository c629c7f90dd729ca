package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererMars;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorMars;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderMars extends WorldProviderDMBase {

    /**
     * One renderer is shared by all Mars providers. The field is public and not final, so
     * reassigning it affects every instance.
     */
    public static SkyRendererMars SKY;

    static {
        SKY = new SkyRendererMars();
    }

    public WorldProviderMars() {
        super(true);
        // The single-biome provider matches getBiomeForCoords below, which always returns
        // BIOME_MARS.
        this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_MARS);
    }

    /**
     * @return The renderer class for the sky when the dimension is loaded
     */
    @Nullable
    @Override
    public IRenderHandler getSkyRenderer() {
        return SKY;
    }

    /**
     * Allows you to customise the colour of the fog!
     */
    @SideOnly(Side.CLIENT)
    @Override
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        // Every component is -1, and a new vector is built on each call. Moon, Skaro and
        // Trenzalore return the same value.
        return new Vec3d(-1, -1, -1);
    }

    // Returns a name for the save folder
    @Override
    public String getSaveFolder() {
        return "dm_mars";
    }

    // Returns the chunk generator for the dimension.
    //
    // (the chunk generator is the thing that generates chunks).
    @Override
    public IChunkGenerator func_186060_c() {
        // A new generator is created per call, tied to this provider's field_76579_a.
        return new ChunkGeneratorMars(field_76579_a);
    }

    // Returns the dimension type for the dimension.
    @Override
    public DimensionType func_186058_p() {
        return DMDimensions.DIM_MARS;
    }

    // Marks the dimension as a surface world.
    @Override
    public boolean func_76569_d() {
        return true;
    }

    @Override
    public boolean func_76566_a(int x, int z) {
        return false;
    }

    // Players can't respawn here
    @Override
    public boolean func_76567_e() {
        return false;
    }

    // Average ground level of the world
    @Override
    public int func_76557_i() {
        return 0;
    }

    // Whether fog is shown at these coordinates
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_76568_b(int x, int z) {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_76561_g() {
        return false;
    }

    // Fills the brightness table for light levels 0 to 15
    @Override
    protected void func_76556_a() {
        for(int i = 0; i <= 15; i++) {
            final float f1 = 1.0f - i / 15.0F;
            // Same curve as Gallifrey. For example, i = 10 gives f1 = 1/3, so (2/3)/2 ≈ 0.333. The
            // ends are 0 at i = 0 and 1 at i = 15.
            this.field_76573_f[i] = ((1.0F - f1) / (f1 * 3.0F + 1.0F) * 1.0F + 0.0F);
        }
    }

    @Override
    public float func_76563_a(long worldTime, float partialTicks) {
        return 0;
    }

    @Override
    public float getSunBrightness(float partialTicks) {
        return 0.8F;
    }
    @Override
    public float getSunBrightnessFactor(float partialTicks) {
        // The factor is 0 while getSunBrightness returns 0.8. Both ignore partialTicks and are
        // constant.
        return 0F;
    }

    /**
     * Gets the biome for a given position
     */
@Override
    public Biome getBiomeForCoords(BlockPos pos)
    {

        return DMBiomes.BIOME_MARS;
    }
}
