package com.quasaren.common.world.gen.biomes;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.biome.Biome;

/**
 * Base for the mod's planet biomes. Besides the top and filler blocks of Biome it names the
 * block the ground is made of (mainFillerBlock) and an optional layer between the filler and the
 * ground (subTopBlock); the mod's chunk generators read both.
 */
public class DMBiomeGenBase extends Biome
{
	public IBlockState mainFillerBlock;
	public IBlockState subTopBlock;

	public DMBiomeGenBase(BiomeProperties properties)
	{
		super(properties);
	}

	public void clearSpawns()
	{
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();
	}
}
