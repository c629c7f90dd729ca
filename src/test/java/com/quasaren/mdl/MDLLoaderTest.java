/*
 * Builds MDL archives in memory and feeds them to MDLLoader. It checks how the data_mdl.json entry
 * decides which .obj parts are kept, where they are placed and how parent and child parts are
 * linked. It also checks which malformed archives give null and which one throws. The zip helper
 * writes the json, one small triangle .obj per part name and two 2x2 PNG images. Each test starts
 * the program first, so the loader and the render calls run against a started program.
 */
package com.quasaren.mdl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quasaren.mdl.obj.Model;
import com.quasaren.main.StartTest;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import org.junit.Test;

public class MDLLoaderTest {

    /**
     * Three vertices, two texture coordinates, one normal and a single triangle face. Every part
     * shares this geometry, which is why a loaded part reports 3 vertices.
     */
    static final String CUBE = "v 0 0 0\nv 1 0 0\nv 1 1 0\nvt 0 0\nvt 1 1\nvn 0 0 1\nf 1/1/1 2/2/1 3/1/1\n";

    static byte[] zip(String json, String... objNames) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // A null json leaves the data_mdl.json entry out entirely, which the loader treats
            // differently from an empty entry (see the failure test).
            if (json != null) {
                zip.putNextEntry(new ZipEntry("data_mdl.json"));
                zip.write(json.getBytes(StandardCharsets.UTF_8));
            }
            for (String name : objNames) {
                zip.putNextEntry(new ZipEntry(name + ".obj"));
                zip.write(CUBE.getBytes(StandardCharsets.UTF_8));
            }
            // Every archive carries the same two images; MDL_ICO becomes the icon and skin is the
            // only texture name that resolves.
            for (String tex : new String[] {"skin", "MDL_ICO"}) {
                zip.putNextEntry(new ZipEntry(tex + ".png"));
                ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB), "png", zip);
            }
        }
        return out.toByteArray();
    }

    /** An archive becomes an MDL with its named parts placed from the json, children linked under their parent, and it draws. */
    @Test
    public void readsPartsTexturesAndChildren() throws Exception {
        StartTest.run();
        String json = "{\"textures\":[\"missing\",\"skin\"],\"object_data\":[{\"name\":\"body\",\"texture_index\":0,"
                + "\"offset\":[1,2,3],\"transform\":[4,5,6],\"rotate\":[7,8,9],\"scale\":[2,2,2],\"origin\":[0.5,0.5,0.5],"
                + "\"children\":[\"lid\"],\"glow\":true,\"disable_shading\":true},{\"name\":\"lid\",\"hidden\":true},{\"name\":\"absent\"}]}";
        // The archive has objs for body, lid and extra, but the json lists body, lid and absent.
        // Only names present in both become parts: extra has no json entry and absent has no obj,
        // so 2 models remain.
        MDL mdl = MDLLoader.loadMDL(new ByteArrayInputStream(zip(json, "body", "lid", "extra")));
        assertNotNull(mdl.MDLIcon);
        // The json names two textures but the archive only has skin.png, so the unresolved
        // "missing" entry is left out and one texture file remains.
        assertEquals(1, mdl.textureFiles.length);
        assertEquals(2, mdl.getModels().length);
        // Looking up BODY finds the part named body, so part lookup ignores case.
        Model body = mdl.getPart("BODY");
        assertEquals("body", body.objName);
        // Offset, transform and rotate come straight from the json triples; scale [2,2,2] is
        // checked through yScale and origin [0.5,0.5,0.5] through zOrigin.
        assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 2, 0.5}, new double[] {body.xOffset, body.yOffset, body.zOffset,
                body.xTransform, body.yTransform, body.zTransform, body.xRotation, body.yRotation, body.zRotation, body.yScale, body.zOrigin}, 0);
        assertTrue(body.glow && body.disable_shading && !body.hidden);
        assertEquals(3, body.getVertices().size());
        Model lid = mdl.getPart("lid");
        // The json's children list links lid under body as the same object, not a copy, and lid is
        // marked as a child while keeping its own hidden flag.
        assertSame(lid, body.children.get(0));
        assertTrue(lid.isChild && lid.hidden);
        assertNull(mdl.getPart("extra"));
        // Drawing the whole model and then a single part must not throw; nothing about their
        // output is asserted.
        mdl.render();
        mdl.render(body);
    }

    /** Failure results: no json or no object_data gives null, an empty json throws, a missing resource gives null. */
    @Test
    public void brokenArchivesGiveTheLoadersFailure() throws Exception {
        StartTest.run();
        // An archive with no data_mdl.json, or with a json lacking object_data, makes the loader
        // return null rather than throw.
        assertNull(MDLLoader.loadMDL(new ByteArrayInputStream(zip(null, "body"))));
        assertNull(MDLLoader.loadMDL(new ByteArrayInputStream(zip("{\"textures\":[]}", "body"))));
        try {
            // An empty json entry is the one case here that throws, and its message is checked
            // below.
            MDLLoader.loadMDL(new ByteArrayInputStream(zip("", "body")));
            fail("an empty data_mdl.json is no model");
        } catch (Exception e) {
            assertEquals("MDL Data is missing...", e.getMessage());
        }
        // Loading by domain and path gives null for a path that does not exist and a model with
        // parts for one shipped in the mod's assets.
        assertNull(MDLLoader.loadMDL("thedalekmod", "models/mdl/no_such_model.mdl"));
        assertFalse(MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/tt_capsule.mdl").getModels().length == 0);
    }
}
