/*
 * Posts a RenderPlayerEvent.Pre for a made-up client player with a chosen UUID and reads whether a
 * listener cancelled it. A cancelled event is how the handler shows it drew the Ed model in place
 * of the player. Two listed UUIDs and one unlisted one are checked.
 */
package com.quasaren.client.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.quasaren.main.StartTest;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Test;

public class RenderEdEventHandlerTest {

    static boolean drawnInsteadOfPlayer(String uuid) {
        // The name "p" is fixed and the UUID is the only input that varies between calls, so it
        // alone decides the result.
        AbstractClientPlayer player = new AbstractClientPlayer(Minecraft.func_71410_x().field_71441_e, new GameProfile(UUID.fromString(uuid), "p")) {};
        RenderPlayer renderer = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default");
        RenderPlayerEvent.Pre e = new RenderPlayerEvent.Pre(player, renderer, 0.5F, 0, 0, 0);
        MinecraftForge.EVENT_BUS.post(e);
        // True means a listener cancelled the normal player draw.
        return e.isCanceled();
    }

    /** The six listed players are drawn with the Ed model instead of the player model; anyone else is left alone. */
    @Test
    public void listedPlayersGetTheEdModel() throws Exception {
        StartTest.run();
        assertTrue(drawnInsteadOfPlayer("00000000-0000-4000-8000-000000000001"));
        assertTrue(drawnInsteadOfPlayer("00000000-0000-4000-8000-000000000006"));
        assertFalse(drawnInsteadOfPlayer("00000000-0000-4000-8000-000000000009"));
    }
}
