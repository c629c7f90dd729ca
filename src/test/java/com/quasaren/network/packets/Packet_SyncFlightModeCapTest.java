/*
 * Sets the flight-mode capability on the server's player and checks that syncing copies the flag
 * into the client player's capability.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertTrue;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class Packet_SyncFlightModeCapTest {

    @Test
    public void theServersFlightModeReachesTheClientsPlayer() throws Exception {
        StartTest.run();
        ITardisCapability server = Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
        ITardisCapability client = Minecraft.func_71410_x().field_71439_g.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
        server.setInFlight(true);
        try {
            server.syncToPlayer();
            assertTrue(client.getInFlight());
        } finally {
            // The finally block sets the flag back to false and syncs again, so that later tests
            // start with neither side in flight.
            server.setInFlight(false);
            server.syncToPlayer();
        }
    }
}
