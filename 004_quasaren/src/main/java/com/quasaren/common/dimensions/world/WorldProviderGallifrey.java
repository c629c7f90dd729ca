/*
 * Configures a dimension in which every position reports DMBiomes.BIOME_GALLIFREY, chunks come
 * from a ChunkGeneratorGallifrey built on this provider's world, and one shared static renderer
 * draws the sky. The base class is told that sleeping is allowed, and rain, snow and ice are
 * turned off. Most of the remaining hooks return fixed constants that ignore their arguments.
 */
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
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderGallifrey extends WorldProviderDMBase {

	/**
	 * getSkyRenderer hands back this static field, so every Gallifrey provider shares one renderer
	 * instance.
	 */
	public static SkyRendererGallifrey SKY = new SkyRendererGallifrey();

	public WorldProviderGallifrey()
	{
		super(true);
		// The single-biome provider is set in the constructor, and getBiomeForCoords returns the
		// same biome directly.
		this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_GALLIFREY);
	}
	
	@SideOnly(Side.CLIENT)
	public Vec3d func_76562_b(float skyAngle, float partialTicks)
	{
		return new Vec3d(0.95, 0.9, 0.686);
	}

	@Override
	public String getSaveFolder() {
		return "dm_gallifrey";
	}

	@Override
	public IRenderHandler getSkyRenderer()
    {
        return SKY;
    }

	public IChunkGenerator func_186060_c()
	{
		return new ChunkGeneratorGallifrey(this.field_76579_a);
	}

	public DimensionType func_186058_p()
	{
		return DMDimensions.DIM_GALLIFREY;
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
		return false;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_76561_g()
	{
		return true;
	}

	protected void func_76556_a()
	{
		// Because f is zero, the (1 - f) and + f blend terms drop out, and each of the 16 entries
		// is (1 - f1) / (3 f1 + 1). For example, i = 0 gives 0, i = 5 gives (1/3) / 3 ≈ 0.111, and
		// i = 15 gives 1.
		float f = 0.0F;

		for (int i = 0; i <= 15; ++i)
		{
			float f1 = 1.0F - (float)i / 15.0F;
			this.field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f;
		}
	}

	public float func_76563_a(long worldTime, float partialTicks)
	{
		// Ignores both the world time and the partial tick, so the result is 0 on every call.
		return 0.0F;
	}

	public float getSunBrightness(float partialTicks)
	{
		return 0.9F;
	}

	public float getSunBrightnessFactor(float partialTicks)
	{
		return 0.5F;
	}

	@Override
	public Biome getBiomeForCoords(BlockPos pos) {
		return DMBiomes.BIOME_GALLIFREY;
	}

	public boolean canDoRainSnowIce(Chunk chunk)
	{
		return false;
	}

}
