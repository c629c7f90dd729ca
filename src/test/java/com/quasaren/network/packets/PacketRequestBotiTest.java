/*
 * Follows PacketRequestBoti from the client to the server and the reply back into the client's
 * world. A painting holding one block is registered by name in TileEntityBotiPainting.paintings
 * and attached to a server tile. An empty client tile at the same position receives the server's
 * snapshot after one tick. A request for a position with no tile, and a PacketWorldPortal sent to
 * that position, leave the client world with no tile there.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quasaren.client.worldportal.WorldRender;
import com.quasaren.client.worldportal.packet.PacketRequestBoti;
import com.quasaren.client.worldportal.packet.PacketWorldPortal;
import com.quasaren.client.worldportal.storage.BlockData;
import com.quasaren.common.tileentity.TileEntityBotiPainting;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

/** A portal tile asks the server for its view; the server's answer lands in the client's portal tile. */
public class PacketRequestBotiTest {

    @Test
    public void theClientsPortalTileGetsTheServersSnapshot() throws Exception {
        StartTest.run();
        BlockPos pos = new BlockPos(60, 64, 60);
        // The player is moved one block off the tile on x and z before the request is sent.
        Start.player.func_70634_a(61, 64, 61);
        WorldRender painting = new WorldRender(new BlockPos(0, 70, 0));
        // The snapshot's block map is keyed by the value func_177986_g gives for a position, so
        // the lookup below converts the position the same way.
        painting.renderData.blocks.put(new BlockPos(1, 70, 0).func_177986_g(), new BlockData(Blocks.field_150348_b.func_176223_P(), null, 15));
        // The server tile finds its painting through this name, so the entry must be registered
        // before the tile is given the name.
        TileEntityBotiPainting.paintings.put("net-test", painting);
        TileEntityBotiPainting server = new TileEntityBotiPainting();
        server.setPainting_name("net-test");
        Start.server.func_71218_a(0).func_175690_a(pos, server);
        TileEntityBotiPainting client = new TileEntityBotiPainting();
        // The client world gets its own tile at the same position, and the reply is written there;
        // the server tile is not what is checked.
        Minecraft.func_71410_x().field_71441_e.func_175690_a(pos, client);

        Net.toServer(new PacketRequestBoti(pos));
        WorldRender got = client.getWorldRender();
        assertEquals(1, got.renderData.blocks.size());
        // The stored entry comes back with the same block it was given, so the block state
        // survived the trip.
        assertEquals(Blocks.field_150348_b, got.renderData.blocks.get(new BlockPos(1, 70, 0).func_177986_g()).getState().func_177230_c());

        BlockPos empty = new BlockPos(62, 64, 62);
        Net.toServer(new PacketRequestBoti(empty));
        Net.toClient(new PacketWorldPortal(painting, empty));
        // The reply does not create a tile when the client has none at the target position.
        assertNull(Minecraft.func_71410_x().field_71441_e.func_175625_s(empty));
    }
}
