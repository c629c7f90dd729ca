/*
 * Defines the Varos dimension. Terrain comes from a four-biome BiomeProviderBaseMulti and a
 * ChunkGeneratorVortis seeded from the world seed. The sky is drawn by one static renderer, and
 * clouds by a handler that draws nothing. The celestial angle is pinned at 0 and fog colour and
 * sun brightness are constants, so time of day never changes how the dimension looks. Players can
 * neither respawn here nor have a coordinate accepted as a spawn point.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererVaros;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorVortis;
import com.quasaren.common.world.multibiome.BiomeProviderBaseMulti;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderVaros extends WorldProviderDMBase
{
    /**
     * One static renderer instance is shared by every WorldProviderVaros.
     */
    public static SkyRendererVaros SKY = new SkyRendererVaros();
    private int seaLevel;

    public WorldProviderVaros()
    {
    	super(true);
    }

    /**
     * These are the only biomes handed to BiomeProviderBaseMulti in func_177499_m.
     */
    private static Biome[] biomes = new Biome[] { 
    		DMBiomes.BIOME_VAROS, 
    		DMBiomes.BIOME_VAROSSAVANNA,
    		DMBiomes.BIOME_ALIENJUNGLE,
    		DMBiomes.BIOME_DIORITEHILLS
    };

    @SideOnly(Side.CLIENT)
    public Vec3d func_76562_b(float p_76562_1_, float p_76562_2_)
    {
        // The fog colour is fixed and ignores both the celestial angle and partial ticks.
        return new Vec3d(0.85D, 0.57D, 0.7D);
    }


    public String getSaveFolder()
    {
        return "dm_varos";
    }

    @Override
    public IRenderHandler getSkyRenderer(){
        return SKY;
    }

    public IChunkGenerator func_186060_c()
    {
        // Each call builds a new generator from the world and its seed.
        return new ChunkGeneratorVortis(this.field_76579_a, this.field_76579_a.func_72905_C());
    }

    @Override
    public BiomeProvider func_177499_m() // getBiomeProvider
    {
        // The provider already in the field is swapped for the multi-biome one the first time this
        // runs, and again if something else replaces it. After that the same instance is returned.
        if (!(this.field_76578_c instanceof BiomeProviderBaseMulti))
        {
            this.field_76578_c = new BiomeProviderBaseMulti(this.field_76579_a, biomes);
        }

        return this.field_76578_c;
    }

    @Nullable
    public IRenderHandler getCloudRenderer()
    {
        // A new empty handler is returned on each call, and its render does nothing, so no clouds
        // are drawn.
        return new IRenderHandler()
        {
            @Override
            public void render(float v, WorldClient world, Minecraft minecraft)
            {
            }
        };
    }

    @Override
    public float func_76571_f() // getCloudHeight
    {
        return -1f;
    }

    @Override
    public DimensionType func_186058_p() // getDimensionType
    {
        return DMDimensions.DIM_VAROS;
    }

    @Override
    public boolean func_76566_a(int x, int z) // canCoordinateBeSpawn
    {
        return false;
    }

    @Override
    public boolean func_76567_e() // canRespawnHere
    {
        return false;
    }

    @Override
    public int func_76557_i() // getAverageGroundLevel
    {
        return 60;
    }

    public void setSeaLevel(int seaLevelIn)
    {
        // The field is set to 50 whatever seaLevelIn holds.
        this.seaLevel = 50;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_76568_b(int x, int z) // doesXZShowFog
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_76561_g() // isSkyColored
    {
        return false;
    }

    /**
     * Fills the brightness for each light level 0–15 as (1 − f1) / (3·f1 + 1), with f1 = 1 − i/15.
     * For example, i = 0 gives 0, i = 5 gives (1/3)/3 ≈ 0.111, and i = 15 gives 1. The trailing ×1
     * + 0 adds no floor, so level 0 is fully dark.
     */
    protected void func_76556_a()
    {
        for (int i = 0; i <= 15; ++i)
        {
            float f1 = 1.0F - (float)i / 15.0F;
            this.field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * 1.0F + 0.0F;
        }
    }

    public float func_76563_a(long p_76563_1_, float p_76563_3_) // calculateCelestialAngle
    {
        // Returning 0 for every time value keeps the sun and sky in one position.
        return 0.0F;
    }

    public float getSunBrightness(float partialTicks)
    {
        return 0.3F;
    }

    public float getSunBrightnessFactor(float partialTicks)
    {
        return 0.8F;
    }
}
