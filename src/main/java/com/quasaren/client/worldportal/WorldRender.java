/*
 * Wraps a WorldRenderData snapshot and, on the client, turns it into a CustomWorldClient whose
 * block map holds the stored blocks at offset positions. PacketWorldPortal creates one with the
 * no-arg constructor and setRenderData, then its handler calls finalize with the portal's
 * position. renderData must be set before finalize, because finalize reads it unguarded.
 */
package com.quasaren.client.worldportal;

import com.quasaren.client.worldportal.storage.BlockData;
import com.quasaren.main.TheDalekMod;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldRender {

    /**
     * Transient, so Gson leaves it out of toString; it is built by finalize on the receiving side
     * rather than carried with the data.
     */
    @SideOnly(Side.CLIENT)
    public transient CustomWorldClient client;

    public WorldRenderData renderData;

    public WorldRender() {

    }

    public WorldRender(BlockPos pos) {
        this.renderData = new WorldRenderData(pos);
    }

    public void setRenderData(WorldRenderData worldRenderData) {
        renderData = worldRenderData;
    }

    public WorldRenderData getRenderData() {
        return renderData;
    }

    /**
     * Overloads rather than overrides Object.finalize, so it runs only when called. Each call
     * makes a new client and re-adds every stored block: the long key is rebuilt into a BlockPos
     * and moved through WorldPortal.setRenderOffsets, relative to selfPos and the render position.
     */
    public void finalize(BlockPos selfPos) {
        client = new CustomWorldClient(Minecraft.func_71410_x().field_71441_e, renderData.getDimension(), renderData.worldTime);

        for (Map.Entry<Long, BlockData> blockDataEntry : renderData.getBlocks().entrySet()) {
            client.blocks.put(WorldPortal.setRenderOffsets(
                    selfPos, BlockPos.func_177969_a(blockDataEntry.getKey()),
                    renderData.getRenderPos(), false), blockDataEntry.getValue());
        }
    }

    @Override
    public String toString() {
        return TheDalekMod.GSON.toJson(this);
    }

}
