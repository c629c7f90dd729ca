/*
 * Walks the vortex manipulator's waypoint flow through its screens: menu, waypoint list, then the
 * add screen, which returns to the list on save. The test moves the list selection to the new
 * waypoint and travels there, checking the server-side player position. It then deletes the
 * waypoint and reloads the waypoint list to confirm it is gone. WaypointInfo.waypoints is static
 * and may already hold other waypoints, so the new one is located by name.
 */
package com.quasaren.client.gui.vortex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.gui.vortex.waypoints.WaypointInfo;
import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class GuiVMMenuTest {

    /** The vortex manipulator saves a waypoint where the player stands, travels there and deletes it. */
    @Test
    public void waypointIsSavedTravelledToAndDeleted() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        // The clock-based suffix makes the name differ between runs, so a leftover waypoint of the
        // same name is unlikely.
        String name = "Home" + System.nanoTime() % 100000;
        try {
            ClientInput.open(DMGuiHandler.GUI_VMMENU, 0, 64, 0);
            ClientInput.click(mc.field_71462_r, 2);
            assertTrue(mc.field_71462_r instanceof GuiVMWaypoints);
            ClientInput.click(mc.field_71462_r, 4);
            GuiAddWaypoint add = (GuiAddWaypoint) mc.field_71462_r;
            // The client player is moved before saving so the waypoint records this spot. The X
            // check below expects 123, the block holding 123.5.
            mc.field_71439_g.func_70107_b(123.5, 70, 44.5);
            ClientInput.click(add, add.field_146294_l / 2, add.field_146295_m / 2 - 10, 0);
            ClientInput.type(add, name);
            ClientInput.click(add, 0);

            GuiVMWaypoints list = (GuiVMWaypoints) mc.field_71462_r;
            int index = -1;
            // The loop keeps the last match. If nothing matches, index stays -1 and the get below
            // throws.
            for (int i = 0; i < WaypointInfo.waypoints.size(); i++) {
                if (WaypointInfo.waypoints.get(i).getName().equals(name)) index = i;
            }
            assertEquals(123, WaypointInfo.waypoints.get(index).getX());
            // Steps the selection up to the waypoint's index, with a tick before each button 1
            // click. If a click never advances the selection, this loop does not end.
            while (list.selection < index) {
                ClientInput.tick(list, 1);
                ClientInput.click(list, 1);
            }
            ClientInput.tick(list, 1);
            ClientInput.click(list, 2);
            Start.tick();
            // Arrival is read from the server player after a tick, with a tolerance of one block.
            assertEquals(123.5, Start.player.field_70165_t, 1);
            assertEquals(44.5, Start.player.field_70161_v, 1);

            ClientInput.click(list, 3);
            // The list is rebuilt before searching, so the check covers what was reloaded, not
            // only the list the delete click edited.
            WaypointInfo.initWaypoints();
            for (int i = 0; i < WaypointInfo.waypoints.size(); i++) {
                assertFalse(WaypointInfo.waypoints.get(i).getName().equals(name));
            }
        } finally {
            mc.func_147108_a(null);
        }
    }
}
