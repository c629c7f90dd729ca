/*
 * Opens the inventory screen for the client player and posts an end-phase render tick so the
 * registered overlays draw over it. It then checks the inventory screen is still the current one.
 * The finally block closes the screen so later code starts with none open.
 */
package com.quasaren.client.overlay;

import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Test;

public class OverlayInvExtrasTest {

    /** The inventory extras draw on the inventory screen from the player's regeneration state. */
    @Test
    public void inventoryExtrasRunOnTheInventoryScreen() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        try {
            mc.func_147108_a(new GuiInventory(mc.field_71439_g));
            MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0));
            // Reading the screen after the tick confirms the overlay's drawing neither closed nor
            // replaced the inventory.
            assertTrue(mc.field_71462_r instanceof GuiInventory);
        } finally {
            mc.func_147108_a(null);
        }
    }
}
