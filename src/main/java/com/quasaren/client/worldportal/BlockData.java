/*
 * Holds one block's state, tile entity and light level for the world portal, and moves them
 * through a network buffer. toBuffer and fromBuffer must handle the same three fields in the same
 * order: state id, NBT tag, light level.
 */
package com.quasaren.client.worldportal;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockData {

    public IBlockState state;
    public int lightLevel;
    public TileEntity tileEntity;

    public BlockData() {

    }

    public BlockData(IBlockState state, TileEntity tileEntity, int lightLevel) {
        setState(state);
        setTileEntity(tileEntity);
        setLightLevel(lightLevel);
    }

    public void setLightLevel(int lightLevel) {
        this.lightLevel = lightLevel;
    }

    public void setTileEntity(TileEntity te) {
        this.tileEntity = te;
    }

    public TileEntity getTileEntity() {
        return this.tileEntity;
    }

    public void setState(IBlockState state) {
        this.state = state;
    }

    public int getLightLevel() {
        return this.lightLevel;
    }

    public IBlockState getState() {
		return state;
	}

	public void toBuffer(ByteBuf buff) {
        buff.writeInt(Block.func_176210_f(this.state));
        // A null tag is written for a block without a tile entity.
        ByteBufUtils.writeTag(buff, this.tileEntity != null? this.tileEntity.serializeNBT() : null);
        buff.writeInt(this.lightLevel);
    }

    @SideOnly(Side.CLIENT)
    public void fromBuffer(ByteBuf buff) {
        this.state = Block.func_176220_d(buff.readInt());
        NBTTagCompound tagCompound = ByteBufUtils.readTag(buff);
        // With no tag the existing tileEntity field is left unchanged.
        if(tagCompound != null) {
            // The tile entity is rebuilt in the client's current world, which is why this method
            // is marked client-only.
            this.tileEntity = TileEntity.func_190200_a(Minecraft.func_71410_x().field_71441_e, tagCompound);
        }
        this.lightLevel = buff.readInt();
    }
}
