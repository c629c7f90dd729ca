package com.quasaren.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import org.junit.Test;

public class GuiTitleTest {

    /** The menu-list title screen lays out, ticks its background, ignores Escape, opens the account screen. */
    @Test
    public void titleScreenRunsAndOpensTheAccountScreen() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        GuiTitle title = new GuiTitle();
        try {
            mc.func_147108_a(title);
            ClientInput.tick(title, 3);
            ClientInput.key(title, (char) 27, 1);
            assertTrue(mc.field_71462_r == title);
            ClientInput.click(title, 0);
            assertTrue(String.valueOf(mc.field_71462_r), mc.field_71462_r instanceof GuiQuasaRenAccount);
        } finally {
            mc.func_147108_a(null);
        }
    }

    /** Sign-in and bug report work against the stand-in service, which answers "not signed in". */
    @Test
    public void loginAndBugReportWithoutAnAccount() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        try {
            GuiLoggingIn login = new GuiLoggingIn();
            mc.func_147108_a(login);
            ClientInput.tick(login, 20);
            assertTrue(mc.field_71462_r == login);
            ClientInput.tick(login, 1);
            assertTrue(mc.field_71462_r instanceof GuiQuasaRenAccount);

            GuiBugReport report = new GuiBugReport();
            mc.func_147108_a(report);
            ClientInput.tick(report, 1);
            ClientInput.type(report, "Crash");
            assertEquals("Crash", report.title.func_146179_b());
            // Not signed in: the report button stays off, so nothing is posted.
            assertTrue(!ClientInput.button(report, 1).field_146124_l);
            ClientInput.click(report, 1);
            assertEquals("", report.error);
            ClientInput.click(report, 0);
            assertTrue(mc.field_71462_r instanceof GuiTitle);
        } finally {
            mc.func_147108_a(null);
        }
    }
}
