/*
 * Defines a dimension with two biomes, BIOME_VORTIS and BIOME_VORTISDESERT, chosen through a
 * BiomeProviderBaseMulti built from the world object, and terrain from ChunkGeneratorVortis. The
 * client gets a static SkyRendererSpace, a fog Vec3d of (0.15, 0.1, 0.4) built on each call, no
 * clouds, and client light checks. func_76563_a is fixed at 0 and the sun brightness values are
 * constants. func_76556_a writes the same sixteen-entry curve as the Varos and Skaro providers.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererSpace;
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

public class WorldProviderVortis extends WorldProviderDMBase
{
	public WorldProviderVortis() {
		super(true);
	}
	
	/**
	 * Static, so every Vortis provider returns the same sky renderer instance.
	 */
	private static SkyRendererSpace SKY_SPACE = new SkyRendererSpace();  
	private static Biome[] biomes = new Biome[]{DMBiomes.BIOME_VORTIS, DMBiomes.BIOME_VORTISDESERT};
	
	@Nullable
    public IRenderHandler getSkyRenderer() {
        return SKY_SPACE;
    }

    @SideOnly(Side.CLIENT)
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        return new Vec3d(0.15, 0.1, 0.4);
    }
    
    @Override
    public String getSaveFolder() {
    	return "dm_vortis";
    }

    @Override
    public boolean shouldClientCheckLighting()
    {
        return true;
    }
	
    @Nullable
    public IRenderHandler getCloudRenderer() {
        // Each call builds a new handler whose render does nothing.
        return new IRenderHandler() {
            @Override
            public void render(float scale, WorldClient world, Minecraft mc) {

            }
        };
    }
    
    public float func_76571_f() {
        return -1.0F;
    }
    
	@Override
	public IChunkGenerator func_186060_c() {
		// The seed comes from the world's own func_72905_C rather than a fixed constant such as
		// 666L or 1969L.
		return new ChunkGeneratorVortis(field_76579_a, field_76579_a.func_72905_C());
	}
	
	@Override
    public BiomeProvider func_177499_m()
    {      
        if (!(this.field_76578_c instanceof BiomeProviderBaseMulti))
        {
            // Unlike the Moon and Skaro providers, this constructor receives field_76579_a instead
            // of a numeric seed. The swap happens once, and later calls reuse that provider.
            this.field_76578_c = new BiomeProviderBaseMulti(field_76579_a, biomes);
        }

        return this.field_76578_c;
    }
	
	
	public DimensionType func_186058_p() {
		return DMDimensions.DIM_VORTIS;
	}
	
	public boolean func_76569_d() {
        return true;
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
    	// Entry i is (i/15)/(3(1-i/15)+1); for example, i = 10 gives (2/3)/2 = 1/3.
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
    	return 0.1F;
    }
    
    @Override
    public float getSunBrightnessFactor(float celestialAngle) {
    	return 0.15F;
    }
}
