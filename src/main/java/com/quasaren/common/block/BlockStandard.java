/*
 * A block with a fixed render layer and per-metadata opacity. Both constructors call
 * func_149711_c(1.0F) and store the layer that func_180664_k returns, and the second also sets a
 * SoundType. The opaque_map array, filled by setOpaqueMap, decides the result of func_149662_c for
 * each metadata value.
 */
package com.quasaren.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockStandard extends Block
{
	// Indexed by block metadata; a value of 1 marks that state as not opaque
	public int[] opaque_map = new int[16];
	BlockRenderLayer render_type;

	public BlockStandard(Material material, BlockRenderLayer rendertype)
	{
		super(material);

		this.func_149711_c(1.0F);
		this.render_type = rendertype;
	}

	public int[] getOpaqueMap()
	{
		return this.opaque_map;
	}

	/**
	 * Values fill the map from index 0, so more than 16 values throws an
	 * ArrayIndexOutOfBoundsException. The method returns this so calls can be chained; for
	 * example, setOpaqueMap(0, 1) marks metadata 1 as not opaque.
	 */
	public Block setOpaqueMap(int... index)
	{
		for (int i=0; i<index.length; i++) {
			this.opaque_map[i] = index[i];
		}
		
		return this;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		if (this.opaque_map == null || state == null) return false;
		// The metadata indexes the map, and unset entries stay 0, so they count as opaque. A 1 at
		// index 2 gives false for metadata 2.
		return this.opaque_map[this.func_176201_c(state)] != 1;
	}
	
	public BlockStandard(Material material, BlockRenderLayer rendertype, SoundType type)
	{
		super(material);

		this.func_149711_c(1.0F);
		this.render_type = rendertype;
		this.func_149672_a(type);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return this.render_type;
	}
}
