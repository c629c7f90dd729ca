package com.quasaren.client.gui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.launcher.Start;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import org.junit.Test;

public class GuiTardisPlayerLocatorTest {

    /** Job 9: inside a TARDIS the locator sends the typed name; the server answers and closes the screen. */
    @Test
    public void locatesAPlayerFromInsideATardis() throws Exception {
        StartTest.run();
        if (Start.player.field_71093_bK != 0) { // earlier tests may leave the player inside a TARDIS
            Start.server.func_184103_al().transferPlayerToDimension(Start.player, 0, null);
        }
        Minecraft mc = Minecraft.func_71410_x();
        int id = DMTardis.addTardis(DMTardisSkinReg.TARDIS_DELTA.getID());
        TardisData data = DMTardis.getTardis(id);
        World server = Start.player.field_70170_p;
        int x = data.getInteriorX() + 1, z = data.getInteriorZ() + 1;
        WorldClient overworld = mc.field_71441_e;
        try {
            // Outside a TARDIS world the Locate button sends nothing and the screen stays.
            ClientInput.open(DMGuiHandler.GUI_TARDIS_PLAYER_LOCATOR, x, 65, z);
            GuiScreen outside = mc.field_71462_r;
            ClientInput.click(outside, 1);
            Start.tick();
            assertTrue(outside instanceof GuiTardisPlayerLocator && mc.field_71462_r == outside);

            mc.field_71441_e = new WorldClient(mc.func_147114_u(), new WorldSettings(server.func_72912_H()), DMDimensions.DIM_TARDIS_ID, server.func_175659_aa(), null);
            ClientInput.open(DMGuiHandler.GUI_TARDIS_PLAYER_LOCATOR, x, 65, z);
            GuiTardisPlayerLocator gui = (GuiTardisPlayerLocator) mc.field_71462_r;
            ClientInput.click(gui, gui.field_146294_l / 2, gui.field_146295_m / 2 - 10, 0);
            ClientInput.type(gui, Start.player.func_70005_c_());
            ClientInput.click(gui, 1);
            PrintStream old = System.out;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            System.setOut(new PrintStream(out, true, "UTF-8"));
            try {
                Start.tick();
            } finally {
                System.setOut(old);
            }
            assertNull(mc.field_71462_r);
            assertTrue(out.toString("UTF-8"), out.toString("UTF-8").contains("TARDIS coordinates set"));
        } finally {
            mc.field_71441_e = overworld;
            mc.func_147108_a(null);
        }
    }
}
