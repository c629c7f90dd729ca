/*
 * Checks that the TCN loader block keeps the model picked on its screen. A helper writes a minimal
 * Techne archive into the loader's model folder: a zip holding model.xml with one 2×2×2 box. It
 * then runs /clear-cache and polls until the model loader returns the model. The test places a
 * loader by hand, types the model name on its screen, clicks and ticks, then reads the name and
 * the path back from the tile entity.
 */
package com.quasaren.common.tileentity;

import static org.junit.Assert.assertEquals;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.gui.GuiTCNLoaderOld;
import com.quasaren.client.init.DMTCNModelLoader;
import com.quasaren.common.block.BlockGuiTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.main.StartTest;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class TileEntityTCNLoaderTest {

    /** A Techne model the user drops in the mod's tcn folder and loads with /clear-cache. */
    private static void addModel(String name) throws Exception {
        File file = new File(DMTCNModelLoader.getFolder(TileEntityTCNLoader.ModelPath.MODELS), name + ".tcn");
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("model.xml"));
            zip.write("<Techne><Model><Geometry><Shape name=\"box\"><Size>2,2,2</Size></Shape></Geometry></Model></Techne>".getBytes(StandardCharsets.UTF_8));
        }
        StartTest.run("/clear-cache");
        // Polls up to 100 times at 100 ms, about ten seconds in all, until the model is available
        // after /clear-cache. If the model never appears, the loop just ends and the later
        // assertions fail.
        for (int i = 0; i < 100 && DMTCNModelLoader.getModel(TileEntityTCNLoader.ModelPath.MODELS, name) == null; i++) Thread.sleep(100);
    }

    @Test
    public void loaderTakesTheModelChosenOnItsScreen() throws Exception {
        addModel("cube_9040");
        BlockPos floor = new BlockPos(9040, 64, 9000);
        BlockGuiTest.standInOverworld(floor);
        BlockPos pos = BlockGuiTest.placeByHand(DMBlocks.tcn_loader, floor);
        try {
            GuiTCNLoaderOld gui = (GuiTCNLoaderOld) BlockGuiTest.open(pos);
            ClientInput.type(gui, "cube_9040");
            ClientInput.click(gui, 1);
            // The tick after the click lets the chosen model reach the tile entity before the
            // assertions read it.
            Start.tick();
        } finally {
            // Closing the screen in finally keeps it from staying open into later tests, even when
            // the cast or the input fails.
            Minecraft.func_71410_x().func_147108_a(null);
        }
        TileEntityTCNLoader te = (TileEntityTCNLoader) Start.player.field_70170_p.func_175625_s(pos);
        assertEquals("cube_9040", te.getModelName());
        assertEquals(TileEntityTCNLoader.ModelPath.MODELS, te.getModelPath());
    }
}
