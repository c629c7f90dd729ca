/*
 * Drives the client tick and overlay events with the player's flight-mode capability off and then
 * on. In flight, a START ClientTickEvent sets field_74320_O from 0 to 1, and
 * RenderGameOverlayEvent.Pre is cancelled for HEALTH but not for CROSSHAIRS. With flight off,
 * neither changes. The capability lives on the server's Start.player and reaches the client only
 * through syncToPlayer, so each change is synced, and finally undoes both.
 */
package com.quasaren.client.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.launcher.Start;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Test;

public class TickHandlerTest {

    private static boolean hudShown(RenderGameOverlayEvent.ElementType type) {
        RenderGameOverlayEvent.Pre e = new RenderGameOverlayEvent.Pre(new RenderGameOverlayEvent(0, new ScaledResolution(Minecraft.func_71410_x())), type);
        MinecraftForge.EVENT_BUS.post(e);
        // True when no listener cancelled the Pre event for that element type.
        return !e.isCanceled();
    }

    /** In flight mode the client tick forces third person and the HUD bars are hidden; overlays tick and draw. */
    @Test
    public void flightModeViewAndHud() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        ITardisCapability cap = Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
        try {
            mc.field_71474_y.field_74320_O = 0;
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            assertEquals(0, mc.field_71474_y.field_74320_O);
            assertTrue(hudShown(RenderGameOverlayEvent.ElementType.HEALTH));

            cap.setInFlight(true);
            // Without the sync the client tick would still see the player out of flight.
            cap.syncToPlayer();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            assertEquals(1, mc.field_71474_y.field_74320_O);
            assertFalse(hudShown(RenderGameOverlayEvent.ElementType.HEALTH));
            assertTrue(hudShown(RenderGameOverlayEvent.ElementType.CROSSHAIRS));

            // Only runs the overlay tick and draw in flight mode; nothing is asserted, so this
            // checks that it completes without throwing.
            MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0));
        } finally {
            cap.setInFlight(false);
            cap.syncToPlayer();
            mc.field_71474_y.field_74320_O = 0;
        }
    }
}
