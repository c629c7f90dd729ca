/*
 * Tests the field-update packet for a TARDIS. Dimension and position are sent, then read back from
 * disk through TardisSaveHandler. Refusals are checked for an unknown planet, a locked exterior, a
 * malformed position and a TARDIS with another owner.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import java.util.UUID;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class Packet_UpdateTardisDataFieldTest {

    @Test
    public void setsDestinationOfTheOwnTardisAndSavesIt() throws Exception {
        com.quasaren.main.StartTest.run();
        int id = DMTardis.addTardis(0);
        // Takes whichever registered planet id the key set yields first, so the test depends on no
        // fixed id.
        int planet = DMDimensions.getPlanets().keySet().iterator().next();
        Net.toServer(new Packet_UpdateTardisDataField(id, "tardisDIM", Integer.toString(planet)));
        // The position text is x:y:z:rotation. The height 300 comes back as 255, so it is capped,
        // and 90 comes back as the float 90.0.
        Net.toServer(new Packet_UpdateTardisDataField(id, "position", "10:300:-4:90"));
        TardisData saved = TardisSaveHandler.loadTardis(id);
        assertEquals(planet, saved.getTardisDestinationDimension());
        assertEquals("10 255 -4 90.0", saved.getTravelToLocation().x + " " + saved.getTravelToLocation().y + " "
                + saved.getTravelToLocation().z + " " + saved.getTravelRotation());
    }

    @Test
    public void refusesUnknownPlanetsLockedSkinsAndOtherPlayersTardises() throws Exception {
        com.quasaren.main.StartTest.run();
        int id = DMTardis.addTardis(0);
        TardisData data = DMTardis.getTardis(id);
        assertTrue(Net.toServer(new Packet_UpdateTardisDataField(id, "tardisDIM", "-987")).contains("This planet does not exist on this server"));
        boolean creative = Start.player.field_71075_bZ.field_75098_d;
        // Creative mode is switched off so that the unlock rule applies to the exterior change,
        // then restored in finally.
        Start.player.field_71075_bZ.field_75098_d = false;
        try {
            assertTrue(Net.toServer(new Packet_UpdateTardisDataField(id, "exterior", "3")).contains("You have not unlocked this skin yet"));
            assertEquals(0, data.getExteriorID());
        } finally {
            Start.player.field_71075_bZ.field_75098_d = creative;
        }
        // Coordinate Travel sends the boxes as typed, so an emptied X box arrives as ":64:0".
        assertTrue(Net.toServer(new Packet_UpdateTardisDataField(id, "position", ":64:0")).contains("Invalid coordinates"));
        data.setCurrentOwner(UUID.randomUUID());
        Net.toServer(new Packet_UpdateTardisDataField(id, "position", "7:70:7"));
        // With another player as owner, the destination stays unset or away from 7.
        assertTrue(data.getTravelToLocation() == null || data.getTravelToLocation().x != 7);
    }
}
