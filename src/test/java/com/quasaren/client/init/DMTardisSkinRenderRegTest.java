/*
 * Sets up one TARDIS tile in the client world, with a matching TARDIS record in the client cache.
 * It then switches that record's exterior through every chameleon skin and draws the tile with
 * each. A skin without a model fails the assertion before it is drawn. The 1963 skin's texture
 * path and model class are checked by value first.
 */
package com.quasaren.client.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.model.tardis.Model1963;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class DMTardisSkinRenderRegTest {

    /** Every chameleon skin gets its model and texture at the start, and the TARDIS renderer draws each. */
    @Test
    public void everySkinIsBoundAndDrawn() throws Exception {
        StartTest.run();
        TileEntitySpecialRenderer<TileEntityTardis> renderer = TileEntityRendererDispatcher.field_147556_a.func_147546_a(TileEntityTardis.class);
        TileEntityTardis te = new TileEntityTardis();
        te.func_174878_a(new BlockPos(5, 80, 5));
        te.func_145834_a(Minecraft.func_71410_x().field_71441_e);
        // The tile and the cached record share ID 4242.
        te.tardisID = 4242;
        TardisData data = new TardisData(4242);
        ClientTardisCache.setTardisData(4242, data);
        assertEquals("thedalekmod:textures/tileentities/tardis/tardis_dm_a.png", DMTardisSkinReg.TARDIS_1963.getTexture().toString());
        assertTrue(DMTardisSkinReg.TARDIS_1963.getModel() instanceof Model1963);
        for (ChameleonCircuitBase skin : DMTardis.getTardisSkinArray()) {
            assertNotNull("skin " + skin.getID(), skin.getModel());
            // Changing the cached record's exterior ID switches the skin drawn next.
            data.setExteriorID(skin.getID());
            // Draws at the origin with partial tick 0.5.
            renderer.func_192841_a(te, 0, 0, 0, 0.5F, -1, 1.0F);
        }
    }
}
