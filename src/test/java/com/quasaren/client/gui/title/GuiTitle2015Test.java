/*
 * Checks the carousel title screen. It must build eight buttons, and button 1 must toggle the
 * TITLE_MUSIC client setting and stop the title music when switching it off. Button 0 must open
 * the account screen. The static setting is forced on before the test and restored in finally,
 * because other code reads the same config.
 */
package com.quasaren.client.gui.title;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.gui.GuiQuasaRenAccount;
import com.quasaren.main.StartTest;
import com.quasaren.main.config.DMConfig;
import net.minecraft.client.Minecraft;
import org.junit.Test;

public class GuiTitle2015Test {

    /** The carousel title screen switches its music setting and opens the account screen. */
    @Test
    public void musicSwitchAndAccountButton() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        GuiTitle2015 title = new GuiTitle2015();
        DMConfig.clientSide.TITLE_MUSIC = true;
        try {
            mc.func_147108_a(title);
            assertTrue(title.buttons.size() == 8);
            ClientInput.tick(title, 3);
            // The music is started by hand so the test can see the switch-off stop it.
            mc.func_147118_V().func_147682_a(GuiTitle2015.music);
            ClientInput.click(title, 1);
            assertFalse(DMConfig.clientSide.TITLE_MUSIC);
            assertFalse(mc.func_147118_V().func_147692_c(GuiTitle2015.music));
            // A second click turns the setting back on.
            ClientInput.click(title, 1);
            assertTrue(DMConfig.clientSide.TITLE_MUSIC);
            ClientInput.click(title, 0);
            assertTrue(mc.field_71462_r instanceof GuiQuasaRenAccount);
        } finally {
            DMConfig.clientSide.TITLE_MUSIC = true;
            mc.func_147108_a(null);
        }
    }
}
