package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererGallifrey;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorGallifrey;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderGallifrey extends WorldProviderDMBase {

    /**
     * One renderer is shared by every Gallifrey provider. The field is public and not final, so
     * assigning it elsewhere changes the sky for all of them at once.
     */
    public static SkyRendererGallifrey SKY;

    static {
        SKY = new SkyRendererGallifrey();
    }

    public WorldProviderGallifrey() {
        super(true);
        // There is a single biome provider, so getBiomeForCoords below agrees with it at every
        // position.
        this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_GALLIFREY);
    }

    /**
     * Allows you to customise the colour of the fog!
     */
    @SideOnly(Side.CLIENT)
    @Override
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        return new Vec3d(0.95, 0.9, 0.686);
    }

    // Returns a name for the save folder
    @Override
    public String getSaveFolder() {
        return "dm_gallifrey";
    }

    /**
     * @return The renderer class for the sky when the dimension is loaded
     */
    @Override
    public IRenderHandler getSkyRenderer() {
        return SKY;
    }

    // Returns the chunk generator for the dimension.
    //
    // (the chunk generator is the thing that generates chunks).
    @Override
    public IChunkGenerator func_186060_c() {
        // Each call builds a new generator bound to this provider's field_76579_a.
        return new ChunkGeneratorGallifrey(field_76579_a);
    }

    // Returns the dimension type for the dimension.
    @Override
    public DimensionType func_186058_p() {
        return DMDimensions.DIM_GALLIFREY;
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
        return 60;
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
        return true;
    }

    // Fills the brightness table for light levels 0 to 15
    @Override
    protected void func_76556_a() {
        // Writes indices 0 to 15 inclusive, so the table must hold at least 16 entries.
        for(int i = 0; i <= 15; i++) {
            final float f1 = 1.0f - i / 15.0F;
            // The "* 1.0F + 0.0F" leaves the curve unscaled with a floor of 0. For example, i = 0
            // gives f1 = 1 and 0/4 = 0. i = 5 gives f1 = 2/3 and (1/3)/3 ≈ 0.111. i = 15 gives f1
            // = 0 and 1/1 = 1.
            this.field_76573_f[i] = ((1.0F - f1) / (f1 * 3.0F + 1.0F) * 1.0F + 0.0F);
        }
    }

    @Override
    public float func_76563_a(long worldTime, float partialTicks) {
        return 0;
    }

    @Override
    public float getSunBrightness(float partialTicks) {
        return 0.9F;
    }
    @Override
    public float getSunBrightnessFactor(float partialTicks) {
        return 0.5F;
    }
    @Override
    public Biome getBiomeForCoords(BlockPos pos) {
        return DMBiomes.BIOME_GALLIFREY;
    }
}
