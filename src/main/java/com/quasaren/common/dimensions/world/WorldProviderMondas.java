/*
 * Configures the Mondas dimension. A chunk generator and a multi-biome provider are both built
 * from the world, covering snow, forest, bluelands and mountain biomes, and one shared static
 * instance serves as the sky renderer. The other overrides return constants for a colour vector
 * and sun brightness and answer several yes/no world checks. Music is picked on the client and
 * cached in a field.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRenderMondas;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorMondas;
import com.quasaren.common.world.multibiome.BiomeProviderBaseMulti;
import com.quasaren.main.ClientProxy;

import javax.annotation.Nullable;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderMondas extends WorldProviderDMBase
{
	public static SkyRenderMondas SKY = new SkyRenderMondas();
    private static Biome[] biomes =  { DMBiomes.BIOME_MONDASSNOW, DMBiomes.BIOME_MONDASFOREST, DMBiomes.BIOME_MONDASBLUELANDS, DMBiomes.BIOME_MONDASMOUNTAINS };
	
    public WorldProviderMondas()
    {
        super(true);
    }
    
    @SideOnly(Side.CLIENT)
    public Vec3d func_76562_b(float p_76562_1_, float p_76562_2_)
    {
        return new Vec3d(0.35D, 0.35D, 0.7D);
    }
    
    @Override
	public String getSaveFolder()
    {
        return "dm_mondas";
    }

	@Override
    public IRenderHandler getSkyRenderer()
    {
		return SKY;
    }
	
	@Override
	public IChunkGenerator func_186060_c()
	{
        // The generator receives the world's own seed rather than a constant.
        return new ChunkGeneratorMondas(this.field_76579_a, this.field_76579_a.func_72905_C());
	}

	@Override
	public BiomeProvider func_177499_m()
	{
		// Any non-multi provider is replaced once and then reused; this provider is handed the
		// world itself rather than a numeric seed.
		if (!(this.field_76578_c instanceof BiomeProviderBaseMulti))
		{
			this.field_76578_c = new BiomeProviderBaseMulti(this.field_76579_a, this.biomes);
		}
		return this.field_76578_c;
	}

	MusicTicker.MusicType muziek = null;

	@Override
	@Nullable
	@SideOnly(Side.CLIENT)
	public MusicTicker.MusicType getMusicType()
	{
		if(ClientProxy.getCurrentMusic() == null)
		{
			// The mountains biome is the one passed for a random music pick, made only while
			// nothing is playing. Between picks the cached value is returned, and it is null
			// before the first pick.
			muziek = ClientProxy.getRandomMusicType(DMBiomes.BIOME_MONDASMOUNTAINS);
			return muziek;
		}
		return muziek;
	}

	@Override
	public DimensionType func_186058_p() {
		return DMDimensions.DIM_MONDAS;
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
		return 66;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_76568_b(int x, int z)
	{
		// Returns true for every column, whatever x and z are.
		return true;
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
			float f1 = 1.0F - i / 15.0F;
			// Entry i equals (i/15) / (3·(1 − i/15) + 1). For example, i = 5 gives (1/3) / 3 ≈
			// 0.111, and i = 15 gives 1.
			this.field_76573_f[i] = ((1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f);
		}
	}
	
	@Override
	public float getSunBrightness(float partialTicks)
	{
		return 0.35F;
	}
	
	@Override
	public float getSunBrightnessFactor(float partialTicks)
	{
		return 0.4F;
	}
}
