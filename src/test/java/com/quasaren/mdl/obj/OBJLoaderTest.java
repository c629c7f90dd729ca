/*
 * Feeds a small Wavefront text through OBJLoader.INSTANCE, checks the parsed Model's vertices,
 * texture coordinates, normals, faces and smoothing flag, and then renders it.
 */
package com.quasaren.mdl.obj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class OBJLoaderTest {

    /** Wavefront v/vt/vn/f/s text becomes a Model (triangles and quads; other lines and face sizes skipped), and it draws. */
    @Test
    public void parsesWavefrontText() {
        // Four vertices and one texture coordinate. The three f lines give a triangle, a quad and
        // a two-index face; only the first two are kept, so there are 2 faces. The quad's indices
        // stay 1 to 4, exactly as written in the file.
        String text = "# comment\no part\nv 0 0 0\nv 1 0 0\nv 1 1 0\nv 0 1 0\nvt 0.25 0.5\nvn 0 0 1\n"
                + "f 1/1/1 2/1/1 3/1/1\nf 1/1/1 2/1/1 3/1/1 4/1/1\nf 1/1/1 2/1/1\ns off\n";
        Model model = OBJLoader.INSTANCE.loadModel(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        assertEquals(4, model.getVertices().size());
        assertEquals(1.0F, model.getVertices().get(2).getY(), 0);
        assertEquals(0.25F, model.getTextureCoordinates().get(0).getX(), 0);
        assertTrue(model.hasNormals() && model.hasTextureCoordinates());
        assertEquals(2, model.getFaces().size());
        assertArrayEquals(new int[] {1, 2, 3, 4}, model.getFaces().get(1).getVertices());
        // The trailing "s off" leaves smooth shading disabled.
        assertFalse(model.isSmoothShadingEnabled());
        OBJLoader.INSTANCE.render(model);
    }
}
