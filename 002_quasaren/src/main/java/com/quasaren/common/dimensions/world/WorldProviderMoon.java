/*
 * Defines a dimension provider with a single biome, ChunkGeneratorMoon terrain and a static sky
 * renderer, and turns weather and sleeping off. The biome provider is set in the constructor, and
 * getBiomeForCoords returns the same biome directly. updateWeather clears rain and thunder on each
 * call while canDoLightning and canDoRainSnowIce both return false. canSleepAt denies every
 * request.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererMoon;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorMoon;

import net.minecraft.entity.player.EntityPlayer;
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

public class WorldProviderMoon extends WorldProviderDMBase {

	private static final SkyRendererMoon SKY = new SkyRendererMoon();

	public WorldProviderMoon() {
		// Passes false to the base constructor, unlike the true passed by the Gallifrey, Mars,
		// Mondas, Skaro, Tardis and Trenzalore providers.
		super(false);
		this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_MOON);
	}

	/**
	 * Java runs this initializer before the constructor body despite its position below it; one
	 * Vec3d is built per instance and returned on each call of func_76562_b instead of a new one
	 * per call.
	 */
	private final Vec3d fogColor = new Vec3d(-1, -1, -1);

	@SideOnly(Side.CLIENT)
	@Override
	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return fogColor;
	}

	@Override
	public void updateWeather() {
		// Replaces the inherited update with resetRainAndThunder on every call, so rain and
		// thunder are cleared each time the weather is updated.
		resetRainAndThunder();
	}

	@Override
	public boolean canDoLightning(Chunk chunk) {
		return false;
	}

	@Override
	public boolean canDoRainSnowIce(Chunk chunk) {
		return false;
	}

	@Override
	public String getSaveFolder() {
		return "dm_moon";
	}

	@Override
	public IRenderHandler getSkyRenderer() {
		return SKY;
	}

	@Override
	public IChunkGenerator func_186060_c() {
		return new ChunkGeneratorMoon(field_76579_a);
	}

	@Override
	public DimensionType func_186058_p() {
		return DMDimensions.DIM_MOON;
	}

	@Override
	public boolean func_76569_d() {
		return false;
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
	public void func_186059_r() {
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
	public float func_76563_a(long worldTime, float partialTicks) {
		return 0.0F;
	}

	@Override
	public float getSunBrightness(float partialTicks) {
		return 0.1F;
	}
	@Override
	public float getSunBrightnessFactor(float partialTicks) {
		return 0;
	}

	@Override
	public Biome getBiomeForCoords(BlockPos pos) {
		return DMBiomes.BIOME_MOON;
	}

	@Override
	public WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos) {
		// Returns DENY regardless of player and position.
		return WorldSleepResult.DENY;
	}
}
