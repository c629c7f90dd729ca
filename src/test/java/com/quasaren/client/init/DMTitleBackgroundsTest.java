/*
 * Runs every listed title background through one full cycle at an 854 by 480 size: setup, init,
 * update, render and close. It then gives a fresh weeping-angels background 90 updates and stops
 * the three horror sounds. The next update must start one of them.
 */
package com.quasaren.client.init;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.title.backgrounds.GuiBackgroundWeepingAngels;
import com.quasaren.client.gui.title.backgrounds.IGuiBackground;
import com.quasaren.common.init.DMSoundManager;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import org.junit.Test;

public class DMTitleBackgroundsTest {

    /** The start lists the backgrounds; each runs its cycle, and the angels start a sound at update 90. */
    @Test
    public void backgroundsAreListedAndCycle() throws Exception {
        StartTest.run();
        assertNotNull(DMTitleBackgrounds.VORTEX);
        // At least eleven backgrounds must be listed.
        assertTrue(DMTitleBackgrounds.getBackgrounds().size() >= 11);
        for (IGuiBackground bg : DMTitleBackgrounds.getBackgrounds()) {
            bg.setupGui();
            bg.initGui();
            bg.update(854, 480, 0, 0);
            bg.render(854, 480, 0, 0, 0);
            bg.guiClosed();
        }
        SoundHandler sounds = Minecraft.func_71410_x().func_147118_V();
        GuiBackgroundWeepingAngels angels = new GuiBackgroundWeepingAngels();
        for (int i = 0; i < 90; i++) angels.update(854, 480, 0, 0);
        // All three sounds are stopped first, so a sound playing at the end must come from the
        // 91st update.
        sounds.func_147683_b(DMSoundManager.SOUND_HORROR_1);
        sounds.func_147683_b(DMSoundManager.SOUND_HORROR_2);
        sounds.func_147683_b(DMSoundManager.SOUND_HORROR_3);
        angels.update(854, 480, 0, 0);
        assertTrue(sounds.func_147692_c(DMSoundManager.SOUND_HORROR_1) || sounds.func_147692_c(DMSoundManager.SOUND_HORROR_2) || sounds.func_147692_c(DMSoundManager.SOUND_HORROR_3));
    }
}
