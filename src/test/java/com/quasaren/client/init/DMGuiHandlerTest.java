package com.quasaren.client.init;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.GuiTardisPlayerLocator;
import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.client.gui.vortex.GuiVMMenu;
import com.quasaren.common.tileentity.tardis.TileEntityMonitorBase;
import com.quasaren.main.StartTest;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_RequestGui;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class DMGuiHandlerTest {

    private static GuiScreen request(int id, BlockPos pos) {
        Minecraft.func_71410_x().func_147108_a(null);
        return com.quasaren.client.gui.ClientInput.open(id, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /** Jobs 13 and 40: the registered handler opens each screen by its id on the client. */
    @Test
    public void opensTheScreenOfEachId() throws Exception {
        StartTest.run();
        BlockPos empty = new BlockPos(40, 70, 40);
        BlockPos monitor = new BlockPos(41, 70, 40);
        Start.player.field_70170_p.func_175656_a(monitor, com.quasaren.common.init.DMBlocks.monitor.func_176223_P());
        try {
            assertTrue(request(DMGuiHandler.GUI_VMMENU, empty) instanceof GuiVMMenu);
            assertTrue(request(DMGuiHandler.GUI_TARDIS_PLAYER_LOCATOR, empty) instanceof GuiTardisPlayerLocator);
            assertTrue(request(DMGuiHandler.GUI_TARDIS_INTERFACE, monitor) instanceof GuiTardisMonitorNew);
            // The monitor id needs a monitor at the position; an unassigned id opens nothing.
            assertNull(request(DMGuiHandler.GUI_TARDIS_INTERFACE, empty));
            assertNull(request(12, monitor));
        } finally {
            Minecraft.func_71410_x().func_147108_a(null);
        }
    }
}
