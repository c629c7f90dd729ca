/*
 * Sends the command-block update packet and checks that the tile took the exterior id, text and
 * command. A handler added to DM_API that answers false then makes the server refuse the next
 * update.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.tileentity.TileEntityTardisCommandBlock;
import com.quasaren.dmapi.interfaces.ITardisCMDBlockUpdate;
import com.quasaren.dmapi.main.DM_API;
import com.quasaren.main.StartTest;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class Packet_UpdateTardisCommandBlockTest {

    @Test
    public void editsTheCommandBlockUnlessAnotherModVetoes() throws Exception {
        StartTest.run();
        BlockPos pos = new BlockPos(-30, 64, 30);
        TileEntityTardisCommandBlock te = new TileEntityTardisCommandBlock();
        Start.server.func_71218_a(0).func_175690_a(pos, te);
        Net.toServer(new Packet_UpdateTardisCommandBlock(pos, 4, "Police Box", "say hi"));
        assertEquals("4 Police Box say hi", te.getTardisExteriorID() + " " + te.getTardisText() + " " + te.getCommand());

        // The veto returns false for any name. It is removed in finally because the interface list
        // is shared, and it would otherwise block later tests.
        ITardisCMDBlockUpdate veto = name -> false;
        DM_API.addTardisCommandBlockInterface(veto);
        try {
            assertTrue(Net.toServer(new Packet_UpdateTardisCommandBlock(pos, 5, "x", "y")).contains("You do not have permission"));
        } finally {
            DM_API.TARDIS_COMMANDBLOCK_INTERFACES.remove(veto);
        }
        // The exterior id stays 4, not the 5 that the refused packet carried.
        assertEquals(4, te.getTardisExteriorID());
    }
}
