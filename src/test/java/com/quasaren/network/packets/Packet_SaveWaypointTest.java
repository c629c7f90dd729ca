/*
 * Walks one waypoint through save, rename and delete. Each step checks the server's store through
 * DMWaypoints and, where a reply comes back, the waypoint list of the open monitor screen.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;

import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.client.gui.tardis.screens.TardisScreenWaypointSelection;
import com.quasaren.common.data.WaypointData;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMWaypoints;
import com.quasaren.common.tileentity.tardis.TileEntityMonitorBase;
import com.quasaren.main.StartTest;
import com.quasaren.utils.Vector3;
import net.minecraft.client.Minecraft;
import org.junit.Test;

/** Monitor waypoints: save, edit, delete on the server, only in a TARDIS the player may use; each reply fills the open waypoint list. */
public class Packet_SaveWaypointTest {

    @Test
    public void savesEditsAndDeletesWaypointsAndSendsThePageBack() throws Exception {
        StartTest.run();
        int id = DMTardis.addTardis(0);
        GuiTardisMonitorNew gui = new GuiTardisMonitorNew(new TileEntityMonitorBase());
        gui.currentScreen = GuiTardisMonitorNew.TardisMonitorScreen.WAYPOINTS;
        // The monitor is opened with the waypoint screen selected, so replies from the server have
        // a list to fill. It is closed again at the end.
        Minecraft.func_71410_x().func_147108_a(gui);
        TardisScreenWaypointSelection list = (TardisScreenWaypointSelection) gui.currentScreen.screen;

        // The expected text joins name, the three coordinates, dimension and rotation, so 90F
        // prints as 90.0.
        Net.toServer(new Packet_SaveWaypoint(id, new WaypointData("Home", new Vector3(1, 64, 2), 0, 90F)));
        assertEquals(1, list.totalWaypoints);
        WaypointData wp = list.waypoints.get(0);
        assertEquals("Home 1 64 2 0 90.0", wp.getWaypointName() + " " + wp.getPos().x + " " + wp.getPos().y + " " + wp.getPos().z
                + " " + wp.getDimension() + " " + wp.getRotation());

        // The rename is checked in two places: in the server's store under the unchanged file
        // name, and in the open list, which shows that the reply reached the screen.
        Net.toServer(new Packet_EditWaypoint(id, 0, wp.getWaypointFileName(), "Away"));
        assertEquals("Away", DMWaypoints.getWaypoint(id, wp.getWaypointFileName()).getWaypointName());
        assertEquals("Away", list.waypoints.get(0).getWaypointName());

        // Another owner's TARDIS: the player's save, rename and delete change nothing.
        int other = DMTardis.addTardis(0);
        DMTardis.getTardis(other).setCurrentOwner(java.util.UUID.randomUUID());
        // This waypoint is written straight into the store, not by packet, so it exists whatever
        // the permission check on the packets below decides.
        DMWaypoints.saveWaypoint(other, new WaypointData("Theirs", new Vector3(5, 70, 5), 0, 0F), null);
        String theirs = DMWaypoints.getWaypoints(other).get(0).getWaypointFileName();
        Net.toServer(new Packet_SaveWaypoint(other, new WaypointData("Mine", new Vector3(1, 64, 2), 0, 90F)));
        Net.toServer(new Packet_EditWaypoint(other, 0, theirs, "Renamed"));
        Net.toServer(new Packet_DeleteWaypoint(other, 0, theirs));
        // Still one waypoint, still named Theirs: the save added nothing, and the rename and the
        // delete both left it alone.
        assertEquals(1, DMWaypoints.getTotalWaypoints(other));
        assertEquals("Theirs", DMWaypoints.getWaypoint(other, theirs).getWaypointName());

        Net.toServer(new Packet_DeleteWaypoint(id, 0, wp.getWaypointFileName()));
        assertEquals(0, DMWaypoints.getTotalWaypoints(id));
        // After the delete, a request for page 0 confirms that the screen's list is empty as well.
        Net.toServer(new Packet_RequestWaypoints(id, 0));
        assertEquals(0, list.waypoints.size());
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
