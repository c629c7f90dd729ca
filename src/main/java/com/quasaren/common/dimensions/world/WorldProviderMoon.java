/*
 * Configures the Moon dimension, with a chunk generator seeded with a fixed 1969 and a one-biome
 * provider seeded with a fixed 666. Weather is shut off in three places: rain and thunder are
 * reset on each weather update, each chunk refuses lightning and rain, snow and ice, and the cloud
 * renderer draws nothing. Most other overrides return constants, such as a shared colour vector, a
 * zero sun brightness factor and a denial for every sleep attempt.
 */
package com.quasaren.common.dimensions.world;

import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.sky.SkyRendererMoon;
import com.quasaren.common.world.gen.chunk.ChunkGeneratorMoon;
import com.quasaren.common.world.multibiome.BiomeProviderBaseMulti;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderMoon extends WorldProviderDMBase
{
	private static final SkyRendererMoon SKY = new SkyRendererMoon();
    private static Biome[] biomes =  { DMBiomes.BIOME_MOON };
	
    public WorldProviderMoon()
    {
        super(false);
    }
    
    @Override
    public IChunkGenerator func_186060_c()
    {
        return new ChunkGeneratorMoon(this.field_76579_a, 1969);
    }
	 
	 @Override
	 public BiomeProvider func_177499_m()
	 {	
		if (!(this.field_76578_c instanceof BiomeProviderBaseMulti)) {
			// Swapped in once for any provider not of the multi-biome type, then reused on later
			// calls.
			this.field_76578_c = new BiomeProviderBaseMulti(666, this.biomes);
		}
		return this.field_76578_c;
	}

	 /**
	  * One shared vector with all components at -1, returned by func_76562_b on every call.
	  */
	 private final Vec3d fogColor = new Vec3d(-1, -1, -1);
	    
	    @SideOnly(Side.CLIENT)
	    public Vec3d func_76562_b(float p_76562_1_, float p_76562_2_)
	    {
	        return fogColor;
	    }
	    
	    @Override
		public void updateWeather()
	    {
	    	// Runs on each weather update, so any rain or thunder state is cleared rather than
	    	// advanced.
	    	this.resetRainAndThunder();
	    }

		// Renders no clouds
		@Nullable
		@Override
		public IRenderHandler getCloudRenderer() {
			// A new do-nothing handler is created on each call.
			return new IRenderHandler() {
				@Override
				public void render(float scale, WorldClient world, Minecraft mc) {

				}
			};
		}

		@Override
		public float func_76571_f() {
			return -1;
		}

		public boolean canDoLightning(Chunk chunk)
	    {
	        return false;
	    }
	    
	    public boolean canDoRainSnowIce(Chunk chunk)
	    {
	        return false;
	    }

	    @Override
		public String getSaveFolder()
	    {
	        return "dm_moon";
	    }

		@Override
	    public IRenderHandler getSkyRenderer()
	    {
	    	return SKY;
	    }
		
		@Override
		public DimensionType func_186058_p() {
			return DMDimensions.DIM_MOON;
		}

		@Override
		public boolean func_76569_d()
		{
			return false;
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
		public void func_186059_r() {}
		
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
			return false;
		}
		
		@Override
		public float func_76563_a(long worldTime, float partialTicks)
		{
			return 0;
		}
		
		@Override
		public float getSunBrightness(float partialTicks)
		{
			return 0.1F;
		}
		
		@Override
		public float getSunBrightnessFactor(float partialTicks)
		{
			return 0.0F;
		}
		
		@Override
		public WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos) {
			// Denies sleep for every player and position.
			return WorldSleepResult.DENY;
		}
}
