/*
 * Defines a dimension whose biome lookups all resolve to DMBiomes.BIOME_MOON, either directly
 * through getBiomeForCoords or through a BiomeProviderBaseMulti built lazily over a one-entry
 * array, with terrain from ChunkGeneratorMoon. Most overrides return constants: no rain, snow,
 * lightning or sleeping, fixed sun brightness values, and a func_76563_a that always returns 0.
 * The client side uses one static SkyRendererMoon and a cloud handler that draws nothing. Weather
 * is cleared again on every updateWeather call.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererMoon;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorMoon;
import com.quasaren.common.world.multibiome.BiomeProviderBaseMulti;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderMoon extends WorldProviderDMBase
{
    /**
     * Static, so every instance of this provider hands out the same sky renderer object.
     */
    private static final SkyRendererMoon SKY = new SkyRendererMoon();
    
    public WorldProviderMoon() {
    	super(false);
    }
    
    /**
     * Single-entry array handed to BiomeProviderBaseMulti, so that provider has only BIOME_MOON to
     * choose from.
     */
    private static Biome[] biomes = new Biome[]{DMBiomes.BIOME_MOON};
    
	@Override
	public IChunkGenerator func_186060_c() {
		// The seed is the constant 1969L, not a value read from field_76579_a.
		return new ChunkGeneratorMoon(field_76579_a, 1969L);
	}
	
	@Override
    public BiomeProvider func_177499_m()
    {      
        // Replaces whatever provider is present unless it is already a BiomeProviderBaseMulti, so
        // the first call swaps it in and later calls return that same instance.
        if (!(this.field_76578_c instanceof BiomeProviderBaseMulti))
        {
            this.field_76578_c = new BiomeProviderBaseMulti(666L, biomes);
        }

        return this.field_76578_c;
    }
	
    /**
     * the y level at which clouds are rendered.
     */
    public float func_76571_f() {
        return -1.0F;
    }

    /**
     * Returns true if the given X,Z coordinate should show environmental fog.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_76568_b(int x, int z) {
        return false;
    }

    
    public boolean func_76566_a(int x, int z) {
        return false;
    }

    public boolean func_76569_d() {
        return false;
    }

    public boolean func_76567_e() {
        return false;
    }

    public int func_76557_i() {
        return 60;
    }

    public void func_186059_r() { }

    /**
     * Returns the fog color.
     */
    @SideOnly(Side.CLIENT)
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
    	return this.fogColor;
    }
    
    @SideOnly(Side.CLIENT)
    public boolean func_76561_g() {
        return false;
    }

    public float func_76563_a(long worldTime, float partialTicks) {
        return 0.0F;
    }

    public float getSunBrightness(float celestialAngle) {
        return 0.1F;
    }

    public float getSunBrightnessFactor(float celestialAngle) {
        return 0.0F;
    }
    
    @Override
    public Biome getBiomeForCoords(BlockPos pos)
    {
    	return DMBiomes.BIOME_MOON;
    }

    @Override
    public void updateWeather()
    {
        // Does nothing but reset rain and thunder, and does so on every call.
        resetRainAndThunder();
    }

    @Override
    public WorldProvider.WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos)
    {
        return WorldProvider.WorldSleepResult.DENY;
    }
    
    @Override
    public String getSaveFolder() {
    	return "dm_moon";
    }

    @Override
    public boolean canDoLightning(Chunk chunk)
    {
        return false;
    }

    @Override
    public boolean canDoRainSnowIce(Chunk chunk)
    {
        return false;
    }

    @Override
    public IRenderHandler getSkyRenderer() {
        return SKY;
    }
    
    @Nullable
    @Override
    public IRenderHandler getCloudRenderer() {
        // A fresh handler with an empty render body is built on each call, so nothing is drawn
        // through it.
        return new IRenderHandler() {
            @Override
            public void render(float partialTicks, WorldClient world, Minecraft mc) {

            }
        };
    }
    
    /**
     * Created once per provider, and func_76562_b returns this same instance on every call
     * whatever its arguments.
     */
    private final Vec3d fogColor = new Vec3d(-1, -1, -1);
    
    public DimensionType func_186058_p() {
    	return DMDimensions.DIM_MOON;
    }

    
}
