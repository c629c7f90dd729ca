/*
 * Opens two GuiTardisInteriorSurvival choosers for one new TARDIS and presses Generate on each.
 * The first press to reach the server builds the interior and reports it in chat. The later one is
 * answered with a refusal. The server's chat output is read through ClientInput.tickServer.
 */
package com.quasaren.client.gui;

import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.StartTest;
import com.quasaren.main.config.DMConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class GuiTardisInteriorSurvivalTest {

    /** Of two choosers open for one new TARDIS (as two players may have), only the first Generate builds the interior. */
    @Test
    public void aSecondGenerateIsRefused() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        boolean survivalSelection = DMConfig.tardis.survivalInteriorSelection;
        // With the flag off, the right-click opens GuiTardisInteriorSurvival, as the casts below
        // expect; the old value is saved and put back in finally.
        DMConfig.tardis.survivalInteriorSelection = false;
        // This spot is kept apart from the other tests' TARDIS spots, such as 11200 in
        // GuiTardisInteriorTest.
        BlockPos pos = new BlockPos(11300, 64, 11000);
        int id = ClientInput.tardisAt(pos, DMTardisSkinReg.TARDIS_DELTA);
        try {
            ClientInput.rightClick(pos, EnumFacing.NORTH);
            Start.tick();
            GuiTardisInteriorSurvival first = (GuiTardisInteriorSurvival) mc.field_71462_r;
            // The second right-click opens a new chooser while the first object is kept, as a
            // second player's screen would be.
            ClientInput.rightClick(pos, EnumFacing.NORTH);
            Start.tick();
            GuiTardisInteriorSurvival second = (GuiTardisInteriorSurvival) mc.field_71462_r;
            // The chooser opened later is pressed first, so the refusal depends on the order the
            // server receives the presses, not on the order the screens opened.
            ClientInput.click(second, 0);
            String out = ClientInput.tickServer();
            assertTrue(out, out.contains("Generating interior..."));
            assertTrue(DMTardis.getTardis(id).getInteriorState() == TardisData.InteriorState.GENERATED);

            // This press reaches the server after generation and must not build again.
            ClientInput.click(first, 0);
            out = ClientInput.tickServer();
            assertTrue(out, out.contains("Interior already generated"));
        } finally {
            DMConfig.tardis.survivalInteriorSelection = survivalSelection;
            mc.func_147108_a(null);
        }
    }
}
