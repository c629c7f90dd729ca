/*
 * Snapshot of one block: its dimension, position and state, tile entity NBT that can be attached
 * afterwards, and the wall-clock time in milliseconds when the snapshot was made.
 */
package com.quasaren.common.data;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class BlockData {
	
	private final int dimension;
	private final BlockPos pos;
	private final IBlockState block;
	/**
	 * Stays null until setTileEntityData is called, so getTileEntityData can return null.
	 */
	private NBTTagCompound tileEntityData = null;
	private final long time;
	
	public BlockData(int dim, BlockPos pos, IBlockState block) {
		this.pos = pos;
		this.block = block;
		this.time = System.currentTimeMillis();
		this.dimension = dim;
	}
	
	public void setTileEntityData(NBTTagCompound tileEntityData) {
		this.tileEntityData = tileEntityData;
	}
	
	public IBlockState getBlock() {
		return block;
	}
	
	public BlockPos getPos() {
		return pos;
	}
	
	public NBTTagCompound getTileEntityData() {
		return tileEntityData;
	}
	
	public long getTime() {
		return time;
	}
	
	public int getDimension() {
		return dimension;
	}
	
}
