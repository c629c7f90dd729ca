/*
 * Tests the locate-player packet, which sets a TARDIS's travel destination from a named player. A
 * known player's position is copied in; an unknown name, or a player carrying a bio-damper, gets
 * an error message instead.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.StartTest;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class Packet_TardisLocatePlayerTest {

    @Test
    public void setsTheDestinationToThePlayersPosition() throws Exception {
        StartTest.run();
        int id = DMTardis.addTardis(0);
        Start.player.func_70634_a(40.5, 70, -12.5);
        assertTrue(Net.toServer(new Packet_TardisLocatePlayer(id, "Player")).contains("TARDIS coordinates set"));
        TardisData data = DMTardis.getTardis(id);
        // Only the first and third block coordinates are compared; the height is not checked.
        assertEquals(Start.player.func_180425_c().func_177958_n(), data.getTravelToLocation().x);
        assertEquals(Start.player.func_180425_c().func_177952_p(), data.getTravelToLocation().z);
    }

    @Test
    public void refusesUnknownAndBioDampedPlayers() throws Exception {
        StartTest.run();
        int id = DMTardis.addTardis(0);
        assertTrue(Net.toServer(new Packet_TardisLocatePlayer(id, "NoSuchPlayer")).contains("Player does not exist"));
        // Slot 20 of the player's item list gets a bio-damper for the refusal case and is emptied
        // again in finally.
        Start.player.field_71071_by.field_70462_a.set(20, new ItemStack(DMItems.BIODAMPER));
        try {
            assertTrue(Net.toServer(new Packet_TardisLocatePlayer(id, "Player")).contains("Player is bio-dampened"));
        } finally {
            Start.player.field_71071_by.field_70462_a.set(20, ItemStack.field_190927_a);
        }
        // The destination either stays unset or is not at 40, where the first test's player stood.
        assertTrue(DMTardis.getTardis(id).getTravelToLocation() == null || DMTardis.getTardis(id).getTravelToLocation().x != 40);
    }
}
