/*
 * Holds one portal snapshot: non-air block data keyed by position, the tile entities taken from
 * it, nearby entities, a CustomWorld that block rendering reads from, and the centre renderPos.
 * The server fills blocks and sends them, and the client decodes them and then calls initTiles.
 */
package com.quasaren.client.worldportal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class WorldRender
{
    public HashMap<BlockPos, BlockData> blocks = new HashMap<>();
    public List<TileEntity> tileEntities = new ArrayList<>();
    public List<Entity> entities = new ArrayList<>();
    public CustomWorld customWorld = new CustomWorld();

    public BlockPos renderPos;
    public WorldRender(BlockPos vec)
    {
        renderPos = vec;
    }

    public BlockPos getRenderPos()
    {
        return renderPos;
    }

    public List<TileEntity> getTileEntities()
    {
        return tileEntities;
    }

    public void setEntities(List<Entity> entities){
        this.entities = entities;
    }
    public void addEntity(Entity e)
    {
        entities.add(e);
    }

    public List<Entity> getEntities()
    {
        return entities;
    }

    public HashMap<BlockPos, BlockData> getBlocks()
    {
        return blocks;
    }

    public CustomWorld getCustomWorld()
    {
        return customWorld;
    }

    /**
     * Appends every non-null tile entity from blocks without clearing the list, so it belongs
     * after blocks is complete and a second call adds each tile again.
     */
    public void initTiles() {
        for(Map.Entry<BlockPos, BlockData> dataEntry : blocks.entrySet())
        {
            if(dataEntry.getValue().tileEntity != null)
            {
                tileEntities.add(dataEntry.getValue().tileEntity);
            }
        }
    }
}
