/*
 * Writes small MDL model folders next to the compiled test classes and loads them with
 * DMMDLLoader.loadModel, then inspects the ModelMDL parts and draws them. The first test covers a
 * box model with one child, an OBJ mesh and a texture, and also a name with no folder. The second
 * covers a data.json state that poses a nested part. Each test writes to its own folder name, so
 * neither reads the other's files.
 */
package com.quasaren.client.model.mdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.main.StartTest;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Test;

public class ModelMDLTest {

    /** DMMDLLoader.loadModel builds a ModelMDL from a model folder (boxes with children, obj, texture) that draws;
     *  a missing folder gives an empty model that draws nothing. */
    @Test
    public void loadsBoxModelsThatDraw() throws Exception {
        StartTest.run();
        // The code source location of the test class is a classpath root, so the folders written
        // under it sit on the classpath.
        File root = new File(ModelMDLTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File dir = new File(root, "assets/thedalekmod/models/mdl/iss12_box");
        dir.mkdirs();
        // texture_size [32,16] sets the width checked below to 32. The rotation is in degrees, so
        // 90 must come back on the root part as about 1.5708 radians. The one child named top
        // becomes the root's single child.
        Files.write(new File(dir, "model.json").toPath(), ("{\"texture_size\":[32,16],\"shapes\":[{\"name\":\"base\",\"size\":[2,2,2],"
                + "\"rotation\":[90,0,0],\"children\":[{\"name\":\"top\"}]}]}").getBytes(StandardCharsets.UTF_8));
        // This is a minimal Wavefront OBJ: three vertices, one texture coordinate, one normal and
        // one triangle whose 1-based indices use all of them.
        Files.write(new File(dir, "model.obj").toPath(), "v 0 0 0\nv 1 0 0\nv 1 1 0\nvt 0 0\nvn 0 0 1\nf 1/1/1 2/1/1 3/1/1\n".getBytes(StandardCharsets.UTF_8));
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB), "png", new File(dir, "texture.png"));

        ModelMDL model = DMMDLLoader.loadModel("iss12_box", true);
        assertEquals(1, model.getParts().size());
        assertEquals(32, model.field_78090_t);
        // The 1e-6 tolerance allows for float rounding in the degree-to-radian conversion.
        assertEquals((float) Math.toRadians(90), model.getParts().get(0).field_78795_f, 1e-6);
        assertTrue(model.getParts().get(0).field_78805_m.size() == 1);
        assertNotNull(model.getObjModel());
        assertNotNull(model.getTexture());
        model.renderModel(0.0625F);

        // No folder exists for this name, yet loadModel returns a model with an empty parts list,
        // and renderModel on it must still complete.
        ModelMDL empty = DMMDLLoader.loadModel("no_such_model");
        assertTrue(empty.getParts().isEmpty());
        empty.renderModel(0.0625F);
    }

    /** A data.json state posing a nested part with only a position and a rotation (degrees) draws it so. */
    @Test
    public void stateOfANestedPartPosesIt() throws Exception {
        StartTest.run();
        File root = new File(ModelMDLTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File dir = new File(root, "assets/thedalekmod/models/mdl/iss29_states");
        dir.mkdirs();
        // This model.json gives no size, position or rotation, so the pose checked below can come
        // only from the state.
        Files.write(new File(dir, "model.json").toPath(), "{\"shapes\":[{\"name\":\"base\",\"children\":[{\"name\":\"top\"}]}]}".getBytes(StandardCharsets.UTF_8));
        // The default state targets the child by shape_name top, with position [1,2,3] and
        // rotation [0,90,0] in degrees.
        Files.write(new File(dir, "data.json").toPath(), ("{\"model_states\":[{\"state\":\"default\",\"shape_name\":\"top\","
                + "\"state_position\":[1,2,3],\"state_rotation\":[0,90,0]}]}").getBytes(StandardCharsets.UTF_8));

        ModelMDL model = DMMDLLoader.loadModel("iss29_states");
        // The pose is read only after renderModel, the point at which the state is expected to
        // have been applied.
        model.renderModel(0.0625F);
        ModelRendererPatch top = (ModelRendererPatch) model.getParts().get(0).field_78805_m.get(0);
        // The first position component, 1, is expected in field_78800_c while field_82906_o stays
        // 0. The Y rotation of 90 degrees becomes pi/2 radians in field_78796_g.
        assertEquals(1F, top.field_78800_c, 1e-6);
        assertEquals(0F, top.field_82906_o, 1e-6);
        assertEquals((float) Math.toRadians(90), top.field_78796_g, 1e-6);
    }
}
