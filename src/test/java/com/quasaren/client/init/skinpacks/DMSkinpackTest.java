/*
 * Runs the skin-pack path from start to finish. It checks the models listed at start, then writes
 * a valid pack archive and an invalid one into the skinpack folder and reloads through
 * DMSkinpack.clearCache. After the reload it reads the pack, model and texture from DMSkinpack's
 * static maps and posts a player render event. The order matters: the pack must be loaded under id
 * 77 before addSession refers to it, and the session must exist before the event is posted.
 */
package com.quasaren.client.init.skinpacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.init.skinpacks.skinpack.Skinpack;
import com.quasaren.client.model.entities.ModelOod;
import com.quasaren.main.StartTest;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Test;

public class DMSkinpackTest {

    /** The start lists the skin-pack models; a pack archive in the skinpack folder is read
     *  on reload (a broken archive is skipped), and a player with a session is drawn with the pack's model. */
    @Test
    public void packsLoadAndAPlayerIsDrawnWithTheirModel() throws Exception {
        // StartTest.run starts the client, which fills DMSkinpack.models before the first
        // assertions read it.
        StartTest.run();
        assertTrue(DMSkinpack.models.get("Ood") instanceof ModelOod);
        assertTrue(DMSkinpack.models.containsKey("ModelSteve") && DMSkinpack.models.containsKey("Mondan"));

        // This path is relative, so the folder sits under the process's working directory. mkdirs
        // does nothing if the folder already exists.
        File dir = new File("mods/Dalek Mod/cdn/skinpacks");
        dir.mkdirs();
        // The archive holds a 4x4 blank ARGB PNG at skins/ood.png and a pack.json with one skin.
        // That skin's texture_location is skins/ood, without the extension, and the textures check
        // below expects exactly that key.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "skinpack_iss12.skinpack")))) {
            zip.putNextEntry(new ZipEntry("skins/ood.png"));
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", zip);
            zip.putNextEntry(new ZipEntry("pack.json"));
            zip.write(("{\"pack_name\":\"Test\",\"pack_creator\":\"me\",\"pack_id\":77,\"pack_content\":["
                    + "{\"name\":\"Oodie\",\"model_name\":\"Ood\",\"texture_location\":\"skins/ood\"}]}").getBytes(StandardCharsets.UTF_8));
        }
        // This is plain text under a .skinpack name, so the reload meets a file that is not a
        // readable zip.
        Files.write(new File(dir, "skinpack_broken.skinpack").toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
        // clearCache sets off the reload of the folder that every pack, texture and descriptor
        // check below depends on.
        DMSkinpack.clearCache();
        // The reload leaves no archive open.
        String archive = new File(dir, "skinpack_iss12.skinpack").getCanonicalPath();
        // This lists the process's open file descriptors through the Linux /proc filesystem. Each
        // one is a symlink to what it has open, so a target equal to the archive's canonical path
        // would mean the archive is still open.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                assertFalse(archive.equals(Files.readSymbolicLink(fd.toPath()).toString()));
            } catch (java.nio.file.NoSuchFileException closedMeanwhile) {
            }
        }
        // Both files are deleted only after the descriptor check, and the pack assertions that
        // follow read what the reload kept rather than the files.
        new File(dir, "skinpack_broken.skinpack").delete();
        new File(dir, "skinpack_iss12.skinpack").delete();

        // 77 is the pack_id written in pack.json and is the key skinPacks is read by.
        Skinpack pack = DMSkinpack.skinPacks.get(77);
        assertEquals("Test", pack.getSkinpackName());
        // The model_name Ood in the pack resolves to the same ModelOod type the start listed under
        // Ood.
        assertTrue(pack.getSkins()[0].getModel() instanceof ModelOod);
        assertTrue(DMSkinpack.textures.containsKey("skins/ood"));

        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        // Each listed model is drawn once against the player at scale 0.0625 (1/16). Null entries
        // in the map are skipped.
        for (ModelBase model : DMSkinpack.models.values()) {
            if (model != null) model.func_78088_a(player, 0, 0, 0, 0, 0, 0.0625F);
        }
        // The session ties the player's name to pack 77, the same pack id loaded above.
        DMSkinpack.addSession(player.func_70005_c_(), 77, 0);
        RenderPlayer renderer = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default");
        RenderPlayerEvent.Pre pre = new RenderPlayerEvent.Pre(player, renderer, 0.5F, 0, 0, 0);
        MinecraftForge.EVENT_BUS.post(pre);
        // A cancelled Pre event means the player was not drawn by the default renderer, which the
        // test takes as the pack model being used.
        assertTrue(pre.isCanceled());
        // Deleting the session leaves the player with none, which sessionExists confirms.
        DMSkinpack.deleteSession(player.func_70005_c_());
        assertFalse(DMSkinpack.sessionExists(player.func_70005_c_()));
    }
}
