package com.quasaren.client.gui;

import static org.junit.Assert.assertSame;

import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class GuiFlightModeTest {

    /** The flight view shows the exterior of the player's TARDIS, or the default one without a record. */
    @Test
    public void flightViewShowsThePlayersTardis() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        int id = ClientInput.newTardis();
        try {
            // Without a TARDIS of the player's the view shows the default exterior.
            if (mc.field_71439_g.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).getTARDISID() == 0) {
                assertSame(DMTardis.getTardisSkin(0), new GuiFlightMode().tardis);
            }
            // The server sets the player's TARDIS and syncs it to the client.
            Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).setTARDISID(id);
            Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).syncToPlayer();
            Start.tick();
            ClientInput.open(DMGuiHandler.GUI_TARDIS_FLIGHT_GUI, 0, 64, 0);
            GuiFlightMode gui = (GuiFlightMode) mc.field_71462_r;
            ClientInput.tick(gui, 3);
            assertSame(DMTardisSkinReg.TARDIS_DELTA, gui.tardis);
        } finally {
            mc.func_147108_a(null);
        }
    }
}
