/*
 * Walks the player through a TARDIS both ways. A TARDIS is placed at a fixed overworld spot, its
 * interior is marked generated, and an interior door block is set at the recorded door location.
 * Opening the door and standing in the exterior sends the player into the TARDIS dimension.
 * Opening the door again brings the player back to dimension 0 and leaves the door closed.
 */
package com.quasaren.common.tileentity.tardis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.Vector3;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class TileEntityDoorTest {

    @Test
    public void walkingInThroughTheOpenExteriorAndOutThroughTheInteriorDoor() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos ext = new BlockPos(620, 64, 200);
        TardisData data = BlockTardisTest.place(w, ext);
        data.setInteriorState(TardisData.InteriorState.GENERATED);
        // The walk-in is done with the player's flight-mode capability set to not flying.
        Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).setInFlight(false);
        Vector3 door = data.getTardisInteriorDoorLocation();
        World t = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        t.func_175656_a(new BlockPos(door.x, door.y, door.z), DMBlocks.bTETardisDoorInterior1X1.func_176223_P());

        data.setDoorOpen(true);
        // The player is put at the centre of the exterior's block (620.5, 200.5) while the door is
        // open, which is what the next tick must act on.
        Start.player.func_70634_a(620.5, 64, 200.5);
        Start.tick();
        assertEquals("entered", DMDimensions.DIM_TARDIS_ID, Start.player.field_71093_bK);

        data = com.quasaren.common.init.DMTardis.getTardis(data.getTardisID()); // the client's new world dropped the loaded records
        data.setDoorOpen(true);
        // Ten ticks give the exit time to happen; the last assertion shows the door is shut again
        // once the player has left.
        for (int i = 0; i < 10; i++) Start.tick();
        assertEquals("left", 0, Start.player.field_71093_bK);
        assertFalse(data.isDoorOpen());
    }
}
