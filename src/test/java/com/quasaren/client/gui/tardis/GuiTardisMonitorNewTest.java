package com.quasaren.client.gui.tardis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityMonitorBase;
import com.quasaren.main.StartTest;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_RequestGui;
import com.quasaren.network.packets.Packet_RequestTardisData;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class GuiTardisMonitorNewTest {

    /** Job 6: the monitor opens in a TARDIS, switches tabs, sends a setting and saves a note. */
    @Test
    public void monitorTabsSendSettingsAndSaveNotes() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        int id = DMTardis.addTardis(DMTardisSkinReg.TARDIS_DELTA.getID());
        TardisData data = DMTardis.getTardis(id);
        PacketHandler.INSTANCE.sendToServer(new Packet_RequestTardisData(id));
        Start.tick();
        Start.player.func_70634_a(data.getInteriorX() + 0.5, 65, data.getInteriorZ() + 0.5);
        Start.tick();
        BlockPos pos = new BlockPos(data.getInteriorX() + 2, 65, data.getInteriorZ());
        Start.player.field_70170_p.func_175656_a(pos, com.quasaren.common.init.DMBlocks.monitor.func_176223_P());
        TileEntityMonitorBase tile = (TileEntityMonitorBase) Start.player.field_70170_p.func_175625_s(pos);
        try {
            GuiTardisMonitorNew gui = (GuiTardisMonitorNew) ClientInput.open(DMGuiHandler.GUI_TARDIS_INTERFACE, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            ClientInput.tick(gui, 1);
            assertEquals(id, gui.data.getTardisID());

            ClientInput.click(gui, 4);
            assertSame(GuiTardisMonitorNew.TardisMonitorScreen.SETTINGS, gui.currentScreen);
            // The page sees its buttons only after five ticks.
            ClientInput.click(gui, 10);
            Start.tick();
            assertFalse(DMTardis.getTardis(id).getHads());
            ClientInput.tick(gui, 5);
            ClientInput.click(gui, 10);
            Start.tick();
            assertTrue(DMTardis.getTardis(id).getHads());

            ClientInput.click(gui, 5);
            assertEquals(1, GuiTardisMonitorNew.NOTES.size());
            GuiElementNote note = GuiTardisMonitorNew.NOTES.get(0);
            int x = (int) (gui.field_146294_l / 2 + note.posX + 32), y = (int) (gui.field_146295_m / 2 + note.posY + 32);
            ClientInput.click(gui, x, y, 1);
            assertTrue(note.editMode);
            ClientInput.type(gui, "Hi");
            ClientInput.click(gui, 1, 1, 0);
            Start.tick();
            assertEquals(1, tile.notes.size());
            assertEquals("Hi", tile.notes.get(0).lines[0]);
        } finally {
            mc.func_147108_a(null);
        }
    }
}
