/*
 * Checks that a Hartnell rotor inside a new TARDIS's interior follows that TARDIS's flight state.
 * The rotor is placed 7 blocks into the interior at y 64. It starts idle with zero flight time.
 * After the TARDIS is set flying, five ticks turn on its in-flight flag and raise the counter.
 */
package com.quasaren.common.tileentity.tardis.hartnell;

import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class TileEntityHartnellRotorTest {

    @Test
    public void rotorTurnsWhileItsTardisFlies() throws Exception {
        Start.start();
        TardisData data = DMTardis.getTardis(DMTardis.addTardis(0));
        World t = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        BlockPos pos = new BlockPos(data.getInteriorX() + 7, 64, data.getInteriorZ() + 7);
        t.func_175656_a(pos, DMBlocks.hartnell_rotor.func_176223_P());
        TileEntityHartnellRotor rotor = (TileEntityHartnellRotor) t.func_175625_s(pos);
        Start.tick();
        // Checked after one tick, so the idle state is what a grounded TARDIS leaves the rotor in
        // during a live update.
        assertTrue(!rotor.in_flight && rotor.flighttime == 0);
        data.setInFlight(true);
        for (int i = 0; i < 5; i++) Start.tick();
        assertTrue(rotor.in_flight);
        assertTrue(rotor.flighttime > 0);
    }
}
