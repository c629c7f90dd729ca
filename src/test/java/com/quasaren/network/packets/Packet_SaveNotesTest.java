/*
 * Drives notes from screen to server: a monitor screen built on a client-side tile saves a note, a
 * tick runs, and the tile placed in the server's world at the same position is inspected.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.tardis.GuiElementNote;
import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tileentity.tardis.TileEntityMonitorBase;
import com.quasaren.main.StartTest;
import java.util.UUID;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

/** The monitor screen sends its notes; the server's monitor tile takes them if the player may. */
public class Packet_SaveNotesTest {

    /**
     * Two tiles share one position. One is placed in the server's world 0, and the other is only
     * given that position for the screen, so the note can reach the server tile only through the
     * packet.
     */
    private static TileEntityMonitorBase saveNote(BlockPos pos, String line) {
        TileEntityMonitorBase server = new TileEntityMonitorBase();
        Start.server.func_71218_a(0).func_175690_a(pos, server);
        TileEntityMonitorBase client = new TileEntityMonitorBase();
        client.func_174878_a(pos);
        GuiTardisMonitorNew gui = new GuiTardisMonitorNew(client);
        // The note's first line carries the text, and the two floats are expected back as its x
        // and y: 3.0 and 4.0 in the joined string.
        GuiTardisMonitorNew.NOTES.add(new GuiElementNote(new String[] { line, "", "", "", "" }, 3F, 4F));
        gui.saveNotes();
        // One tick runs before the server tile is returned, so the assertions see what handling
        // the saved notes produced.
        Start.tick();
        return server;
    }

    @Test
    public void storesTheNotesInTheMonitor() throws Exception {
        StartTest.run();
        TileEntityMonitorBase server = saveNote(new BlockPos(5, 64, -5), "buy milk");
        assertEquals(1, server.notes.size());
        assertEquals("buy milk 3.0 4.0", server.notes.get(0).lines[0] + " " + server.notes.get(0).x + " " + server.notes.get(0).y);
    }

    @Test
    public void ignoresNotesForAMonitorInSomeoneElsesTardis() throws Exception {
        StartTest.run();
        int id = DMTardis.addTardis(0);
        // A random owner makes the new TARDIS belong to someone else. The monitor is placed inside
        // that TARDIS's area, at id times TARDIS_SPACING plus 5, so its notes list must stay
        // empty.
        DMTardis.getTardis(id).setCurrentOwner(UUID.randomUUID());
        assertTrue(saveNote(new BlockPos(id * DMTardis.TARDIS_SPACING + 5, 64, 5), "mine").notes.isEmpty());
    }
}
