/*
 * Loads an MDL exterior from a thedalekmod path built from the constructor argument and renders it
 * with two doors swinging in opposite directions and a portal part. The MDL and part handles are
 * static and shared by all instances. renderDoors draws the full model and, when renderBoti is
 * off, draws the portal part again over it. renderPortal either wraps WorldPortal.render with the
 * MDL portal calls in a fixed order or draws the bare portal, then restores the 2D texture state.
 * There is no lamp, so getLamp returns null.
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

public class ModelTT extends ModelTardisBase {
    public static MDL TARDIS;
    public static Model DOOR, DOORL, PORTAL;


    public ModelTT(String loc) {
        TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" +  loc + ".mdl");
        DOOR = TARDIS.getPart("door");
        DOORL = TARDIS.getPart("leftdoor");
        PORTAL = TARDIS.getPart("portal");
    }

    @Override
    public void applyOpacity(float opacity) {

    }

    @Override
    public void renderTardis(float scale) {

    }

    @Override
    public void renderDoors(float scale, float rotation, TileEntityTardis te) {
        if (TARDIS != null) {
            // The rotation goes through Math.toDegrees, so it is read as radians: 1.5708 gives -90
            // for the right door and 90 for the left.
            DOOR.yRotation = -Math.toDegrees(rotation);
            DOORL.yRotation = Math.toDegrees(rotation);
        }
        if (TARDIS != null) {

            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180, 0, 1, 0);
            TARDIS.render();
            GlStateManager.func_179121_F();

        }
        // With renderBoti off, the portal part is drawn here as well, on top of the full model.
        if (PORTAL != null && !DMConfig.clientSide.renderBoti) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180, 0, 1, 0);
            TARDIS.render(PORTAL);
            GlStateManager.func_179121_F();
        }

    }

    @Override
    public void renderTardisLamp(float scale) {

    }
    @Override
    public void renderPortal(float scale, float rotation, TileEntityTardis te) {
        boolean tex = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);//DO NOT REMOVE

        if (rotation > 0) {
            // Requires te, renderBoti, a positive door rotation on te and a non-zero render
            // position. Otherwise te is asked to render and the bare portal is drawn.
            if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0 && te.getWorldRender().renderData.renderPos != 0) {

                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180, 0, 1, 0);

                MDL.definePortal();
                TARDIS.render(PORTAL);

                MDL.openPortal();

                // These turns and the translation, whose Z is the portal's origin plus transform
                // minus 1, are never reversed explicitly. They stay inside the outer pair that is
                // closed after closePortal.
                GlStateManager.func_179114_b(180, 1, 0, 0);
                GlStateManager.func_179114_b(-180, 0, 1, 0);
                GlStateManager.func_179137_b(0, PORTAL.yOrigin + PORTAL.yTransform, (PORTAL.zOrigin + PORTAL.zTransform) - 1);

                GlStateManager.func_179094_E();
                WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
                GlStateManager.func_179121_F();

                MDL.preOverlay();

                TARDIS.render(PORTAL);

                MDL.closePortal();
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
        if (tex) GL11.glEnable(GL11.GL_TEXTURE_2D);
        else GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    @Override
    public Model getLamp() {
        return null;
    }
}
