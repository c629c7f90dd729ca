/*
 * Answers block queries from a map of captured BlockData instead of a live world, so code that
 * reads an IBlockAccess can run over a snapshot. Positions missing from the map read as the
 * default state of Blocks.field_150350_a, with light 0 and no tile entity. Biome, world type,
 * strong power and side solidity return fixed values.
 */
package com.quasaren.client.worldportal;

import java.util.HashMap;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;

public class CustomWorld implements IBlockAccess {

	/**
	 * Held by reference, not copied, so later changes to the caller's map show through.
	 */
	public HashMap<BlockPos, BlockData> blocks;
	
	public CustomWorld(HashMap<BlockPos, BlockData> blocks) {
		this.blocks = blocks;
	}
	
	@Nullable
	public TileEntity func_175625_s(BlockPos pos)
    {
        return this.blocks.get(pos) != null ? this.blocks.get(pos).tileEntity : null;
    }

    /**
     * The lightValue argument is ignored; the stored level is returned unchanged.
     */
    public int func_175626_b(BlockPos pos, int lightValue)
    {
    	return this.blocks.get(pos) != null ? this.blocks.get(pos).lightLevel : 0;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos)
    {
    	return this.blocks.get(pos) != null ? this.blocks.get(pos).getState() : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175623_d(BlockPos pos)
    {
    	// A missing position counts as true, matching the default state returned for it above.
    	return this.blocks.get(pos) != null ? this.blocks.get(pos).getState().func_177230_c() == Blocks.field_150350_a : true;
    }

    public Biome func_180494_b(BlockPos pos)
    {
    	return Biome.func_150568_d(0);
    }

    public int func_175627_a(BlockPos pos, EnumFacing direction)
    {
        return 0;
    }

    public WorldType func_175624_G()
    {
        return WorldType.field_77137_b;
    }

	@Override
	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
		return false;
	}
	
}
