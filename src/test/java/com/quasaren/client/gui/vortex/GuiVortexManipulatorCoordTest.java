/*
 * Types a block position into the vortex manipulator's co-ordinate screen and checks where the
 * server puts the player. A block is first set at y 69, leaving y 70 free, so the first jump lands
 * at 70.0. The loop then sets a block at y 70 itself, and the second jump lands on top of it, at
 * 71.0. X and Z land on the block centre each time: 7050.5 and 7060.5.
 */
package com.quasaren.client.gui.vortex;

import static org.junit.Assert.assertEquals;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.main.StartTest;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.TeleportUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class GuiVortexManipulatorCoordTest {

    /** A co-ordinate jump lands the player in the middle of the typed block, or on top of the column where that block is solid. */
    @Test
    public void coordinateJumpLandsOnTheBlockMiddle() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        try {
            net.minecraft.world.World w = Start.server.func_71218_a(0);
            w.func_175656_a(new net.minecraft.util.math.BlockPos(7050, 69, 7060), net.minecraft.init.Blocks.field_150348_b.func_176223_P());
            // Each pass reopens the menu, because the jump closes the co-ordinate screen.
            for (double landing : new double[] {70.0, 71.0}) {
                mc.field_71439_g.openGui(TheDalekMod.instance, DMGuiHandler.GUI_VMMENU, mc.field_71441_e, 0, 64, 0);
                ClientInput.click(mc.field_71462_r, 1);
                GuiVortexManipulatorCoord coords = (GuiVortexManipulatorCoord) mc.field_71462_r;
                String[] typed = {"7050", "70", "7060"};
                for (int i = 0; i < 3; i++) {
                    // The three fields are 20 pixels apart, starting 32 above the centre, giving
                    // offsets -32, -12 and 8.
                    ClientInput.click(coords, coords.field_146294_l / 2, coords.field_146295_m / 2 - 32 + 20 * i, 0);
                    // Twelve backspaces clear the field before typing, covering contents up to
                    // twelve characters long.
                    for (int k = 0; k < 12; k++) ClientInput.key(coords, '\b', 14);
                    ClientInput.type(coords, typed[i]);
                }
                ClientInput.click(coords, 0);
                Start.tick();
                assertEquals(7050.5, Start.player.field_70165_t, 0.0);
                // Exact comparison with a zero delta: the landing height must be a whole block
                // top.
                assertEquals(landing, Start.player.field_70163_u, 0.0);
                assertEquals(7060.5, Start.player.field_70161_v, 0.0);
                w.func_175656_a(new net.minecraft.util.math.BlockPos(7050, 70, 7060), net.minecraft.init.Blocks.field_150348_b.func_176223_P());
            }
        } finally {
            mc.func_147108_a(null);
            // Sends the player back to 0.5, 64, 0.5 in dimension 0 even when an assertion fails.
            TeleportUtils.teleportToDimension(Start.player, 0, 0.5, 64, 0.5, 0, 0);
        }
    }
}
