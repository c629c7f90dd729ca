/*
 * Serializable record of one block in a portal snapshot: the state as an int, a light level, tile
 * entity NBT as a string and a metadata int. The Minecraft objects (compound, state, tile entity)
 * sit in transient fields that the getters rebuild lazily, so only ints and a String pass through
 * the allowlist in PacketWorldPortal.
 */
package com.quasaren.client.worldportal.storage;

import java.io.Serializable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class BlockData implements Serializable {

    /**
     * Integer form of the block state from Block.func_176210_f; getState turns it back with
     * Block.func_176220_d.
     */
    public int state = 0;
    public int lightLevel = 0;
    public String nbtTag;
    public int blockMetaData = 0;

    public transient NBTTagCompound compound;
    public transient IBlockState blockState;
    public transient TileEntity tileEntity;

    public BlockData() {}

    /**
     * Without a tile entity, nbtTag stays null and blockMetaData stays 0, so getCompound later
     * returns null.
     */
    public BlockData(IBlockState state, TileEntity tileEntity, int lightLevel) {
        setState(state);
        setLightLevel(lightLevel);
        if (tileEntity != null) {
            blockMetaData = tileEntity.func_145832_p();
            nbtTag = tileEntity.serializeNBT().toString();
        }
    }

    public void setLightLevel(int lightLevel) {
        this.lightLevel = lightLevel;
    }

    public void setTileEntity(TileEntity tileEntity) {
        this.tileEntity = tileEntity;
    }

    public TileEntity getTileEntity() {
        return tileEntity;
    }

    public void setState(IBlockState state) {
        this.state = Block.func_176210_f(state);
    }

    public int getLightLevel() {
        return lightLevel;
    }

    public NBTTagCompound getCompound() {
        // Parses once and caches the result; a null or empty tag gives null. A parse failure is
        // printed and leaves compound null, so the next call tries again.
        if (compound == null && nbtTag != null && !nbtTag.equals("")) {
            try {
                compound = JsonToNBT.func_180713_a(nbtTag);
            }
            catch (NBTException e) {
                e.printStackTrace();
            }
        }
        return compound;
    }

    public IBlockState getState() {
        // Cached on the first call; a later setState does not refresh it.
        if (blockState == null) {
            blockState = Block.func_176220_d(state);
        }
        return blockState;
    }

}
