/*
 * Checks the TARDIS flight panel placed inside a fresh interior. One test clicks it and expects
 * flight mode, with the exterior gone from the overworld. The other test walks through three
 * refusals in order: too little space at the exterior, use outside the TARDIS dimension, and the
 * config switch. Both build their TARDIS with BlockTardisTest.place and their panel with
 * BlockTardisDoorControlTest.control, so each starts from a record that one server tick has
 * loaded.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.block.tardis.console_controls.BlockTardisDoorControlTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.config.DMConfig;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockTardisFlightPanelTest {

    @Test
    public void panelTakesThePlayerIntoFlightMode() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos ext = new BlockPos(260, 64, 200);
        TardisData data = BlockTardisTest.place(w, ext);
        BlockPos pos = BlockTardisDoorControlTest.control(DMBlocks.bTardisFlightPanel, data);
        World t = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);

        try {
            assertTrue(BlockTardisDoorControlTest.click(t, pos));
            assertTrue(data.isInFlightMode());
            // The exterior position becoming empty shows the TARDIS left the overworld along with
            // the player.
            assertTrue(w.func_175623_d(ext));
        } finally {
            // leave flight mode so the shared player is as before
            Start.player.getCapability(com.quasaren.common.capability.CapabilityTardis.FLIGHTMODE_CAP, null).setInFlight(false);
            Start.player.func_184224_h(false);
            Start.player.field_71075_bZ.field_75102_a = false;
            Start.player.field_71075_bZ.field_75100_b = false;
            Start.player.field_71075_bZ.field_75101_c = Start.player.field_71075_bZ.field_75098_d;
            Start.player.eyeHeight = Start.player.getDefaultEyeHeight();
        }
    }

    @Test
    public void panelRefusesWhenDisabledOutsideOrWithoutRoom() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos ext = new BlockPos(280, 64, 200);
        TardisData data = BlockTardisTest.place(w, ext);
        // A skaro stone block placed next to the exterior's position leaves too little space, so
        // the first click must fail with the space message.
        w.func_175656_a(ext.func_177984_a().func_177984_a(), DMBlocks.skaroStone.func_176223_P());
        BlockPos pos = BlockTardisDoorControlTest.control(DMBlocks.bTardisFlightPanel, data);
        World t = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);

        assertFalse(BlockTardisDoorControlTest.click(t, pos));
        assertEquals("\u00a7cNot enough space to enter flight", BlockTardisDoorControlTest.last());
        assertFalse(data.isInFlightMode());

        // A second panel in the overworld tests the dimension check; only its message is asserted,
        // not the click's result.
        w.func_175656_a(new BlockPos(280, 70, 240), DMBlocks.bTardisFlightPanel.func_176223_P());
        BlockTardisDoorControlTest.click(w, new BlockPos(280, 70, 240));
        assertEquals("\u00a7cCan only be used in the Tardis", BlockTardisDoorControlTest.last());

        // The config flag is static and shared, so it is reset in finally; otherwise every later
        // test would find the panel disabled.
        DMConfig.tardis.disableFlightPanel = true;
        try {
            BlockTardisDoorControlTest.click(t, pos);
            assertEquals("\u00a7cFlight panel has been disabled", BlockTardisDoorControlTest.last());
        } finally {
            DMConfig.tardis.disableFlightPanel = false;
        }
    }
}
