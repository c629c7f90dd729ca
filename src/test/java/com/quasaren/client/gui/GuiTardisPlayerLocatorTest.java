/*
 * Drives the player-locator panel end to end. The player enters their own TARDIS and places the
 * panel inside it. The test then opens the panel's screen, types a name, presses a button and
 * reads the text the server tick returns. The screen is closed in finally, so a failed assertion
 * does not leave it open for later tests.
 */
package com.quasaren.client.gui;

import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.BlockGuiTest;
import com.quasaren.common.commands.DMSlashCommandsTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tardis.data.TardisData;
import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class GuiTardisPlayerLocatorTest {

    /** The locator panel placed in the player's TARDIS opens on a right-click and asks the server for the typed player. */
    @Test
    public void locatorPanelAsksForTheTypedPlayer() throws Exception {
        TardisData data = DMSlashCommandsTest.enterOwnTardis();
        // The offsets from the interior origin place the panel at a fixed spot inside this TARDIS.
        BlockPos pos = BlockGuiTest.placeByHand(DMBlocks.tardis_control_player_locator, new BlockPos(data.getInteriorX() + 910, 100, data.getInteriorZ() + 900));
        try {
            GuiTardisPlayerLocator gui = (GuiTardisPlayerLocator) BlockGuiTest.open(pos);
            ClientInput.click(gui, gui.field_146294_l / 2, gui.field_146295_m / 2 - 10, 0);
            ClientInput.type(gui, "Nobody");
            ClientInput.click(gui, 1);
            String out = ClientInput.tickServer();
            // The returned text doubles as the failure message, so a mismatch shows what the
            // server actually said.
            assertTrue(out, out.contains("Player does not exist"));
        } finally {
            Minecraft.func_71410_x().func_147108_a(null);
        }
    }
}
