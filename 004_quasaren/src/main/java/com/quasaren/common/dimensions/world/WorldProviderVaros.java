/*
 * Defines a dimension backed by ChunkGeneratorVaros and a BiomeProviderSingle fixed to
 * DMBiomes.BIOME_VAROS. The remaining overrides return constants: a fog Vec3d of (0.9, 0.6, 0.72),
 * zero from func_76563_a, sun brightness 0.3 with factor 0.8, and false for most flags.
 * func_76556_a replaces the inherited fill of field_76573_f with its own sixteen-entry curve.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererVaros;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorVaros;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderVaros extends WorldProviderDMBase {

	public WorldProviderVaros() {
		super(true);
		// Assigned after super(true) returns, so this value is the one in place once construction
		// finishes.
		this.field_76578_c = new BiomeProviderSingle(DMBiomes.BIOME_VAROS);
	}
	
	@SideOnly(Side.CLIENT)
	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		// A new Vec3d is built on every call rather than kept in a field.
		return new Vec3d(0.9, 0.6, 0.72);
	}
	
	@Override
	public String getSaveFolder() {
		return "dm_varos";
	}

	@Override
    public IRenderHandler getSkyRenderer() {
        return SKY;
    }
	
	/**
	 * Static, so one renderer object is shared by every instance of this provider.
	 */
	public static SkyRendererVaros SKY = new SkyRendererVaros();
	
	@Override
	public IChunkGenerator func_186060_c() {
		// No seed is passed here, only field_76579_a.
		return new ChunkGeneratorVaros(field_76579_a);
	}
	
	@Nullable
    public IRenderHandler getCloudRenderer() {
        return new IRenderHandler() {
            @Override
            public void render(float partialTicks, WorldClient world, Minecraft mc) {}
        };
    }
	
	public float func_76571_f() {
        return -1.0F;
    }
	
	public DimensionType func_186058_p() {
		return DMDimensions.DIM_VAROS;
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
    
    @Override
    protected void func_76556_a() {
    	// Fills indices 0 to 15 inclusive: i/15 runs from 0 to 1, f is its complement, and each
    	// entry is (1-f)/(3f+1), since the trailing *(1-0)+0 changes nothing. Traced: i=0 gives 0,
    	// i=5 gives (1/3)/3 ≈ 0.111, and i=15 gives 1.
    	for (int i = 0; i <= 15; ++i)
        {
            float f1 = (float)i / 15.0F;
            float f = 1.0F - f1;
            this.field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F) * (1.0F - 0.0F) + 0.0F;
        }
    }
    
    @Override
    public float func_76563_a(long worldTime, float partialTicks) {
    	return 0F;
    }
    
    @Override
    public float getSunBrightness(float celestialAngle) {
    	return 0.3F;
    }
    
    @Override
    public float getSunBrightnessFactor(float celestialAngle) {
    	return 0.8F;
    }
    
    @Override
    public Biome getBiomeForCoords(BlockPos pos)
    {
    	return DMBiomes.BIOME_VAROS;
    }
}
