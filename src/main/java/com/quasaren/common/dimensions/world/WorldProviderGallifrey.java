/*
 * Configures the Gallifrey dimension. Terrain comes from a chunk generator seeded with a fixed
 * 1969, and biomes come from a multi-biome provider over a desert biome and a plain Gallifrey
 * biome with its own fixed seed. One shared static instance serves as the sky renderer. The other
 * overrides return constants for a colour vector and sun brightness, answer several yes/no world
 * checks, and refuse rain, snow and ice. Music is picked on the client and cached in a field.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererGallifrey;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorGallifrey;
import com.quasaren.common.world.multibiome.BiomeProviderBaseMulti;
import com.quasaren.main.ClientProxy;

import javax.annotation.Nullable;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderGallifrey extends WorldProviderDMBase
{
	public static SkyRendererGallifrey SKY = new SkyRendererGallifrey();
    private static Biome[] biomes =  { DMBiomes.BIOME_GALLIFREYDESERT, DMBiomes.BIOME_GALLIFREY };

    public WorldProviderGallifrey()
    {
        super(true);
    }

    @Override
    public IChunkGenerator func_186060_c()
    {
        return new ChunkGeneratorGallifrey(field_76579_a, 1969);
    }

    @SideOnly(Side.CLIENT)
    public Vec3d func_76562_b(float p_76562_1_, float p_76562_2_)
    {
        return new Vec3d(0.95D, 0.9D, 0.686D);
    }

    @Override
	public String getSaveFolder()
    {
        return "dm_gallifrey";
    }
    
	@Override
    public IRenderHandler getSkyRenderer()
    {
		return SKY;
    }
	
    public BiomeProvider func_177499_m()
	 {
       // Any provider not of the multi-biome type is replaced, so the first call swaps the
       // inherited one out and later calls reuse it.
       if (!(this.field_76578_c instanceof BiomeProviderBaseMulti)) {
          this.field_76578_c = new BiomeProviderBaseMulti(903777, this.biomes);
       }
       return this.field_76578_c;
    }
	 
	@Override
	public DimensionType func_186058_p() {
		return DMDimensions.DIM_GALLIFREY;
	}

	MusicTicker.MusicType muziek = null;

	@Override
	@Nullable
	@SideOnly(Side.CLIENT)
	public MusicTicker.MusicType getMusicType() {
		// A new random pick happens only while nothing is playing. Otherwise the last pick is
		// returned, which is null before the first pick.
		if(ClientProxy.getCurrentMusic() == null)
		{
			muziek = ClientProxy.getRandomMusicType(DMBiomes.BIOME_GALLIFREY);
			return muziek;
		}
		return muziek;
    }
	
	@Override
	public boolean func_76569_d()
	{
		return true;
	}
	
	@Override
	public boolean func_76566_a(int x, int z)
	{
		return false;
	}
	
	@Override
	public boolean func_76567_e()
	{
		return false;
	}
	
	@Override
	public int func_76557_i()
	{
		return 60;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_76568_b(int x, int z)
	{
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_76561_g()
	{
		return true;
	}
	

	@Override
	protected void func_76556_a()
	{ 
		float f = 0.0F;
		for (int i = 0; i <= 15; i++)
		{
			// f1 falls from 1 to 0, so entries climb from 0 at i = 0 to 1 at i = 15. At i = 8, f1
			// = 7/15 and the entry is (8/15) / 2.4 ≈ 0.222. With f = 0, the final blend leaves the
			// value unchanged.
			float f1 = 1.0F - i / 15.0F;
			this.field_76573_f[i] = ((1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f);
		}
	}
	
	@Override
	public float func_76563_a(long worldTime, float partialTicks)
	{
		return 0;
	}
	
	@Override
	public float getSunBrightness(float partialTicks)
	{
		return 0.9F;
	}
	
	@Override
	public float getSunBrightnessFactor(float partialTicks)
	{
		return 0.5F;
	}
	
	@Override
	public boolean canDoRainSnowIce(Chunk chunk)
	{
		return false;
	}
}
