package com.quasaren.network.packets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.GuiOpenPresent;
import com.quasaren.info.DMDates;
import net.minecraft.client.Minecraft;
import org.junit.Test;

/** The server echoes a door back (the client then opens the present) unless its day is still to come. */
public class Packet_OpenAdventDoorTest {

    @Test
    public void opensTodaysDoorButNotAFutureOne() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        Net.toServer(new Packet_OpenAdventDoor(DMDates.getDate() + 1));
        assertFalse(mc.field_71462_r instanceof GuiOpenPresent);
        Net.toServer(new Packet_OpenAdventDoor(DMDates.getDate()));
        assertTrue(mc.field_71462_r instanceof GuiOpenPresent);
        mc.func_147108_a(null);
    }
}
