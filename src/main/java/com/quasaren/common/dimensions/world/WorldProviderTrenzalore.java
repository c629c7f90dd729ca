/*
 * Defines a dimension provider with a single Trenzalore biome, ChunkGeneratorTrenzalore terrain
 * built from field_76579_a and its func_72905_C() value, and a static sky renderer. The biome
 * provider is set in func_76572_b instead of the constructor, and getBiomeForCoords returns the
 * same biome directly. calculateInitialWeather and updateWeather zero field_73017_q and
 * field_73004_o and pass false to two setters on func_72912_H(). canDoRainSnowIce returns false
 * while canDoLightning returns true.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererTrenzalore;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorTrenzalore;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderTrenzalore extends WorldProviderDMBase {

	/**
	 * Public, static and not final, so one renderer is shared by every instance and can be
	 * reassigned from outside the class.
	 */
	public static SkyRendererTrenzalore SKY = new SkyRendererTrenzalore();

	public WorldProviderTrenzalore() {
		super(true);
	}

	@Override
	protected void func_76572_b() {
		this.field_191067_f = true;
		this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_TRENZALORE);
	}
	/**
	 * Public and per instance; func_76562_b returns this exact object, so assigning a different
	 * Vec3d here changes what later calls return.
	 */
	public Vec3d fogColor = new Vec3d(-1, -1, -1);

	@SideOnly(Side.CLIENT)
	@Override
	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return fogColor;
	}

	@Override
	public String getSaveFolder() {
		return "dm_trenzalore";
	}

	@Override
	public IRenderHandler getSkyRenderer() {
		return SKY;
	}

	@Override
	public IChunkGenerator func_186060_c() {
		return new ChunkGeneratorTrenzalore(field_76579_a, field_76579_a.func_72905_C());
	}

	@Override
	public DimensionType func_186058_p() {
		return DMDimensions.DIM_TRENZALORE;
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
		// Returns true for every x and z.
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_76561_g() {
		return false;
	}

	@Override
	protected void func_76556_a() {
		// Fills indices 0 to 15 of field_76573_f with (1 - f1) / (3 * f1 + 1), with f1 = 1 - i/15;
		// i = 12 gives f1 = 0.2, so 0.8 / 1.6 = 0.5, and the range runs from 0 at i = 0 to 1 at i
		// = 15.
		for (int i = 0; i <= 15; i++) {
			final float f1 = 1.0F - i / 15.0F;
			field_76573_f[i] = ((1.0F - f1) / (f1 * 3.0F + 1.0F) * 1.0F + 0.0F);
		}
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks) {
		return 0.0F;
	}

	@Override
	public float getSunBrightness(float partialTicks) {
		return 0.1F;
	}

	public float getSunBrightnessFactor(float partialTicks) {
		return 0.0F;
	}

	@Override
	public Biome getBiomeForCoords(BlockPos pos) {
		return DMBiomes.BIOME_TRENZALORE;
	}

	@Override
	public boolean isBlockHighHumidity(BlockPos pos) {
		return false;
	}

	@Override
	public boolean canDoLightning(Chunk chunk) {

		// Returns true for every chunk, even though canDoRainSnowIce returns false and
		// updateWeather zeroes the two weather values.
		return true;
	}

	@Override
	public void calculateInitialWeather() {
		field_76579_a.field_73017_q = 0;
		field_76579_a.field_73004_o = 0;
		field_76579_a.func_72912_H().func_76069_a(false);
		field_76579_a.func_72912_H().func_76084_b(false);
	}

	@Override
	public void updateWeather() {
		WorldInfo worldInfo = field_76579_a.func_72912_H();
		// Clears only when field_72995_K is false; updateWeatherBody runs after the clearing in
		// both cases, so on the cleared side it sees the zeroed values.
		if (field_76579_a.field_72995_K == false) {
			field_76579_a.field_73017_q = 0;
			field_76579_a.field_73004_o = 0;
			worldInfo.func_76069_a(false);
			worldInfo.func_76084_b(false);
		}
		field_76579_a.updateWeatherBody();
	}

	@Override
	public boolean canDoRainSnowIce(Chunk chunk) {
		return false;
	}

}
