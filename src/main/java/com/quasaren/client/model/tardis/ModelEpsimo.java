/*
 * Draws an exterior from a shell MDL and one door MDL, giving its single door the same transform
 * the two-door exterior uses. The models sit in static fields, so constructing another instance
 * swaps them for every instance. renderDoors swings the door about its pivot by the rotation
 * fraction. renderTardis draws the shell turned 180 degrees about Y. Each one first draws a wreath
 * when its data asks for one.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;

import net.minecraft.client.renderer.GlStateManager;

public class ModelEpsimo extends ModelTardisBase {

    /**
     * These are shared by all instances, so the last constructor call decides which folder is
     * drawn.
     */
    public static ModelMDL TARDIS_SHELL, TARDIS_DOOR;

    public ModelEpsimo(String loc) {
        TARDIS_SHELL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/box");
        TARDIS_DOOR = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/door");
    }

    /**
     * renderScale plays no part in the transform; it is only passed on to renderModel as its
     * single float.
     */
    @Override
    public void renderDoors(float renderScale, float rotation) {
        double[] rotOffset = { 0, 0, 0 };
        double[] tranOffset = { 0, 0, 0 };
        float mscale = 1.0f;
        float rx = 0, ry = 0, rz = 0;
        double[] scale = { 1, 1, 1 };
        double[] atran = { 0, 0, 0 };
        float[] asca = { 1, 1, 1 };
        // With no MDLData, the identity defaults keep the door at its origin, turned 180 degrees.
        MDLData data = TARDIS_DOOR.getModelData();
        if (data != null) {
            rotOffset = data.animation_rotation_offset;
            tranOffset = data.animation_position_offset;
            mscale = data.master_scale;
            rx = (float) data.animation_rotation[0];
            ry = (float) data.animation_rotation[1];
            rz = (float) data.animation_rotation[2];
            atran = data.animation_translation;
            asca = data.animation_scale;
            scale = data.scale;
        }

        float anim = rotation;
        GlStateManager.func_179094_E();
        {
            GlStateManager.func_179137_b(tranOffset[0] * mscale * scale[0], tranOffset[1] * mscale * scale[1],
                    tranOffset[2] * mscale * scale[2]);
            GlStateManager.func_179114_b(180, 0, 1, 0);
            GlStateManager.func_179137_b(rotOffset[0] * mscale * scale[0], rotOffset[1] * mscale * scale[1],
                    rotOffset[2] * mscale * scale[2]);

            // The animation translation grows linearly with anim: an atran x of 2 at master_scale
            // 1 and anim 0.25 moves 0.5.
            GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);

            GlStateManager.func_179114_b(anim * rx, 1, 0, 0);
            GlStateManager.func_179114_b(anim * ry, 0, 1, 0);
            GlStateManager.func_179114_b(anim * rz, 0, 0, 1);

            // This undoes the pivot translation, so the rotations above act about rotOffset.
            GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1],
                    -rotOffset[2] * mscale * scale[2]);

            // At anim 0 the door is scaled by animation_scale and at 1 by one, with a linear blend
            // between.
            GlStateManager.func_179152_a(1 * anim + (asca[0]) * (1 - anim), 1 * anim + (asca[1]) * (1 - anim),
                    1 * anim + (asca[2]) * (1 - anim));

            if (data != null && data.render_wreath)
                renderWreath(data.wreath[0] * mscale, data.wreath[1] * mscale, data.wreath[2] * mscale, data.wreath_scale[0],
                        data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1],
                        data.wreath_rotate[2]);
            TARDIS_DOOR.renderModel(null, new float[] { renderScale });
        }
        // Popping restores the caller's matrix, so the door transform does not carry over to the
        // shell.
        GlStateManager.func_179121_F();
    }

    /**
     * scale reaches renderModel unchanged.
     */
    @Override
    public void renderTardis(float scale) {
        GlStateManager.func_179094_E();
        {
            GlStateManager.func_179114_b(180, 0F, 1F, 0F);
            MDLData wdata = TARDIS_SHELL.getModelData();
            float mscale = wdata.master_scale;
            if (wdata.render_wreath)
                renderWreath(wdata.wreath[0] * mscale, wdata.wreath[1] * mscale, wdata.wreath[2] * mscale, wdata.wreath_scale[0],
                        wdata.wreath_scale[1], wdata.wreath_scale[2], wdata.wreath_rotate[0], wdata.wreath_rotate[1], wdata.wreath_rotate[2]);
            TARDIS_SHELL.renderModel(null, new float[] { scale });
        }
        GlStateManager.func_179121_F();
    }

    /**
     * No lamp is drawn.
     */
    @Override
    public void renderTardisLamp(float scale) {

    }

    /**
     * Returns the data of the door model loaded by the latest constructor call.
     */
    public MDLData getDoordata() {
        return TARDIS_DOOR.getModelData();
    }
}
