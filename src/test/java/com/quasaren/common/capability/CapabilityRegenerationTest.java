/*
 * Runs a full regeneration of the shared player and checks that the new skin comes from the skin
 * pool, on both the server and the client copies. A 64x64 PNG with one marker pixel is written
 * into the alex skin folder and the pool is read again. The regeneration settings screen is
 * clicked until skin changes are on and alex is chosen, and the player is moved and given 1000
 * damage. Ticks then run until regeneration ends. The finally block deletes the file, reads the
 * pool again, and puts the capability and the player's position back.
 */
package com.quasaren.common.capability;

import static org.junit.Assert.assertEquals;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.regeneration.RegenerationHandler;
import com.quasaren.common.regeneration.skinchanging.DMRegenBuffered;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.main.StartTest;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.TeleportUtils;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.launcher.Start;
import net.minecraft.util.DamageSource;
import org.junit.Test;

public class CapabilityRegenerationTest {

    /** The client follows the server's regeneration and, midway, changes the player's skin to one from its pool. */
    @Test
    public void regenerationChangesTheSkin() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        // The low 24 bits of nanoTime, with full alpha set, give the marker colour; for example, a
        // nanoTime ending in 0x12ABCDEF gives 0xFFABCDEF.
        int colour = 0xFF000000 | (int) (System.nanoTime() & 0xFFFFFF);
        BufferedImage skin = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        // Only pixel 3,3 carries the marker, and the checks below read that same pixel from the
        // regenerated skins.
        skin.setRGB(3, 3, colour);
        File dir = new File(DMRegenBuffered.SKIN_DIR, "alex");
        dir.mkdirs();
        File file = new File(dir, "regeneration-test.png");
        ImageIO.write(skin, "png", file);
        try {
            // Reading the alex pool again picks up the file just written.
            DMRegenBuffered.getAllSkinsbyType(SkinChangingHandler.SkinChoice.ALEX);
            // The settings screen starts from the stored settings: skin changes are turned on (off and on
            // again when on), and "New skin" is cycled to alex (random -> none -> steve -> alex).
            Start.tick();
            mc.field_71439_g.openGui(TheDalekMod.instance, DMGuiHandler.GUI_REGEN, mc.field_71441_e, 0, 0, 0);
            // The do-while clicks before testing the label, so a setting that is already ON is
            // turned off and on again before the loop stops.
            do ClientInput.click(mc.field_71462_r, 0); while (!ClientInput.button(mc.field_71462_r, 0).field_146126_j.endsWith("ON"));
            do ClientInput.click(mc.field_71462_r, 1); while (!ClientInput.button(mc.field_71462_r, 1).field_146126_j.endsWith("alex"));
            // Button 2 leaves the screen; reopening it after a tick shows that the alex choice was
            // kept.
            ClientInput.click(mc.field_71462_r, 2);
            Start.tick();
            mc.field_71439_g.openGui(TheDalekMod.instance, DMGuiHandler.GUI_REGEN, mc.field_71441_e, 0, 0, 0);
            assertEquals("New skin: alex", ClientInput.button(mc.field_71462_r, 1).field_146126_j);
            ClientInput.click(mc.field_71462_r, 2);
            // The player is moved to 7150, 64, 7150 in dimension 0 before being hurt.
            TeleportUtils.teleportToDimension(Start.player, 0, 7150, 64, 7150, 0, 0);

            IRegenerationCapability cap = RegenerationHandler.get(Start.player);
            Start.player.func_70606_j(Start.player.func_110138_aP());
            Start.player.func_70097_a(DamageSource.field_76377_j, 1000);
            // At most 600 ticks run, stopping early once both the pre-regeneration ticks and the
            // regeneration ticks are 0.
            for (int i = 0; i < 600 && (cap.getPreRegenTicks() > 0 || cap.getTicksExisted() > 0); i++) Start.tick();
            assertEquals(0, cap.getTicksExisted());
            // Both the server capability and the client player's capability must hold the marker
            // colour, which shows the skin reached the client as well.
            assertEquals(colour, cap.getSkinData().getBufferedImage().getRGB(3, 3));
            assertEquals(colour, RegenerationHandler.get(mc.field_71439_g).getSkinData().getBufferedImage().getRGB(3, 3));
        } finally {
            // The cleanup runs even if an assert failed: the pool is read again without the test
            // file, and the capability is reset to full regenerations, the random type and no skin
            // change, then synced. The player then goes back to 0.5, 64, 0.5.
            file.delete();
            DMRegenBuffered.getAllSkinsbyType(SkinChangingHandler.SkinChoice.ALEX);
            IRegenerationCapability cap = RegenerationHandler.get(Start.player);
            cap.setRegenCount(CapabilityRegeneration.MAX_REGENERATIONS);
            cap.setPreferredType(SkinChangingHandler.SkinChoice.RANDOM);
            cap.setSkinChanged(false);
            cap.getSkinData().reset();
            cap.syncToPlayer();
            TeleportUtils.teleportToDimension(Start.player, 0, 0.5, 64, 0.5, 0, 0);
        }
    }
}
