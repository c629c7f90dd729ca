/*
 * Puts a BOTI painting tile entity into the client world at (40,64,40) and builds a WorldRender
 * holding one stone block. It sends that view to the player as a PacketWorldPortal aimed at the
 * painting's position, then checks the painting's client-side render data holds exactly that one
 * block. Finally it looks up the special renderer registered for TileEntityBotiPainting and draws
 * the painting with it.
 */
package com.quasaren.client.render.worldportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.worldportal.WorldRender;
import com.quasaren.client.worldportal.packet.PacketWorldPortal;
import com.quasaren.client.worldportal.storage.BlockData;
import com.quasaren.common.tileentity.TileEntityBotiPainting;
import com.quasaren.main.StartTest;
import com.quasaren.network.packets.PacketHandler;
import net.minecraft.launcher.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class RenderBotiPaintingTest {

    /** The server's captured view reaches the client's painting, which draws it through the world portal. */
    @Test
    public void paintingDrawsItsCapturedView() throws Exception {
        StartTest.run();
        BlockPos pos = new BlockPos(40, 64, 40);
        TileEntityBotiPainting painting = new TileEntityBotiPainting();
        Minecraft.func_71410_x().field_71441_e.func_175690_a(pos, painting);
        WorldRender view = new WorldRender(new BlockPos(0, 70, 0));
        // The block is keyed by the value func_177986_g gives for its position, and it is the only
        // entry, which is why the client count must be 1.
        view.renderData.blocks.put(new BlockPos(1, 70, 0).func_177986_g(), new BlockData(Blocks.field_150348_b.func_176223_P(), null, 15));
        // The client-side count is checked right after sendTo returns.
        PacketHandler.INSTANCE.sendTo(new PacketWorldPortal(view, pos), Start.player);
        assertEquals(1, painting.getWorldRender().client.blocks.size());
        TileEntitySpecialRenderer<TileEntityBotiPainting> renderer = TileEntityRendererDispatcher.field_147556_a.func_147546_a(TileEntityBotiPainting.class);
        assertTrue((Object) renderer instanceof RenderBotiPainting);
        // The painting is drawn twice with identical arguments, so both a first draw and a repeat
        // draw of the same received view run.
        renderer.func_192841_a(painting, 0, 0, 0, 0.5F, -1, 1F);
        renderer.func_192841_a(painting, 0, 0, 0, 0.5F, -1, 1F);
    }
}
