/*
 * Serializable snapshot of an area for portal rendering: a map of BlockData keyed by packed
 * positions, plus dimension, identifier, rotation, world time and the render origin.
 * PacketWorldPortal sends it with Java serialization, and WorldRender reads its blocks, dimension,
 * time and render position when it builds the client world.
 */
package com.quasaren.client.worldportal;

import com.quasaren.client.worldportal.storage.BlockData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class WorldRenderData implements Serializable {

    public HashMap<Long, BlockData> blocks = new HashMap<>();

    public int dimension = 0;
    public long identifier = 0;
    public float rotation = 0.0f;
    public long worldTime = 0;


    /**
     * Packed form of the render origin, kept as a long so it serializes; getRenderPos unpacks it.
     */
    public long renderPos;

    /**
     * Null after deserialization; getRenderPos fills it on the first call and does not refresh it
     * if renderPos changes later.
     */
    public transient BlockPos renderPosition;

    /**
     * Java deserialization does not run the field initializers of this Serializable class, so on
     * the receiving side this list starts as null rather than empty.
     */
    public transient List<TileEntity> tileEntities = new ArrayList<>();

    public WorldRenderData(BlockPos pos) {
        this.renderPos = pos.func_177986_g();
    }

    public BlockPos getRenderPos() {
        if (renderPosition == null) {
            renderPosition = BlockPos.func_177969_a(renderPos);
        }
        return renderPosition;
    }

    public List<TileEntity> getTileEntities() {
        return tileEntities;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setWorldTime(long worldTime) {
        this.worldTime = worldTime;
    }

    public long getWorldTime() {
        return worldTime;
    }

    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public int getDimension() {
        return dimension;
    }

    public HashMap<Long, BlockData> getBlocks() {
        return blocks;
    }

}
