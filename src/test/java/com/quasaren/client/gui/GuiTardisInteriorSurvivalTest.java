package com.quasaren.client.gui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class GuiTardisInteriorSurvivalTest {

    /** Job 8: the chooser opens at a new TARDIS, and Generate asks the server to build the interior once. */
    @Test
    public void generatesTheChosenInteriorOnce() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        int id = ClientInput.tardisAt(new BlockPos(60, 70, 60));
        try {
            GuiTardisInteriorSurvival gui = (GuiTardisInteriorSurvival) ClientInput.open(DMGuiHandler.GUI_TARDIS_INTERIOR_SURVIVAL, 60, 70, 60);
            ClientInput.tick(gui, 1);
            ClientInput.click(gui, 0);
            assertNull(mc.field_71462_r);
            String out = ClientInput.tickServer();
            assertTrue(out, out.contains("Generating interior..."));
            assertTrue(DMTardis.getTardis(id).getInteriorState() != TardisData.InteriorState.PENDING);

            ClientInput.click(ClientInput.open(DMGuiHandler.GUI_TARDIS_INTERIOR_SURVIVAL, 60, 70, 60), 0);
            out = ClientInput.tickServer();
            assertTrue(out, out.contains("Interior already generated"));
        } finally {
            mc.func_147108_a(null);
        }
    }
}
