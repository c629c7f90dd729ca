/*
 * Defines a dimension provider built on ChunkProviderTardis, with a static space sky renderer and
 * a single TARDIS biome set up in func_76572_b rather than in the constructor.
 * calculateInitialWeather and updateWeather both zero field_73017_q and field_73004_o and pass
 * false to two setters on the func_72912_H() result. canDoLightning and canDoRainSnowIce return
 * false as well.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.dimensions.chunk.ChunkProviderTardis;
import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererSpace;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderTardis extends WorldProviderDMBase {

	private static final SkyRendererSpace SKY_SPACE = new SkyRendererSpace();

	public WorldProviderTardis() {
		super(true);
	}

	@Override
	protected void func_76572_b() {
		// Sets field_191067_f together with the biome provider; both are assigned here, not in the
		// constructor.
		this.field_191067_f = true;
		this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_TARDIS);
	}

	@Override
	public String getSaveFolder() {
		return "dm_tardis";
	}

	public boolean isBlockHighHumidity(BlockPos pos) {
        return false;
    }

	@Override
	public IChunkGenerator func_186060_c() {
		return new ChunkProviderTardis(field_76579_a);
	}

	@Override
	public IRenderHandler getSkyRenderer() {
		return SKY_SPACE;
	}

	@Override
	public boolean canDoLightning(Chunk chunk) {
		return false;
	}

	@Override
	public DimensionType func_186058_p() {
		return DMDimensions.DIM_TARDIS;
	}

	@Override
	public boolean func_76566_a(int x, int z) {
		return false;
	}

	@Override
	public void calculateInitialWeather() {
		field_76579_a.field_73017_q = 0f;
		field_76579_a.field_73004_o = 0f;
		field_76579_a.func_72912_H().func_76069_a(false);
		field_76579_a.func_72912_H().func_76084_b(false);
	}

	@Override
	public void updateWeather() {
		WorldInfo worldInfo = field_76579_a.func_72912_H();
		// Clears only when field_72995_K is false; updateWeatherBody is called afterwards in
		// either case, and on the cleared side it starts from the zeroed values because the order
		// puts the clearing first.
		if (field_76579_a.field_72995_K == false) {
			field_76579_a.field_73017_q = 0f;
			field_76579_a.field_73004_o = 0f;
			worldInfo.func_76069_a(false);
			worldInfo.func_76084_b(false);
		}
		field_76579_a.updateWeatherBody();
	}

	@Override
	public boolean canDoRainSnowIce(Chunk chunk) {
		return false;
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks) {
		return 0F;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public float[] func_76560_a(float celestialAngle, float partialTicks) {
		// A new four-element array {0, 0, 0, 1} is built on each call, so callers never share one
		// instance.
		return new float[] { 0, 0, 0, 1f };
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

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_76561_g() {
		return false;
	}

	@Override
	protected void func_76556_a() {
		final float f = 0.1f;
		// Fills indices 0 to 15 of field_76573_f with (1 - f1) / (3 * f1 + 1) * 0.9 + 0.1, with f1
		// = 1 - i/15, which lifts the lowest entry from 0 to 0.1: i = 0 gives 0.1, i = 5 gives
		// 0.111 * 0.9 + 0.1 ≈ 0.2, and i = 15 gives 1.
		for (int i = 0; i <= 15; i++) {
			final float f1 = 1.0f - i / 15.0F;
			field_76573_f[i] = ((1.0F - f1) / (f1 * 3.0F + 1.0F)) * (1.0F - f) + f;
		}
	}
}
