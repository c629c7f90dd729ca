/*
 * Captures one block for the world portal as plain serializable data: a state id from
 * Block.func_176210_f, a light level, tile entity metadata and the tile entity's NBT as text. The
 * live IBlockState and TileEntity are transient, so after deserialization getTileEntity returns
 * null and getState rebuilds the state from the stored id on its first call.
 */
package com.quasaren.client.worldportal;

import java.io.Serializable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class BlockData implements Serializable {
	
	public int state = 0;
	public int lightLevel = 0;
	public String nbtTag = "";
	public int blockMetaData = 0;
	
	public transient IBlockState blockState;
	public transient TileEntity tileEntity;

	public BlockData() {
		
	}
	
	public BlockData(IBlockState state, TileEntity tileEntity, int lightLevel) {
		setState(state);
		setTileEntity(tileEntity);
		setLightLevel(lightLevel);

		if(tileEntity != null) {
			this.blockMetaData = tileEntity.func_145832_p();
			// Kept as text so it survives serialization; getCompound parses it back into a
			// compound.
			this.nbtTag = tileEntity.serializeNBT().toString();
		}
	}
	
	public void setLightLevel(int lightLevel) {
		this.lightLevel = lightLevel;
	}
	
	public void setTileEntity(TileEntity tileEntity) {
		this.tileEntity = tileEntity;
	}
	
	public TileEntity getTileEntity() {
		return this.tileEntity;
	}
	
	public void setState(IBlockState state) {
		this.state = Block.func_176210_f(state);
	}
	
	public int getLightLevel() {
		return lightLevel;
	}
	
	/**
	 * Returns null when no tile entity was captured, leaving the tag empty, or when parsing throws
	 * NBTException.
	 */
	public NBTTagCompound getCompound() {
		NBTTagCompound compound = null;
		if(!this.nbtTag.equals("")) {
			try {
				compound = JsonToNBT.func_180713_a(this.nbtTag);
			} catch (NBTException e) {
				e.printStackTrace();
			}
		}
		return compound;
	}
	
	public IBlockState getState() {
		if(this.blockState == null) this.blockState = Block.func_176220_d(this.state);
		return this.blockState;
	}
	
}
