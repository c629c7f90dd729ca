/*
 * Writes a minimal model archive for one Dalek variant onto the test class path, then re-runs the
 * Dalek render registry so it binds that file. A Dalek of that variant is drawn with head yaw 30
 * and pitch 30, and the test checks the turns the renderer left on the model's head, eye and gun
 * parts. A second variant with no file yields a null model, and drawing it must still complete
 * without throwing.
 */
package com.quasaren.client.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.main.StartTest;
import com.quasaren.mdl.MDL;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import org.junit.Test;

public class DMDalekRenderRegistryTest {

    /** Each Dalek variant is bound to its model file; a Dalek of that variant is drawn by ModelDalek
     *  with head, eye and gun turned by yaw and pitch; a variant whose file is absent draws nothing. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void variantModelsAreBoundAndPosed() throws Exception {
        StartTest.run();
        // Resolves the directory the test classes were loaded from, so the written file sits under
        // the same resource root.
        File root = new File(DMDalekRenderRegistryTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File file = new File(root, "assets/thedalekmod/models/mdl/entity/daleks/dalek_weetabix.mdl");
        file.getParentFile().mkdirs();
        // The archive holds a JSON manifest naming one texture and four parts, an empty object
        // entry per part, and a one-pixel PNG. The part entries are opened with no bytes written.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("data_mdl.json"));
            zip.write("{\"textures\":[\"t\"],\"object_data\":[{\"name\":\"body\"},{\"name\":\"head\"},{\"name\":\"eye\"},{\"name\":\"gun\"}]}".getBytes(StandardCharsets.UTF_8));
            for (String part : new String[] {"body", "head", "eye", "gun"}) zip.putNextEntry(new ZipEntry(part + ".obj"));
            zip.putNextEntry(new ZipEntry("t.png"));
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", zip);
        }
        // The registry is run after the file exists so that binding can find it.
        DMDalekRenderRegistry.init();

        EntityDalek dalek = new EntityDalek(Minecraft.func_71410_x().field_71441_e);
        // A Dalek's ID is its variant's index in the registry list.
        dalek.setDalekID(DMDalekRegistry.getDaleks().indexOf(DMDalekRegistry.DALEK_WEETABIX));
        RenderLivingBase renderer = (RenderLivingBase) Minecraft.func_71410_x().func_175598_ae().func_78713_a(dalek);
        // Yaw 30 and pitch 30 are passed as the head angles.
        renderer.func_177087_b().func_78088_a(dalek, 0, 0, 10, 30, 30, 0.0625F);
        MDL model = DMDalekRegistry.DALEK_WEETABIX.getModel(dalek);
        // Yaw 30 turns the head to -30, pitch 30 tilts the eye to 30, and the gun follows the same
        // pitch only to 20.
        assertEquals(-30, model.getPart("head").yRotation, 1e-4);
        assertEquals(30, model.getPart("eye").xRotation, 1e-4);
        assertEquals(20, model.getPart("gun").xRotation, 1e-4);

        dalek.setDalekID(DMDalekRegistry.getDaleks().indexOf(DMDalekRegistry.DALEK_REDTOP));
        // The variant without a model file has a null model, yet the draw on the next line must
        // not fail.
        assertNull(DMDalekRegistry.DALEK_REDTOP.getModel(dalek));
        renderer.func_177087_b().func_78088_a(dalek, 0, 0, 10, 30, 30, 0.0625F);
    }
}
