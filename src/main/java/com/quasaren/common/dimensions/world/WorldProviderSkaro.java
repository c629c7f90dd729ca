/*
 * Defines a dimension that mixes four Skaro biomes through a lazily built BiomeProviderBaseMulti
 * and generates terrain with ChunkGeneratorSkaro, both seeded with the constant 666L. Unlike the
 * other providers here it runs a time cycle: func_76563_a turns world time into a value in 0..1,
 * and isDaytime uses the same 24000-tick period. func_76560_a returns a colour array only while
 * MathHelper.func_76134_b of the angle stays within ±0.4. Through IRain it reports acidic rain
 * dealing 0.5 damage, and calculateInitialWeather writes fixed start values onto the world.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.weather.IRain;
import com.quasaren.common.planets.weather.RainType;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorSkaro;
import com.quasaren.common.world.multibiome.BiomeProviderBaseMulti;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderSkaro extends WorldProviderDMBase implements IRain
{
	/**
	 * Passed as-is to BiomeProviderBaseMulti; the trailing comma adds no element, so the array
	 * holds exactly four biomes.
	 */
	private static Biome[] biomes = new Biome[]
	{
		DMBiomes.BIOME_SKARO,
		DMBiomes.BIOME_SKAROFOREST,
		DMBiomes.BIOME_SKARODESERT,
		DMBiomes.BIOME_SKAROPLAINS,
	};
	
	public WorldProviderSkaro() {
		super(true);
	}
	
	public Vec3d fogColor = new Vec3d(0.96, 0.847, 1);
	
	@SideOnly(Side.CLIENT)
	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return fogColor;
	}
	
	@Override
	public String getSaveFolder() {
		return "dm_skaro";
	}
	
	@Override
	public IChunkGenerator func_186060_c()
	{
		return new ChunkGeneratorSkaro(field_76579_a, 666L);
	}
	
	@Override
    public BiomeProvider func_177499_m()
    {
        // The first call installs the multi-biome provider, and later calls find it already in
        // place and return it unchanged.
        if (!(this.field_76578_c instanceof BiomeProviderBaseMulti))
        {
            this.field_76578_c = new BiomeProviderBaseMulti(666L, biomes);
        }

        return this.field_76578_c;
    }
	
	@Override
	public DimensionType func_186058_p() {
		return DMDimensions.DIM_SKARO;
	}
	
    public boolean func_76566_a(int x, int z) {
        return false;
    }

    public boolean func_76567_e() {
        return false;
    }

    public int func_76557_i() {
        return 60;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_76568_b(int x, int z) {
        return false;
    }


    @SideOnly(Side.CLIENT)
    public boolean func_76561_g() {
        return false;
    }
    
    Vec3d cloudColor = new Vec3d(1.0D, 0.9019607901573181D, 0.9019607901573181D);
    
    @SideOnly(Side.CLIENT)
    public Vec3d getCloudColor(float partialTicks) {
        return cloudColor;
    }

    
    @SideOnly(Side.CLIENT)
    public float func_76571_f() {
        return 140;
    }
    
    @Override
    protected void func_76556_a() 
    {
        for (int i = 0; i <= 15; ++i)
        {
            float f1 = (float)i / 15.0F;
            float f = 1.0F - f1;
            this.field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F) * (1.0F - 0.0F) + 0.0F;
        }
    }

    public float func_76563_a(long worldTime, float partialTicks)
    {
        // Keeps only the position within a 24000-tick cycle, then shifts it back by a quarter so
        // that, after the wraps below, f lies in 0..1. Example: worldTime 6000 with partialTicks 0
        // gives f = 0, while worldTime 0 gives -0.25, which wraps to 0.75.
        int i = (int)(worldTime % 24000L);
        float f = ((float)i + partialTicks) / 24000.0F - 0.25F;

        if (f < 0.0F)
        {
            ++f;
        }

        if (f > 1.0F)
        {
            --f;
        }

        // Moves f a third of the way toward an eased value. For f = 0.75, f1 = 1-(cos(0.75π)+1)/2
        // ≈ 0.854, so the result is 0.75+0.104/3 ≈ 0.785; f = 0 returns 0.
        float f1 = 1.0F - (float)((Math.cos((double)f * Math.PI) + 1.0D) / 2.0D);
        f = f + (f1 - f) / 3.0F;
        return f;
    }
    /**
     * One array per provider: every non-null result of func_76560_a is this same object,
     * overwritten by the next call.
     */
    private final float[] colorsSunriseSunset = new float[4];

    @Nullable
    @SideOnly(Side.CLIENT)
    public float[] func_76560_a(float celestialAngle, float partialTicks)
    {
    	float skyAngle = -0.0F;
        float f1 = 0.4F;
        float f2 = MathHelper.func_76134_b(celestialAngle * ((float)Math.PI * 2F)) - skyAngle;
        float f3 = -0.0F;

        // Colours are produced only while f2 is within ±0.4; otherwise the method returns null. f4
        // maps that range linearly onto 0..1, so f2 = 0 gives f4 = 0.5 and colours 0.25, 0.725 and
        // 0.6.
        if (f2 >= -f1 && f2 <= f1)
        {
            float f4 = (f2 - f3) / f1 * 0.5F + 0.5F;
            float f5 = 1.0F - (1.0F - MathHelper.func_76126_a(f4 * (float)Math.PI)) * 0.99F;
            f5 = f5 * f5;
            this.colorsSunriseSunset[0] = f4 * 0.3F + 0.1F;
            this.colorsSunriseSunset[1] = f4 * f4 * 0.5F + 0.6F;
            this.colorsSunriseSunset[2] = f4 * 0.3F + 0.45F;
            this.colorsSunriseSunset[3] = f5;
            return this.colorsSunriseSunset;
        }
        else
        {
            return null;
        }
    }
    
    @Override
    public boolean isDaytime()
    {
        // True only while the time of day (world time modulo 24000) is strictly above 1 and below 12000.
        long dayTime = getWorldTime() % 24000L;
        return dayTime > 1 && dayTime < 12000;
    }
    
    @Override
    public float getSunBrightnessFactor(float celestialAngle) {
    	return 1;
    }
    

    @Override
    public boolean isBlockHighHumidity(BlockPos pos)
    {
        return false;
    }
    
    @Override
    public boolean canDoLightning(Chunk chunk) {
    	// Lightning is allowed here, while canDoRainSnowIce below refuses rain, snow and ice for
    	// every chunk.
    	return true;
    }

    public void calculateInitialWeather()
    {
        // Writes fixed values with no randomness, so every call leaves the world in the same
        // weather state.
        this.field_76579_a.field_73017_q = 1;
        this.field_76579_a.field_73004_o = 0;
        this.field_76579_a.func_72912_H().func_76069_a(true);
        this.field_76579_a.func_72912_H().func_76084_b(false);
    }

    public boolean canDoRainSnowIce(Chunk chunk)
    {
    	return false;
    }
    
    
	@Override
	public RainType getRainType()
	{
		return RainType.ACIDIC;
	}

	@Override
	public float getRainDamage() 
	{
		return 0.5f;
	}
}
