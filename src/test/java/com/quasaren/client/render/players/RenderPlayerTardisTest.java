/*
 * Gives the client player's flight-mode capability TARDIS id 4343 and stores TardisData for that
 * id, with the 2005 exterior, in ClientTardisCache. It then posts a Pre render event for the
 * default player renderer. A cancelled event is taken to mean the TARDIS exterior was drawn
 * instead of the player. The same id is used in the data, the cache and the capability, and flight
 * is turned off in finally so later tests see a normal player.
 */
package com.quasaren.client.render.players;

import static org.junit.Assert.assertTrue;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Test;

public class RenderPlayerTardisTest {

    /** A player in flight mode is drawn as the exterior of their TARDIS (from the client cache) instead of as a player. */
    @Test
    public void playerInFlightIsDrawnAsTheirTardis() throws Exception {
        StartTest.run();
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
        TardisData data = new TardisData(4343);
        data.setExteriorID(DMTardisSkinReg.TARDIS_2005.getID());
        // The cache key, the TardisData id and the capability's id are all 4343.
        ClientTardisCache.setTardisData(4343, data);
        capa.setTARDISID(4343);
        capa.setInFlight(true);
        try {
            RenderPlayer renderer = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default");
            RenderPlayerEvent.Pre e = new RenderPlayerEvent.Pre(player, renderer, 0.5F, 0, 0, 0);
            MinecraftForge.EVENT_BUS.post(e);
            assertTrue(e.isCanceled());
        } finally {
            capa.setInFlight(false);
        }
    }
}
