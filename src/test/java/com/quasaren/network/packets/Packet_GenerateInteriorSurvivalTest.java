/*
 * Places TileEntityTardis tiles in the server's world 0 at z 300 and sends
 * Packet_GenerateInteriorSurvival as the started player. It then checks the interior state
 * DMTardis holds and the chat the server sends back. Generating moves the state to GENERATED, and
 * a second request is refused. A position with no TARDIS tile is refused, and so is a TARDIS with
 * another owner, whose state stays PENDING.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.StartTest;
import java.util.UUID;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class Packet_GenerateInteriorSurvivalTest {

    /**
     * Binds a new tile to the given TARDIS id at (x, 64, 300); each call here uses a different x,
     * so tiles placed by different tests do not overwrite each other.
     */
    private static BlockPos placeTardis(int id, int x) {
        BlockPos pos = new BlockPos(x, 64, 300);
        TileEntityTardis te = new TileEntityTardis();
        te.tardisID = id;
        Start.server.func_71218_a(0).func_175690_a(pos, te);
        return pos;
    }

    @Test
    public void generatesThePendingInteriorOnce() throws Exception {
        StartTest.run();
        // The id returned by addTardis is the one the tile must carry for the handler to find this
        // TARDIS's data.
        int id = DMTardis.addTardis(6); // an exterior whose interior is at hand (skins 0-5 name schematics no file holds)
        BlockPos pos = placeTardis(id, 300);
        Net.toServer(new Packet_GenerateInteriorSurvival(0, pos, 0));
        assertEquals(TardisData.InteriorState.GENERATED, DMTardis.getTardis(id).getInteriorState());
        assertTrue(Net.toServer(new Packet_GenerateInteriorSurvival(0, pos, 0)).contains("Interior already generated"));
    }

    @Test
    public void refusesNonTardisTilesAndOtherPlayersTardises() throws Exception {
        StartTest.run();
        // Nothing was placed at (301, 64, 301), so the handler finds no TARDIS tile there.
        assertTrue(Net.toServer(new Packet_GenerateInteriorSurvival(0, new BlockPos(301, 64, 301), 0)).contains("Invalid Tardis"));
        int id = DMTardis.addTardis(0);
        // A random owner UUID is not the started player's, so the ownership check must refuse, and
        // no generation happens.
        DMTardis.getTardis(id).setCurrentOwner(UUID.randomUUID());
        assertTrue(Net.toServer(new Packet_GenerateInteriorSurvival(0, placeTardis(id, 302), 0)).contains("This is not your TARDIS"));
        assertEquals(TardisData.InteriorState.PENDING, DMTardis.getTardis(id).getInteriorState());
    }
}
