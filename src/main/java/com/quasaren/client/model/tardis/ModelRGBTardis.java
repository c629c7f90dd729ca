/*
 * Loads an MDL exterior model from a thedalekmod path built from the constructor argument and
 * renders it with one swinging door and a portal in the doorway. It has no lamp part. The model
 * and part handles are static and shared by all instances. renderDoors draws the whole model.
 * renderPortal draws the hidden portal part, either alone or wrapped around WorldPortal.render
 * through the MDL portal calls in a fixed order, then restores the 2D texture state it found.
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

public class ModelRGBTardis extends ModelTardisBase {
    public static MDL TARDIS;
    public static Model PORTAL, DOOR;
    public ModelRGBTardis(String loc) {
        TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" +  loc + ".mdl");
        PORTAL = TARDIS.getPart("portal");
        DOOR = TARDIS.getPart("door");
        // Hidden on the model, so renderPortal draws it only by passing PORTAL to render.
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
        // The angle in degrees is rotation times 90, not negated: 1 gives 90 and 0.5 gives 45.
        if (DOOR != null) DOOR.yRotation = (rotation*90);
        if (TARDIS != null) {

            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180, 0, 1, 0);
            TARDIS.render();
            GlStateManager.func_179114_b(180, 0, 1, 0);
            GlStateManager.func_179121_F();

        }
    }

    @Override
    public void renderTardisLamp(float scale) {
    }

    @Override
    public Model getLamp() {
        // Returns null because this model loads no lamp part.
        return null;
    }

    @Override
    public void renderPortal(float scale, float rotation, TileEntityTardis te) {
        boolean tex = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);//DO NOT REMOVE

        if (rotation > 0) {
            if (PORTAL != null && TARDIS != null) {
                // The other world needs te present, renderBoti on, te's door rotation positive and
                // a non-zero render position. Otherwise te is asked to render and the bare portal
                // is drawn.
                if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0 && te.getWorldRender().renderData.renderPos != 0) {

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180, 0, 1, 0);

                    MDL.definePortal();
                    TARDIS.render(PORTAL);

                    MDL.openPortal();

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180, 0, 0, 1);
                    // The Z offset is the portal part's origin plus transform, less 0.7. With a
                    // sum of 2.0 this moves 1.3, and the line after WorldPortal.render moves back
                    // by -1.3.
                    GlStateManager.func_179137_b(0, (PORTAL.yOrigin + PORTAL.yTransform), (PORTAL.zOrigin + PORTAL.zTransform)-0.7F);
                    WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
                    GlStateManager.func_179137_b(0, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform)+0.7F);
                    GlStateManager.func_179114_b(-180, 0, 0, 1);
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
