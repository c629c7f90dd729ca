/*
 * Tests the settings packet for a TARDIS: a toggle, a brightness, and adding and removing a
 * companion, each checked against the copy loaded from disk. Names that are not online, or are not
 * companions, get a refusal message.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class Packet_UpdateTardisSettingsTest {

    @Test
    public void appliesSettingsAndCompanionsAndSaves() throws Exception {
        com.quasaren.main.StartTest.run();
        int id = DMTardis.addTardis(0);
        // The hads packet carries an empty value and flips the flag, so the old value is read
        // first to compare against its opposite.
        boolean hads = DMTardis.getTardis(id).getHads();
        Net.toServer(new Packet_UpdateTardisSettings(id, "hads", ""));
        Net.toServer(new Packet_UpdateTardisSettings(id, "light", "0.25"));
        // The companion is sent as a name string, like NobodyOnline in the refusal test. The
        // loaded data is then asked about the player object itself.
        Net.toServer(new Packet_UpdateTardisSettings(id, "add_companion", Start.player.func_70005_c_()));
        TardisData saved = TardisSaveHandler.loadTardis(id);
        assertEquals(!hads, saved.getHads());
        assertEquals(0.25F, saved.getBrightness(), 0F);
        assertTrue(saved.isCompanion(Start.player));
        Net.toServer(new Packet_UpdateTardisSettings(id, "remove_companion", Start.player.func_70005_c_()));
        assertFalse(TardisSaveHandler.loadTardis(id).isCompanion(Start.player));
    }

    @Test
    public void refusesOfflinePlayersAndNonCompanions() throws Exception {
        com.quasaren.main.StartTest.run();
        int id = DMTardis.addTardis(0);
        assertTrue(Net.toServer(new Packet_UpdateTardisSettings(id, "add_companion", "NobodyOnline")).contains("Player isn't online!"));
        assertTrue(Net.toServer(new Packet_UpdateTardisSettings(id, "remove_companion", "NobodyOnline")).contains("Player is not a companion"));
        // A new TARDIS may hold a null or an empty companion list; either one means nobody was
        // added.
        assertTrue(DMTardis.getTardis(id).getCompanions() == null || DMTardis.getTardis(id).getCompanions().isEmpty());
    }
}
