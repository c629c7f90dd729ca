/*
 * Draws a snapshot of blocks, tile entities and entities from another dimension at a portal on the
 * client, and builds that snapshot on the server. On the server, getWorldRender samples non-air
 * blocks in a box behind the portal every fifth tick and sends them to nearby players in a
 * PacketWorldPortal. On the client, render snaps the facing to a right angle, sets up the matrix
 * and calls renderBlocks. renderBlocks replays or rebuilds a cached vertex buffer for each
 * renderPos, then calls renderTiles. The static maps and counter are shared by every portal.
 */
package com.quasaren.client.worldportal;

import com.quasaren.client.worldportal.packet.PacketWorldPortal;
import com.quasaren.common.tileentity.TileEntityGallifreyFallsPainting;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.utils.Graphics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class WorldPortal
{
    /**
     * Client worlds keyed by dimension id, added by the packet handler. Sky and tile rendering
     * only happen for dimensions present here.
     */
    public static HashMap<Integer, CustomWorldClient> clients = new HashMap<Integer, CustomWorldClient>();

    /**
     * Finished block vertex data per snapshot renderPos, so block models are tessellated once and
     * replayed on later frames until RELOAD drops the entry.
     */
    public static HashMap<BlockPos, BufferBuilder.State> worldrenders = new HashMap<>();
    /**
     * Shared by all portals. Starting at 500 makes the first renderBlocks call clear the cache;
     * after that every 501st call drops the cache of whichever portal is drawing then.
     */
    public static int RELOAD = 500;

    @SideOnly(Side.CLIENT)
    public static void render(IWorldPortal world, Vec3d renderPos, float rot)
    {
        if(!DMConfig.clientSide.renderBoti)
            return;
        if(world != null)
        {
            if(clients.containsKey(world.getDimension()))
            {

                WorldClient worldClient = clients.get(world.getDimension());
                if(worldClient != null && worldClient.field_73011_w != null && worldClient.field_73011_w.getSkyRenderer() != null)
                {
                    worldClient.field_73011_w.getSkyRenderer().render(net.minecraft.client.Minecraft.func_71410_x().func_184121_ak(), worldClient, net.minecraft.client.Minecraft.func_71410_x());
                }
            }
            if(world.getWorldRender().blocks != null)
            {
                BlockPos offset = world.getWorldRender().renderPos;
                // Snaps rot to the nearest right angle using 45-degree windows, and later checks
                // override earlier ones. Example: rot 100 gives |100-90| = 10 < 45, so 90; rot 350
                // matches the 360 check, so 0. A value exactly on a boundary, such as 45, or
                // outside about -45..405 matches nothing and stays 0. getWorldRender uses the same
                // snapping, so the sampled half-box matches the drawn facing.
                int rotate = 0;
                if(Math.abs(rot) < 45)
                {
                    rotate = 0;
                }
                if(Math.abs(rot - 90) < 45)
                {
                    rotate = 90;
                }
                if(Math.abs(rot - 180) < 45)
                {
                    rotate = 180;
                }
                if(Math.abs(rot - 270) < 45)
                {
                    rotate = 270;
                }
                if(Math.abs(rot - 360) < 45)
                {
                    rotate = 0;
                }
                GlStateManager.func_179094_E();
                GlStateManager.func_179137_b(0D, 0D, 0.5D);
                GlStateManager.func_179114_b(rotate, 0F, 1F, 0F);
                GlStateManager.func_179137_b(-.5D, 0D, -.5D);
                GlStateManager.func_179137_b(0D, -1.5D, 0D);
                // These two translations cancel the renderPos terms and leave a shift of minus
                // offset, so blocks and tiles can be drawn at their absolute source coordinates.
                // Example: offset (100, 60, 200) puts a block at (103, 61, 204) at (3, 1, 4)
                // before the shifts and rotation above.
                GlStateManager.func_179137_b(renderPos.field_72450_a - (offset.func_177958_n()), renderPos.field_72448_b - (offset.func_177956_o()), renderPos.field_72449_c - (offset.func_177952_p()));
                GlStateManager.func_179137_b(-renderPos.field_72450_a, -renderPos.field_72448_b, -renderPos.field_72449_c);
                renderBlocks(world);
                GlStateManager.func_179121_F();
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public static void renderBlocks(IWorldPortal portal)
    {
        WorldRender world = portal.getWorldRender();
        // When the counter has reached 500 it resets to 0 and removes this portal's cached buffer,
        // which forces the branch below to rebuild from the current snapshot.
        if(RELOAD < 500)
        {
            RELOAD ++;
        }
        else
        {
            RELOAD = 0;
            worldrenders.remove(world.renderPos);
        }

        // Cache miss: tessellates every block into the shared Tessellator buffer as quads (mode 7)
        // in the block vertex format.
        if(!worldrenders.containsKey(world.renderPos) && worldrenders.get(world.renderPos) == null)
        {
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder vertexBuffer = tessellator.func_178180_c();

            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glShadeModel(GL11.GL_SMOOTH);
            vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_176600_a);
            GlStateManager.func_179094_E();
            for(Map.Entry<BlockPos, BlockData> list : world.blocks.entrySet())
            {
                IBlockState block = list.getValue().state;
                BlockPos blockPos = list.getKey();

                // Compares packed longs so the block at the portal's own position is not drawn
                // inside the portal.
                if(blockPos == null || (block == null || blockPos.func_177986_g() == portal.getPosToRender().func_177986_g()))
                    continue;



                Graphics.bindTexture(TextureMap.field_110575_b);
                Minecraft.func_71410_x().func_175602_ab().func_175018_a(block, blockPos, world.customWorld, vertexBuffer); // Renders Block Per (1 Time)

            }

            // The vertex state must be taken before draw, because drawing finishes and resets the
            // buffer; taken afterwards, the cache would hold nothing.
            worldrenders.put(world.renderPos, vertexBuffer.func_181672_a()); // FINISH SAVING RENDER
            tessellator.func_78381_a(); // Draw Tessellator

            if(clients.containsKey(portal.getDimension()))
            {
                renderTiles(portal, clients.get(portal.getDimension())); // renders Tiles after Blocks
            }
            GlStateManager.func_179121_F();
        }
        else
        {

            GlStateManager.func_179094_E();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder vertexBuffer = tessellator.func_178180_c();
            GL11.glShadeModel(GL11.GL_SMOOTH);
            vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_176600_a);
            Graphics.bindTexture(TextureMap.field_110575_b);
            // Cache hit: restores the stored quads into the buffer and draws them without touching
            // block models.
            vertexBuffer.func_178993_a(worldrenders.get(world.renderPos));
            tessellator.func_78381_a();

            GlStateManager.func_179121_F();
        }
        // Tiles are not cached and are drawn every frame, and only once a client world for the
        // portal's dimension exists.
        if(clients.containsKey(portal.getDimension()))
        {
            renderTiles(portal, clients.get(portal.getDimension())); // renders Tiles after Blocks

        }

    }

    @SideOnly(Side.CLIENT)
    public static void renderTiles(IWorldPortal portal, WorldClient client)
    {
        GlStateManager.func_179094_E();
        Graphics.bindTexture(TextureMap.field_110575_b);
        GL11.glEnable(GL11.GL_BLEND);
        for(TileEntity tileEntity : portal.getWorldRender().tileEntities)
        {
            if(tileEntity != null && !(tileEntity instanceof TileEntityBeacon))
            {
                if (tileEntity instanceof TileEntityGallifreyFallsPainting)
                {


                } else
                {
                    // Each remaining tile is attached to the dimension's client world and drawn at
                    // its absolute block coordinates, which the matrix from render already
                    // offsets. An exception from one tile is caught, so the rest still draw.
                    if (tileEntity.func_174877_v().func_177986_g() != portal.getPosToRender().func_177986_g()) {
                        try {
                            tileEntity.func_145834_a(client);
                            TileEntityRendererDispatcher.field_147556_a.func_147549_a(tileEntity, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p(), net.minecraft.client.Minecraft.func_71410_x().func_184121_ak());
                        } catch (Exception ex) {

                        }
                        GlStateManager.func_179084_k();
                    }
                }
            }
        }

        GlStateManager.func_179121_F();
    }

    /**
     * Draws each non-null entity relative to p, mirrored in x and z and pushed two blocks along z.
     * Example: an entity at (105, 64, 210) with p = (100, 60, 200) gives (5, 4, 10) and is drawn
     * at (-5, -4, -8) with yaw 0.
     */
    public static void renderEntities(WorldRender world, BlockPos p)
    {
        List<Entity> entities = world.entities;
        for(Entity e : entities)
        {
            if (e != null)
            {
                float x = (float)(e.field_70165_t), y = (float)(e.field_70163_u), z = (float)(e.field_70161_v);
                float x1 = (float)x - (p.func_177958_n()), y1 = (float)y - (p.func_177956_o()), z1 = (float)z - (p.func_177952_p());
                Minecraft.func_71410_x().func_175598_ae().func_188391_a(e,-x1, 0 - y1, -z1 + 2, 0.0F, Minecraft.func_71410_x().func_184121_ak(), false);
            }
        }
    }

    /**
     * Runs only on world ticks divisible by 5, and the isRemote check makes it do nothing on the
     * client. The worlds argument is replaced by a new WorldRender anchored at posToRender.
     */
    public static void getWorldRender(World world, WorldRender worlds, BlockPos posToRender, int dimensiontorender, BlockPos pos, float rot)
    {
        if(world.func_82737_E() % 5L != 0)
            return;
        if(!world.field_72995_K)
        {
            worlds = new WorldRender(posToRender); // snapshot of the blocks around posToRender
            World renderworld = world.func_73046_m().func_71218_a(dimensiontorender);
            int x = 0, z = 0, xi = 0, zi = 0, r = DMConfig.tardis.blockMapSize;
            int rotate = 0;
            if(Math.abs(rot) < 45)
            {
                rotate = 0;
            }
            if(Math.abs(rot - 90) < 45)
            {
                rotate = 90;
            }
            if(Math.abs(rot - 180) < 45)
            {
                rotate = 180;
            }
            if(Math.abs(rot - 270) < 45)
            {
                rotate = 270;
            }
            if(Math.abs(rot - 360) < 45)
            {
                rotate = 0;
            }
            // Chooses the half of a square of side 2r around renderPos that lies behind the
            // portal. With r = 8: facing 0 spans x -8..8, z 0..8; 90 spans x -8..0, z -8..8; 180
            // spans x -8..8, z -8..0; 270 spans x 0..8, z -8..8.
            if(rotate == 0)
            {
                x = -1;
                z = 0;
                xi = 1;
                zi = 1;
            }
            if(rotate == 90)
            {
                x = -1;
                z = -1;
                xi = 0;
                zi = 1;
            }
            if(rotate == 180)
            {
                x = -1;
                z = 0;
                xi = 1;
                zi = -1;
            }
            if(rotate == 270)
            {
                x = 0;
                z = -1;
                xi = 1;
                zi = 1;
            }
            // The inclusive box runs from 10 below to 15 above renderPos. For facing 0 and r = 8
            // that is 17 x 9 x 26 = 3978 positions, and air is neither stored nor sent.
            for(BlockPos p : BlockPos.func_177980_a(worlds.renderPos.func_177971_a(new Vec3i(x * r, -10, z * r)), worlds.renderPos.func_177971_a(new Vec3i(xi * r,15,zi * r)))) // Get Worlds blocks
            {
                BlockData bl = new BlockData(renderworld.func_180495_p(p), renderworld.func_175625_s(p), renderworld.func_175699_k(p));
                if(bl.state.func_177230_c() != Blocks.field_150350_a)
                {
                    worlds.blocks.put(p, bl);
                }

            }
            // Reaches players within 16 blocks of pos in the caller's dimension. The tile list is
            // left empty here; the client rebuilds it from the decoded BlockData.
            PacketHandler.INSTANCE.sendToAllAround(new PacketWorldPortal(worlds, pos, dimensiontorender), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 16));
        }
    }

    /**
     * Replaces the entity list with all entities in a 20-block cube around renderPos. It does so
     * only when the chunk holding renderPos is loaded; otherwise the list stays as it was.
     */
    public static void getEntities(WorldRender worlds, World renderworld)
    {
        // chunk lookup takes chunk coordinates
        if(renderworld.func_72964_e(worlds.renderPos.func_177958_n() >> 4, worlds.renderPos.func_177952_p() >> 4).func_177410_o())
        {
            AxisAlignedBB bb = new AxisAlignedBB(worlds.renderPos.func_177982_a(-10, -10, -10), worlds.renderPos.func_177982_a(10, 10, 10));
            worlds.setEntities(renderworld.func_72872_a(Entity.class, bb));
        }

    }
}
