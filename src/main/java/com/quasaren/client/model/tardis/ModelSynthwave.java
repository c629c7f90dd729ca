/*
 * Loads an MDL exterior from a thedalekmod path made from the constructor argument and renders it
 * with a right door turned by the open amount and a doorway portal. The MDL and its part handles
 * live in static fields, which are shared across instances and overwritten by each constructor.
 * renderDoors draws the full model. renderPortal either draws the hidden portal part on its own or
 * brackets WorldPortal.render with the MDL portal calls in a fixed sequence, restoring the 2D
 * texture enable state afterwards.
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

public class ModelSynthwave extends ModelTardisBase {
    public static MDL TARDIS;
    public static Model LAMP, DOOR;
    public static Model PORTAL;
    public static Model INTERIOR_FRAME;
    public static Model INTERIOR_PORTAL;

    public ModelSynthwave(String loc) {
        // With loc "synthwave", the file read is models/mdl/tardis_exteriors/synthwave.mdl.
        TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" +  loc + ".mdl");
        LAMP = TARDIS.getPart("lamp");
        DOOR = TARDIS.getPart("right_door");
        PORTAL = TARDIS.getPart("portal");
        INTERIOR_FRAME = TARDIS.getPart("interiorframe");
        INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
        // Hidden so that only renderPortal's explicit render(PORTAL) calls draw it.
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
        // Turns in negated quarter turns: a rotation of 1 gives -90 degrees.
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
        // Captured before texturing is forced on, and written back at the end of the method.
        boolean tex = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);//DO NOT REMOVE

        if (rotation > 0) {
            if (PORTAL != null && TARDIS != null) {
                // If te is missing, renderBoti is off, te's door rotation is not positive or the
                // render position is zero, the else branch requests a render from te and draws
                // only the portal part.
                if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0 && te.getWorldRender().renderData.renderPos != 0) {

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180, 0, 1, 0);

                    // The portal shape is drawn once after definePortal and again after
                    // preOverlay, with the other world drawn between openPortal and preOverlay.
                    MDL.definePortal();
                    TARDIS.render(PORTAL);

                    MDL.openPortal();

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179114_b(180, 0, 0, 1);
                    // Offsets to the portal's origin plus transform on Y and Z. This is undone,
                    // along with the Z turn, two lines later.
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
