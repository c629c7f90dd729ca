/*
 * Loads an MDL exterior model from a thedalekmod path built from the constructor argument and
 * renders it with a swinging right door and a portal in the doorway. The model and part handles
 * are static, so all instances share the last-loaded model. renderDoors draws the whole model.
 * renderPortal draws the hidden portal part, either alone or wrapped around WorldPortal.render
 * through the MDL portal calls in a fixed order, and restores the 2D texture state it found.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class ModelGizmo extends ModelTardisBase {

    /**
     * Static, so each constructor call replaces the model that every instance of this class draws.
     */
    public static MDL TARDIS;
    public static Model LAMP, DOOR, PORTAL, INTERIOR_FRAME, INTERIOR_PORTAL;

    public ModelGizmo(String loc) {
        TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" +  loc + ".mdl");
        LAMP = TARDIS.getPart("lamp");
        DOOR = TARDIS.getPart("right_door");
        PORTAL = TARDIS.getPart("portal");
        INTERIOR_FRAME = TARDIS.getPart("interiorframe");
        INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
        // Hidden on the model, so renderPortal draws this part only by passing PORTAL to render.
        TARDIS.getPart("portal").hidden = true;
    }

    @Override
    public void applyOpacity(float opacity) {

    }

    @Override
    public void renderTardis(float scale) {

    }

    @Override
    public void renderDoors(float scale, float rotation, TileEntityTardis te) {
        // The angle in degrees is rotation times 90, negated: 1 gives -90 and 0.5 gives -45.
        if (DOOR != null) DOOR.yRotation = (-rotation *90);
        if (TARDIS != null) {

            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180, 0, 1, 0);
            TARDIS.render();
            GlStateManager.func_179114_b(180, 0, 1, 0);
            GlStateManager.func_179121_F();
        }
    }

    @Override
    public Model getLamp() {
        return LAMP;
    }

    @Override
    public void renderTardisLamp(float scale) {

    }

    @Override
    public void renderPortal(float scale, float rotation, TileEntityTardis te) {
        // Remembered so that the last lines restore it, whichever branch ran.
        boolean tex = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);//DO NOT REMOVE

        if (rotation > 0) {
            if (PORTAL != null && TARDIS != null) {
                // The other world is drawn only when te is present, renderBoti is on, te's door
                // rotation is positive and its render position is non-zero. Otherwise te is asked
                // to render and the bare portal is drawn.
                if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0 && te.getWorldRender().renderData.renderPos != 0) {

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180, 0, 1, 0);

                    // The required order is definePortal, the portal shape, openPortal, the other
                    // world, preOverlay, the portal shape again, then closePortal.
                    MDL.definePortal();
                    TARDIS.render(PORTAL);

                    MDL.openPortal();

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180, 0, 0, 1);
                    // Offsets to the portal part's origin plus transform on Y and Z. The next two
                    // lines reverse this offset and then the Z turn.
                    GlStateManager.func_179137_b(0, (PORTAL.yOrigin + PORTAL.yTransform), (PORTAL.zOrigin + PORTAL.zTransform));
                    WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
                    GlStateManager.func_179137_b(0, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform));
                    GlStateManager.func_179114_b(-180, 0, 0, 1);

                    if (INTERIOR_FRAME != null) TARDIS.render(INTERIOR_FRAME);
                    GlStateManager.func_179121_F();

                    MDL.preOverlay();

                    TARDIS.render(PORTAL);
                    MDL.closePortal();

                    GlStateManager.func_179114_b(180, 0, 1, 0);
                    GlStateManager.func_179121_F();
                } else{
                    if (rotation > 0 && te != null) te.requestRender();

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180, 0, 1, 0);
                    TARDIS.render(PORTAL);
                    GlStateManager.func_179114_b(180, 0, 1, 0);
                    GlStateManager.func_179121_F();
                }
            }
        }

        if (tex) GL11.glEnable(GL11.GL_TEXTURE_2D);
        else GL11.glDisable(GL11.GL_TEXTURE_2D);
    }
}
