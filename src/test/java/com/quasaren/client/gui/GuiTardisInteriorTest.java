/*
 * Opens the creative GuiTardisInterior chooser for a new Delta TARDIS and searches it. Typing a
 * word and pressing button 6 narrows the interiors list. A new layout after a resize keeps that
 * result. A search with no match replaces the screen with a fresh chooser.
 */
package com.quasaren.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class GuiTardisInteriorTest {

    /** Creative chooser: the search narrows the list; a search without match reopens the full list. */
    @Test
    public void searchNarrowsTheInteriors() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        BlockPos pos = new BlockPos(11200, 64, 11000);
        // The returned id is not needed; the chooser is reached by right-clicking the exterior at
        // pos.
        ClientInput.tardisAt(pos, DMTardisSkinReg.TARDIS_DELTA);
        try {
            ClientInput.rightClick(pos, EnumFacing.NORTH);
            Start.tick();
            GuiTardisInterior gui = (GuiTardisInterior) mc.field_71462_r;
            // Before any search, the list holds every registered interior.
            assertEquals(DMTardisInteriors.getInteriors().size(), gui.interiors.size());
            // The click at 100 left of centre and 70 below the middle focuses the search field, so
            // the typed text goes into it.
            ClientInput.click(gui, gui.field_146294_l / 2 - 100, gui.field_146295_m / 2 + 70, 0);
            ClientInput.type(gui, "toy");
            ClientInput.click(gui, 6);
            // The tick after the search lets the screen update before the list is read.
            ClientInput.tick(gui, 1);
            assertEquals(1, gui.interiors.size());
            assertTrue(gui.interiors.get(0) == DMTardisInteriors.INTERIOR_TOYOTA);
            // A window resize lays the screen out again; the search result that selected indexes stays.
            gui.func_146280_a(mc, gui.field_146294_l, gui.field_146295_m);
            assertTrue(gui.interiors.size() == 1 && gui.interiors.get(0) == DMTardisInteriors.INTERIOR_TOYOTA);

            ClientInput.click(gui, gui.field_146294_l / 2 - 100, gui.field_146295_m / 2 + 70, 0);
            // "zzz" matches no interior; instead of showing an empty list the screen is replaced,
            // and assertNotSame confirms it is a new object.
            ClientInput.type(gui, "zzz");
            ClientInput.click(gui, 6);
            assertTrue(mc.field_71462_r instanceof GuiTardisInterior);
            assertNotSame(gui, mc.field_71462_r);
        } finally {
            mc.func_147108_a(null);
        }
    }
}
