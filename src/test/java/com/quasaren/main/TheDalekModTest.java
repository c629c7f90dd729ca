package com.quasaren.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.wings.WingsCapabilities;
import java.io.File;
import net.minecraft.launcher.Start;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import org.junit.Test;

public class TheDalekModTest {

    /** The loader runs the mod's start: proxy, pre-init, init (capabilities, GUI handler, data fixer), server start. */
    @Test
    public void startRunsEveryStage() throws Exception {
        StartTest.run();
        assertSame(Start.mod, TheDalekMod.instance);
        assertTrue(TheDalekMod.proxy instanceof ClientProxy);
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(TheDalekMod.instance) instanceof DMGuiHandler);
        assertNotNull(FMLCommonHandler.instance().getDataFixer().getModFixers().get(TheDalekMod.MODID));
        // The capabilities registered in init reach their holders; the player carries the flight-mode one.
        assertNotNull(CapabilityTardis.FLIGHTMODE_CAP);
        assertNotNull(CapabilityRegeneration.REGEN_CAP);
        assertNotNull(WingsCapabilities.Provider.WINGS_CAP);
        assertTrue(Start.player.hasCapability(CapabilityTardis.FLIGHTMODE_CAP, null));
        // Server start indexes the world's TARDIS saves once and marks it done.
        assertTrue(new File("saves/" + Start.server.func_71270_I() + "/Tardis_Data/cova.dat").isFile());
    }
}
