/*
 * Drives GuiTardisInterface for a new TARDIS sent to the client. It checks that the heading
 * button's change reaches the server's TardisData, and that buttons 4, 3 and 1 open settings, open
 * waypoints and close the screen.
 */
package com.quasaren.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMTardis;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class GuiTardisInterfaceTest {

    /** The older control screen sends the landing heading and opens its sub-screens. */
    @Test
    public void headingIsSentAndSubScreensOpen() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        int id = ClientInput.newTardis();
        // The screen is tied to a spot 3 blocks into the interior in x and z at height 65, so it
        // acts on this TARDIS.
        BlockPos inside = new BlockPos(DMTardis.getTardis(id).getInteriorX() + 3, 65, DMTardis.getTardis(id).getInteriorZ() + 3);
        try {
            GuiTardisInterface gui = new GuiTardisInterface(inside, true);
            mc.func_147108_a(gui);
            ClientInput.tick(gui, 1);
            ClientInput.click(gui, 7);
            // One click moves the heading to NE. After a server tick the travel rotation reads 45,
            // so the change was sent to the server.
            assertEquals("Facing (NE)", ClientInput.button(gui, 7).field_146126_j);
            Start.tick();
            assertEquals(45, DMTardis.getTardis(id).getTravelRotation(), 0.001);
            ClientInput.click(gui, 4);
            assertTrue(mc.field_71462_r instanceof GuiTardisSettings);
            // Each sub-screen replaces the control screen, so it is opened again before the next
            // button.
            mc.func_147108_a(gui);
            ClientInput.click(gui, 3);
            assertTrue(mc.field_71462_r instanceof GuiTardisWaypoints);
            mc.func_147108_a(gui);
            ClientInput.click(gui, 1);
            assertNull(mc.field_71462_r);
        } finally {
            mc.func_147108_a(null);
        }
    }
}
