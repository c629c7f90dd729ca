/*
 * Defines a dimension provider with one biome, ChunkGeneratorSkaro terrain and a static sky
 * renderer. It also implements IRain, reporting an acidic rain type with a damage value of 0.5.
 * The biome provider is set in the constructor, getBiomeForCoords returns the same biome directly,
 * and the remaining methods return constants.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererSkaro;
import com.quasaren.common.planets.weather.IRain;
import com.quasaren.common.planets.weather.RainType;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorSkaro;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderSkaro extends WorldProviderDMBase implements IRain {

	private static final SkyRendererSkaro SKY = new SkyRendererSkaro();

	public WorldProviderSkaro() {
		super(true);
		// The BiomeProviderSingle wraps BIOME_SKARO, the same biome getBiomeForCoords returns, so
		// both paths give one biome.
		this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_SKARO);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return new Vec3d(-1, -1, -1);
	}

	@Override
	public String getSaveFolder() {
		return "dm_skaro";
	}

	@Override
	public IRenderHandler getSkyRenderer() {
		return SKY;
	}

	@Override
	public IChunkGenerator func_186060_c() {
		return new ChunkGeneratorSkaro(field_76579_a);
	}

	@Override
	public DimensionType func_186058_p() {
		return DMDimensions.DIM_SKARO;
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
		return 0;
	}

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
	
	@Override
	protected void func_76556_a() {
		final float f = 0.2f;
        // Fills indices 0 to 15 of field_76573_f with (1 - f1) / (3 * f1 + 1), with f1 = 1 - i/15
        // and the trailing "* 1.0F + 0.0F" changing nothing; i = 10 gives f1 ≈ 0.333, so 0.667 / 2
        // ≈ 0.333, and the ends are 0 at i = 0 and 1 at i = 15.
        for(int i = 0; i <= 15; i++) {
            final float f1 = 1.0f - i / 15.0F;
            this.field_76573_f[i] = ((1.0F - f1) / (f1 * 3.0F + 1.0F) * 1.0F + 0.0F);
        }
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks) {
		return 0;
	}

	public float getSunBrightness(float partialTicks) {
		return 0.3F;
	}

	public float getSunBrightnessFactor(float partialTicks) {
		return 0;
	}

	@Override
	public Biome getBiomeForCoords(BlockPos pos) {
		return DMBiomes.BIOME_SKARO;
	}

	@Override
	public RainType getRainType() {
		// Part of IRain: reports ACIDIC as the rain type for this dimension.
		return RainType.ACIDIC;
	}

	@Override
	public float getRainDamage() {
		// Part of IRain: a damage value of 0.5 for this dimension's rain, applied by whatever code
		// reads it through IRain.
		return .5f;
	}
}
