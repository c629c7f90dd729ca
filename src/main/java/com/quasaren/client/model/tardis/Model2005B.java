/*
 * Loads the shell, door and ldoor MDL models of an exterior folder into static fields and draws
 * them through GlStateManager. The float each draw method receives, named renderScale or scale
 * here, is only forwarded as the single element of renderModel's array and feeds no GlStateManager
 * argument. renderDoors runs the same sequence for each door. It reads the part's MDLData, derives
 * offsets, rotation values and a scale blend from that data and the rotation factor, then draws
 * the wreath and model between the same opening and closing calls.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;

import net.minecraft.client.renderer.GlStateManager;

public class Model2005B extends ModelTardisBase {

    /**
     * These are static, so every instance draws the models from the latest constructor call.
     */
    public static ModelMDL TARDIS_SHELL, TARDIS_DOOR, TARDIS_DOORL;

    /**
     * With loc "z", the three paths end in "z/box", "z/door" and "z/ldoor" under
     * "tardis_exteriors/".
     */
    public Model2005B(String loc){
        TARDIS_SHELL = DMMDLLoader.loadModel("tardis_exteriors/" +loc + "/box");
        TARDIS_DOOR = DMMDLLoader.loadModel("tardis_exteriors/" +loc + "/door");
        TARDIS_DOORL = DMMDLLoader.loadModel("tardis_exteriors/" +loc + "/ldoor");

    }

    @Override
    public void renderDoors(float renderScale, float rotation) {
        // These are the defaults for a door lacking MDLData; they make each offset and rotation
        // argument zero and each scale argument 1.
        double rotOffset[] = {0, 0, 0};
        double tranOffset[] = {0, 0, 0};
        float mscale = 1f;
        float rx = 0f, ry = 0f, rz = 0f;
        double[] scale = { 1, 1, 1 };
        double atran[] = { 0, 0, 0 };
        float asca[] = { 1, 1, 1};

        MDLData data = TARDIS_DOOR.getModelData();
        if(data != null){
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
        // anim scales the rotation values: animation_rotation[1] of 120 at anim 0.25 gives 30 for
        // the (0,1,0) call.
        float anim = rotation;
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(tranOffset[0] * mscale * scale[0],tranOffset[1] * mscale * scale[1],tranOffset[2] * mscale * scale[2]);
        GlStateManager.func_179114_b(180f, 0, 1, 0);

        GlStateManager.func_179137_b(rotOffset[0] * mscale * scale[0],rotOffset[1] * mscale * scale[1],rotOffset[2] * mscale * scale[2]);
        GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
        // anim and rx are both float, so the product is passed without a cast.
        GlStateManager.func_179114_b(anim * rx,1, 0,0);
        GlStateManager.func_179114_b(anim * ry,0, 1,0);
        GlStateManager.func_179114_b(anim *  rz,0, 0,1);
        // The negated rotation offset matches the earlier positive one, so the three rotation
        // calls lie between opposite offsets.
        GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2]);

        // The blend is computed per axis: anim 0.75 with animation_scale 0.4 gives 0.75 + 0.1 =
        // 0.85.
        GlStateManager.func_179152_a (1*anim + asca[0]*(1-anim), 1*anim + asca[1]*(1-anim), 1*anim + asca[2]*(1-anim));

        if (data != null && data.render_wreath){
            renderWreath(data.wreath[0] * mscale, data.wreath[1] * mscale, data.wreath[2] * mscale, data.wreath_scale[0],data.wreath_scale[1], data.wreath_scale[2],
                    data.wreath_rotate[0],data.wreath_rotate[1],data.wreath_rotate[2]);
        }
        // renderScale is handed on as the only array element, in the position the interface calls
        // partialTicks.
        TARDIS_DOOR.renderModel(null, new float[]{renderScale});
        GlStateManager.func_179121_F();



        // No reset of the locals comes before this, so a missing ldoor MDLData reuses the door's
        // values.
        data = TARDIS_DOORL.getModelData();
        if(data != null){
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

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(tranOffset[0] * mscale * scale[0],tranOffset[1] * mscale * scale[1],tranOffset[2] * mscale * scale[2]);
        GlStateManager.func_179114_b(180f, 0, 1, 0);

        GlStateManager.func_179137_b(rotOffset[0] * mscale * scale[0],rotOffset[1] * mscale * scale[1],rotOffset[2] * mscale * scale[2]);
        GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
        GlStateManager.func_179114_b(anim * rx,1, 0,0);
        GlStateManager.func_179114_b(anim * ry,0, 1,0);
        GlStateManager.func_179114_b(anim *  rz,0, 0,1);
        GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2]);

        GlStateManager.func_179152_a (1*anim + asca[0]*(1-anim), 1*anim + asca[1]*(1-anim), 1*anim + asca[2]*(1-anim));

        if (data != null && data.render_wreath){
            renderWreath(data.wreath[0] * mscale, data.wreath[1] * mscale, data.wreath[2] * mscale, data.wreath_scale[0],data.wreath_scale[1], data.wreath_scale[2],
                    data.wreath_rotate[0],data.wreath_rotate[1],data.wreath_rotate[2]);
        }
        TARDIS_DOORL.renderModel(null, new float[]{renderScale});
        GlStateManager.func_179121_F();
    }

    /**
     * scale is used only as the renderModel array element; the wreath uses master_scale from the
     * shell's MDLData, which must be present.
     */
    @Override
    public void renderTardis(float scale) {

        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(180f, 0, 1, 0);
        MDLData wdata = TARDIS_SHELL.getModelData();
        float mscale = wdata.master_scale;

        if (wdata.render_wreath){
            renderWreath(wdata.wreath[0] * mscale, wdata.wreath[1] * mscale, wdata.wreath[2] * mscale, wdata.wreath_scale[0],wdata.wreath_scale[1], wdata.wreath_scale[2],
                    wdata.wreath_rotate[0],wdata.wreath_rotate[1],wdata.wreath_rotate[2]);
        }
        TARDIS_SHELL.renderModel(null, new float[]{scale});
        GlStateManager.func_179121_F();

    }

    @Override
    public void renderTardisLamp(float scale) {
    }

    @Override
    public MDLData getDoordata() {
        // Exposes the door's data only, taken from the static field.
        return TARDIS_DOOR.getModelData();
    }
}
