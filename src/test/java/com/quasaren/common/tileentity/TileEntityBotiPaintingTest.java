package com.quasaren.common.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.client.worldportal.WorldRender;
import com.quasaren.client.worldportal.storage.BlockData;
import com.quasaren.main.StartTest;
import java.io.File;
import java.lang.management.ManagementFactory;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class TileEntityBotiPaintingTest {

    /**
     * The start-up reads the paintings folder once, after the file sync: it makes the folder, and
     * loads a .bp file that was there when the game started. The test leaves such a file for the
     * next start.
     */
    @Test
    public void startUpLoadsThePaintingsOfTheFolder() throws Exception {
        File file = new File("mods/Dalek Mod/cdn/paintings/start_view.bp");
        boolean thereAtStart = file.isFile() && file.lastModified() < ManagementFactory.getRuntimeMXBean().getStartTime();
        StartTest.run();
        assertTrue(file.getParentFile().isDirectory());
        assertEquals(thereAtStart, TileEntityBotiPainting.paintings.containsKey("start_view"));
        if (!thereAtStart) {
            WorldRender view = new WorldRender(new BlockPos(0, 70, 0));
            view.renderData.blocks.put(new BlockPos(1, 70, 0).func_177986_g(), new BlockData(Blocks.field_150348_b.func_176223_P(), null, 15));
            WorldPortal.WorldPortalServer.writeWorldRenderFile(view, "start_view");
        }
    }
}
