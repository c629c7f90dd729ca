/*
 * Configures a dimension with a single DMBiomes.BIOME_MARS biome, chunks from ChunkGeneratorMars
 * and a shared static sky renderer. It sets fixed warm sky and func_76562_b colors. It runs its
 * own 25000-tick time cycle in func_76563_a, and func_76560_a yields sunrise/sunset colors only
 * near the horizon-crossing angles. Sleeping is allowed through the base class.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererMars;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorMars;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderMars extends WorldProviderDMBase {

	public static SkyRendererMars SKY = new SkyRendererMars();

	public WorldProviderMars()
	{
		super(true);
	}

	@Override
	protected void func_76572_b()
	{
		this.field_191067_f = true;
		this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_MARS);
	}
	
	@SideOnly(Side.CLIENT)
	public Vec3d func_76562_b(float skyAngle, float partialTicks)
	{
		return new Vec3d(1.0, 0.6, 0.6);
	}
	
	@Override
	public String getSaveFolder() {
		return "dm_mars";
	}

	public IChunkGenerator func_186060_c()
	{
		return new ChunkGeneratorMars(this.field_76579_a);
	}

	@Override
	public DimensionType func_186058_p()
	{
		return DMDimensions.DIM_MARS;
	}

	public boolean func_76569_d()
	{
		return true;
	}

	public boolean func_76566_a(int x, int z)
	{
		return false;
	}

	public boolean func_76567_e()
	{
		return false;
	}

	public int func_76557_i()
	{
		return 60;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_76568_b(int x, int z)
	{
		return true;
	}

	public int func_76559_b(long worldTime)
	{
		return 7;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_76561_g()
	{
		return true;
	}

	/**
	 * 240/255 ≈ 0.941, 200/255 ≈ 0.784 and 150/255 ≈ 0.588.
	 */
	Vec3d skyColor = new Vec3d(
			240f / 255f,
			200f / 255f,
			150f / 255f
	);

	@Override
	public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) {
		return skyColor;
	}

	@Override
	protected void func_76556_a()
	{
	    // Same table as the Gallifrey provider: with f at zero, the 16 entries run from 0 at i = 0
	    // up to 1 at i = 15.
	    float f = 0.0F;

        for (int i = 0; i <= 15; ++i)
        {
            float f1 = 1.0F - (float)i / 15.0F;
            this.field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f;
        }
	}

	@Override
    public float func_76563_a(long worldTime, float partialTicks)
    {
        // The cycle is 25000 ticks and is shifted back by a quarter, wrapping into 0..1. Worked
        // example: worldTime 6250 gives f = 0 and a result of 0. WorldTime 0 gives f = -0.25,
        // which wraps to 0.75, then f1 = 1 - (cos(0.75π) + 1) / 2 ≈ 0.854, and the result is 0.75
        // + (0.854 - 0.75) / 3 ≈ 0.785.
        int i = (int)(worldTime % 25000L);
        float f = ((float)i + partialTicks) / 25000.0F - 0.25F;

        if (f < 0.0F)
        {
            ++f;
        }

        if (f > 1.0F)
        {
            --f;
        }

        float f1 = 1.0F - (float)((Math.cos((double)f * Math.PI) + 1.0D) / 2.0D);
        f = f + (f1 - f) / 3.0F;
        return f;
    }

	/**
	 * This single array is overwritten and returned by every non-null call, so callers share one
	 * buffer.
	 */
	private final float[] colorsSunriseSunset = new float[4];

	@Nullable
	@SideOnly(Side.CLIENT)
	public float[] func_76560_a(float celestialAngle, float partialTicks)
	{
		float f = 0.4F;
		// Colors exist only while cos(2π·angle) lies within ±0.4; f3 maps that band onto 0..1.
		// Worked example: at cosine 0, f3 = 0.5 and f4 = 1, giving [0.25, 0.375, 0.8, 1].
		float f1 = MathHelper.func_76134_b(celestialAngle * ((float)Math.PI * 2F)) - 0.0F;
		float f2 = -0.0F;

		if (f1 >= -f && f1 <= f)
		{
			float f3 = (f1 - f2) / f * 0.5F + 0.5F;
			float f4 = 1.0F - (1.0F - MathHelper.func_76126_a(f3 * (float)Math.PI)) * 0.99F;
			f4 = f4 * f4;
			this.colorsSunriseSunset[0] = f3 * 0.3F + 0.1F;
			this.colorsSunriseSunset[1] = f3 * f3 * 0.7F + 0.2F;
			this.colorsSunriseSunset[2] = f3 * 0.3F + 0.65F;
			this.colorsSunriseSunset[3] = f4;
			return this.colorsSunriseSunset;
		}
		else
		{
			return null;
		}
	}

	public float getSunBrightnessFactor(float partialTicks)
	{
		return 0.0F;
	}

	@Override
	public Biome getBiomeForCoords(BlockPos pos) {
		return DMBiomes.BIOME_MARS;
	}

}
