/*
 * Loads an MDL exterior model from a thedalekmod path built from the constructor argument, then
 * draws it with a right door that swings by the open amount and a portal part in the doorway.
 * Every handle is static, so a new instance swaps the model used by all instances. renderPortal
 * draws the hidden portal shape alone, or uses it to frame WorldPortal.render through MDL's portal
 * calls in a set order. The 2D texture enable state is put back as found.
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

public class ModelSnackMachine extends ModelTardisBase {
    /**
     * Shared by all instances and reassigned by every constructor call.
     */
    public static MDL TARDIS;
    public static Model LAMP, DOOR;
    public static Model PORTAL;
    public static Model INTERIOR_FRAME;
    public static Model INTERIOR_PORTAL;

    public ModelSnackMachine(String loc) {
        TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" +  loc + ".mdl");
        LAMP = TARDIS.getPart("lamp");
        DOOR = TARDIS.getPart("right_door");
        PORTAL = TARDIS.getPart("portal");
        INTERIOR_FRAME = TARDIS.getPart("interiorframe");
        INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
        // Hidden here, so it is drawn only where renderPortal passes PORTAL to render.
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
        // A rotation of 1 yields -90 degrees, and 0.5 yields -45.
        if (DOOR != null) DOOR.yRotation = (-rotation *90);
        if (TARDIS != null) {
            GlStateManager.func_179094_E();
            // Paired with the opposite turn before func_179121_F, so the Y flip is reversed after
            // this draw.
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
        boolean tex = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);//DO NOT REMOVE

        if (rotation > 0) {
            if (PORTAL != null && TARDIS != null) {
                // All four conditions must hold for the other world to be drawn: te present,
                // renderBoti set, te's door rotation above zero and a non-zero render position.
                if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0 && te.getWorldRender().renderData.renderPos != 0) {

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180, 0, 1, 0);

                    MDL.definePortal();
                    TARDIS.render(PORTAL);

                    MDL.openPortal();

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180, 0, 0, 1);
                    // Places WorldPortal's drawing at the portal part's origin plus transform on Y
                    // and Z, under a 180-degree Z turn. Both are reversed right after.
                    GlStateManager.func_179137_b(0, (PORTAL.yOrigin + PORTAL.yTransform), (PORTAL.zOrigin + PORTAL.zTransform));
                    WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
                    GlStateManager.func_179137_b(0, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform));
                    GlStateManager.func_179114_b(-180, 0, 0, 1);

                    // This part is optional and is drawn inside the same pair as the world view.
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
