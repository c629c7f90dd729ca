package com.quasaren.common.regeneration.skinchanging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.regeneration.RegenerationHandler;
import com.quasaren.main.StartTest;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.launcher.Start;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.junit.Test;

/** Job 25: midway through a regeneration the client picks a new skin from its pool; the server keeps it and tells every client. */
public class SkinChangingHandlerTest {

    @Test
    public void midRegenerationTheClientPicksASkinTheServerKeepsIt() throws Exception {
        StartTest.run();
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        IRegenerationCapability clientCap = RegenerationHandler.get(client);
        clientCap.setPreferredType(SkinChangingHandler.SkinChoice.STEVE);
        clientCap.setTicksExisted(150);

        // An empty pool gives no skin.
        DMRegenBuffered.steveSkins.clear();
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(client));
        StartTest.run("dalek-mod version");
        assertFalse(RegenerationHandler.get(Start.player).hasChangedSkin());

        File dir = new File(DMRegenBuffered.SKIN_DIR, "steve");
        dir.mkdirs();
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), "png", new File(dir, "test.png"));
        DMRegenBuffered.getAllSkinsbyType(SkinChangingHandler.SkinChoice.STEVE);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(client));
        StartTest.run("dalek-mod version");
        IRegenerationCapability serverCap = RegenerationHandler.get(Start.player);
        assertTrue(serverCap.hasChangedSkin());
        assertNotNull(serverCap.getSkinData().getBufferedImage());
        assertTrue(SkinChangingHandler.skins.containsKey(client.func_110124_au()));
        clientCap.setTicksExisted(0);
    }
}
