/*
 * Tests the client GUI listeners by driving the live client that StartTest.run starts. Opening a
 * GuiMainMenu is swapped for GuiTitle2015 unless DMConfig.clientSide.CUSTOM_TITLE_SCREEN is false.
 * The overlay text event adds one mod line to the left list only while field_74330_P is true. A
 * GuiDisconnected whose reason is JSON naming a server address is replaced by GuiConnecting. The
 * client and DMConfig are static state shared with later tests, so each test puts the flag and the
 * screen back in finally.
 */
package com.quasaren.client.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.title.GuiTitle2015;
import com.quasaren.main.StartTest;
import com.quasaren.main.config.DMConfig;
import java.util.ArrayList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Test;

public class GuiEventHandlerTest {

    /** The main menu gives way to the mod's title screen while the setting is on. */
    @Test
    public void mainMenuIsReplacedByTheTitleScreenWhileEnabled() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        try {
            mc.func_147108_a(new GuiMainMenu());
            // The current screen's string form is the failure message, so a wrong replacement
            // shows which screen actually opened.
            assertTrue(String.valueOf(mc.field_71462_r), mc.field_71462_r instanceof GuiTitle2015);

            // With the flag off, the handler leaves the GuiMainMenu in place; the finally block
            // sets it back to true, which this test takes as the starting value.
            DMConfig.clientSide.CUSTOM_TITLE_SCREEN = false;
            mc.func_147108_a(new GuiMainMenu());
            assertTrue(mc.field_71462_r instanceof GuiMainMenu);
        } finally {
            DMConfig.clientSide.CUSTOM_TITLE_SCREEN = true;
            mc.func_147108_a(null);
        }
    }

    /** The F3 line, and a disconnect whose reason names a server connects there. */
    @Test
    public void debugLineAndServerSwitch() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(0, new ScaledResolution(mc));
        ArrayList<String> left = new ArrayList<>();
        // With field_74330_P false the listener adds nothing, which the empty list confirms before
        // the true case is tried on the same list.
        mc.field_71474_y.field_74330_P = false;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(parent, left, new ArrayList<>()));
        assertTrue(left.isEmpty());
        mc.field_71474_y.field_74330_P = true;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(parent, left, new ArrayList<>()));
        // The flag is reset before the assertion, so a failing check cannot leave it on for other
        // tests.
        mc.field_71474_y.field_74330_P = false;
        assertEquals("[Dalek Mod (Update 62.1.0)]", left.toString());

        try {
            mc.func_147108_a(new GuiDisconnected(null, "disconnect.lost", new TextComponentString("Kicked")));
            assertTrue(mc.field_71462_r instanceof GuiDisconnected);
            mc.func_147108_a(new GuiDisconnected(null, "disconnect.lost", new TextComponentString("{\"serverIP\":\"\",\"serverName\":\"Hub\"}")));
            assertTrue(mc.field_71462_r instanceof GuiDisconnected);
            // Only this reason, whose serverIP holds an address and port, makes the handler
            // reconnect; the plain text and the JSON without an address both leave GuiDisconnected
            // open.
            mc.func_147108_a(new GuiDisconnected(null, "disconnect.lost", new TextComponentString("{\"serverIP\":\"localhost:25566\",\"serverName\":\"Hub\"}")));
            assertTrue(String.valueOf(mc.field_71462_r), mc.field_71462_r instanceof GuiConnecting);
            assertFalse(mc.field_71462_r instanceof GuiDisconnected);
        } finally {
            mc.func_147108_a(null);
        }
    }
}
