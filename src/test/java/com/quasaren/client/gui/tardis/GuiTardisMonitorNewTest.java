/*
 * Exercises the TARDIS monitor screen through simulated input. After the player enters their own
 * TARDIS and places a monitor, the test opens its screen and switches to the settings page, where
 * it toggles a flag on the server. It then opens the notes page and creates, edits and saves a
 * note. Each server-side effect is read back after Start.tick() runs the server, either from the
 * TARDIS record or from the monitor tile's note list. NOTES and EDITING_NOTE are static fields
 * read through the screen class, not through this screen instance.
 */
package com.quasaren.client.gui.tardis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.common.block.BlockGuiTest;
import com.quasaren.common.commands.DMSlashCommandsTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityMonitorBase;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class GuiTardisMonitorNewTest {

    /** A monitor placed in the player's TARDIS opens on a right-click, switches tabs, sends a setting and saves a note. */
    @Test
    public void monitorTabsSendSettingsAndSaveNotes() throws Exception {
        TardisData data = DMSlashCommandsTest.enterOwnTardis();
        int id = data.getTardisID();
        Minecraft mc = Minecraft.func_71410_x();
        BlockPos pos = BlockGuiTest.placeByHand(DMBlocks.monitor, new BlockPos(data.getInteriorX() + 900, 100, data.getInteriorZ() + 900));
        TileEntityMonitorBase tile = (TileEntityMonitorBase) Start.player.field_70170_p.func_175625_s(pos);
        try {
            GuiTardisMonitorNew gui = (GuiTardisMonitorNew) BlockGuiTest.open(pos);
            ClientInput.tick(gui, 1);
            assertEquals(id, gui.data.getTardisID());

            ClientInput.click(gui, 4);
            assertSame(GuiTardisMonitorNew.TardisMonitorScreen.SETTINGS, gui.currentScreen);
            // Records the flag's starting value so the toggle can be checked in either direction,
            // whatever state the TARDIS starts in.
            boolean hads = DMTardis.getTardis(id).getHads();
            // The page sees its buttons only after five ticks.
            ClientInput.click(gui, 10);
            Start.tick();
            // A click before the page has had its five ticks must leave the server flag unchanged.
            assertEquals(hads, DMTardis.getTardis(id).getHads());
            ClientInput.tick(gui, 5);
            ClientInput.click(gui, 10);
            Start.tick();
            // After five ticks, the same button click reaches the server and flips the flag.
            assertEquals(!hads, DMTardis.getTardis(id).getHads());

            ClientInput.click(gui, 5);
            // Opening the notes page leaves exactly one note in the static list.
            assertEquals(1, GuiTardisMonitorNew.NOTES.size());
            GuiElementNote note = GuiTardisMonitorNew.NOTES.get(0);
            // The note's position is relative to the screen centre, and 32 is added to land inside
            // it. For example, on a screen 400 wide with posX -50, x = 200 - 50 + 32 = 182.
            int x = (int) (gui.field_146294_l / 2 + note.posX + 32), y = (int) (gui.field_146295_m / 2 + note.posY + 32);
            // A right click (button 1) on the note puts it into edit mode.
            ClientInput.click(gui, x, y, 1);
            assertTrue(note.editMode);
            ClientInput.type(gui, "Hi");
            // A left click at (1, 1), away from the note, ends editing. The next server tick then
            // stores the text as the note's first line.
            ClientInput.click(gui, 1, 1, 0);
            Start.tick();
            assertEquals(1, tile.notes.size());
            assertEquals("Hi", tile.notes.get(0).lines[0]);

            // Text still being typed is saved when the screen is closed with Escape.
            ClientInput.click(gui, x, y, 1);
            ClientInput.type(gui, "!");
            ClientInput.key(gui, (char) 27, 1);
            Start.tick();
            assertEquals("Hi!", tile.notes.get(0).lines[0]);
            // Closing with Escape also clears the static editing reference.
            assertNull(GuiTardisMonitorNew.EDITING_NOTE);
        } finally {
            mc.func_147108_a(null);
        }
    }
}
