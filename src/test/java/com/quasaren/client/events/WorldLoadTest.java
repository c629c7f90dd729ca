/*
 * Checks the world-load listener. A WorldEvent.Load for the server's world keeps
 * GuiTitle2015.music playing and the TARDIS records in place. Creating a WorldClient stops the
 * music and empties DMTardis.getTardises().
 */
package com.quasaren.client.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.title.GuiTitle2015;
import com.quasaren.common.init.DMTardis;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.launcher.Start;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.Test;

public class WorldLoadTest {

    /** Loading a client world drops the TARDIS copies and stops the title music; a server world does not. */
    @Test
    public void clientWorldLoadClearsTardisesAndStopsTitleMusic() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        World server = Start.player.field_70170_p;
        // A record is added first so the load has something to clear.
        int id = DMTardis.addTardis(0);
        DMTardis.getTardis(id);
        // The music is started so the test can see whether a load stops it.
        mc.func_147118_V().func_147682_a(GuiTitle2015.music);

        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(server));
        assertTrue(mc.func_147118_V().func_147692_c(GuiTitle2015.music));
        assertFalse(DMTardis.getTardises().isEmpty());

        // Constructing the WorldClient fires its own load event, so no post is needed here; it
        // copies the server world's info and difficulty.
        new WorldClient(mc.func_147114_u(), new WorldSettings(server.func_72912_H()), 0, server.func_175659_aa(), null);
        assertFalse(mc.func_147118_V().func_147692_c(GuiTitle2015.music));
        assertTrue(DMTardis.getTardises().isEmpty());
    }
}
