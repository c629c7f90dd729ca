/*
 * Carries a portal snapshot from server to client and installs it on the matching portal tile
 * entity. toBytes writes the target position, the snapshot centre, each block with its position,
 * each entity's registry name and the dimension id. fromBytes reads these in the same order, so
 * the two methods must change together. The handler then, on the client thread, builds entities
 * from the names and hands the WorldRender to the tile.
 */
package com.quasaren.client.worldportal.packet;

import com.quasaren.client.worldportal.BlockData;
import com.quasaren.client.worldportal.CustomWorldClient;
import com.quasaren.client.worldportal.IWorldPortal;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.client.worldportal.WorldRender;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketWorldPortal implements IMessage
{
    public BlockPos pos;
    public int dim_render;

    public WorldRender worldPortal;

    /**
     * Filled only by fromBytes; the handler turns each name into a new entity.
     */
    private List<ResourceLocation> entityNames = new ArrayList<ResourceLocation>();

    public PacketWorldPortal()
    {
    }

    public PacketWorldPortal(WorldRender portal, BlockPos blockPos, int dim_render)
    {
        this.pos = blockPos;
        this.worldPortal = portal;
        this.dim_render = dim_render;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void fromBytes(ByteBuf buf)
    {
        pos = BlockPos.func_177969_a(buf.readLong());

        // Anchored at pos first, then renderPos is replaced by the second long, which is the
        // snapshot centre.
        worldPortal = new WorldRender(pos);
        worldPortal.renderPos = BlockPos.func_177969_a(buf.readLong());

        // A count, then that many entries of packed position plus BlockData's own encoding; a
        // count of 0 gives an empty snapshot.
        int blocksize = buf.readInt();
        for(int i = 0; i < blocksize; i++)
        {
            BlockPos blockPos = BlockPos.func_177969_a(buf.readLong());
            BlockData blockData = new BlockData();
            blockData.fromBuffer(buf);
            worldPortal.blocks.put(blockPos, blockData);
        }
        // Tile entities are not sent separately; they are collected from the decoded BlockData.
        worldPortal.initTiles();

        int entitysize = buf.readInt();
        for(int i = 0; i < entitysize; i++)
        {
            // Only the entity type name travels. Each entity is later created fresh in the client
            // world on the client thread, without the sender's position or other state.
            entityNames.add(new ResourceLocation(ByteBufUtils.readUTF8String(buf)));
        }
        // Read last because toBytes writes it after the entities.
        dim_render = buf.readInt();

    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeLong(pos.func_177986_g());
        buf.writeLong(worldPortal.renderPos.func_177986_g());
        buf.writeInt(worldPortal.blocks.size());
        for(Map.Entry<BlockPos, BlockData> entry : worldPortal.blocks.entrySet())
        {
            buf.writeLong(entry.getKey().func_177986_g());
            entry.getValue().toBuffer(buf);
        }

        buf.writeInt(worldPortal.entities.size());
        for(Entity e : worldPortal.entities)
        {
            // Writes the registry key as a string, which fromBytes parses back into a
            // ResourceLocation.
            ByteBufUtils.writeUTF8String(buf, EntityList.func_191301_a(e).toString());
        }

        buf.writeInt(dim_render);
    }


    public static class Handler implements IMessageHandler<PacketWorldPortal, IMessage>
    {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(PacketWorldPortal message, MessageContext ctx)
        {
            // The world is read and changed inside this Runnable because Forge calls the handler
            // off the client's main thread.
            Minecraft.func_71410_x().func_152344_a(new Runnable()
            {
                @Override
                public void run()
                {
                    World world = Minecraft.func_71410_x().field_71441_e;
                    TileEntity tileEntity = world.func_175625_s(message.pos);
                    // Only a tile at pos that implements IWorldPortal takes the snapshot;
                    // otherwise the packet has no effect.
                    if(tileEntity != null && tileEntity instanceof IWorldPortal)
                    {
                        IWorldPortal worldPortal = (IWorldPortal)tileEntity;
                        // The client world is keyed by the tile's own dimension, not dim_render,
                        // and WorldPortal needs it for sky and tile rendering.
                        if(!WorldPortal.clients.containsKey(worldPortal.getDimension()))
                        {
                            WorldPortal.clients.put(worldPortal.getDimension(), new CustomWorldClient(Minecraft.func_71410_x().field_71441_e, worldPortal.getDimension()));
                        }

                        for(ResourceLocation name : message.entityNames)
                        {
                            // Each entity is created in the live client world. A name the registry
                            // cannot create adds null, which renderEntities skips.
                            message.worldPortal.entities.add(EntityList.func_188429_b(name, world));
                        }

                        worldPortal.setWorldRender(message.worldPortal);
                        tileEntity.func_70296_d();

                    }
                }
            });
            // No reply is sent.
            return null;
        }
    }

}
