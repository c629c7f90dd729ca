/*
 * Draws an exterior from three models (shell, right door and left door) loaded in the constructor
 * from paths built from a location name. renderDoors draws each door in a separate GlStateManager
 * block that opens with func_179094_E and closes with func_179121_F. Each block applies offsets,
 * angles and scales from that door's MDLData, weighted by the rotation argument. renderTardis
 * draws the shell with a 180-degree Y turn and an optional wreath, renderTardisLamp draws nothing,
 * and getDoordata returns the right door's data.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;

import net.minecraft.client.renderer.GlStateManager;

public class Model63 extends ModelTardisBase {

    /**
     * Instance fields: each instance keeps the models loaded for its own location.
     */
    public ModelMDL TARDIS_SHELL;
    public ModelMDL TARDIS_DOOR;
    public ModelMDL TARDIS_DOORL;

    /**
     * Paths take the form tardis_exteriors/ plus loc plus /box, /door or /ldoor, each stored in
     * this instance's own field.
     */
    public Model63(String loc) {

        this.TARDIS_SHELL = DMMDLLoader.loadModel("tardis_exteriors/"+loc+"/box");
        this.TARDIS_DOOR = DMMDLLoader.loadModel("tardis_exteriors/"+loc+"/door");
        this.TARDIS_DOORL = DMMDLLoader.loadModel("tardis_exteriors/"+loc+"/ldoor");

    }

    @Override
    public void renderDoors(float renderScale, float rotation) {

        // These defaults make every transform below neutral when the right door has no MDLData,
        // leaving only the fixed 180-degree turn.
        double[] rotOffset = new double[] {0, 0, 0};
        double[] tranOffset = new double[] {0,0,0};
        float mscale = 1;
        float rx = 0;
        float ry = 0;
        float rz = 0;
        double[] scale = new double[] {1,1,1};
        double[] atran = new double[] {0,0,0};
        float[] asca = new float[] {1,1,1};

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

        // anim weights the animation. Translation and angles are multiplied by it, and the scale
        // moves from animation_scale toward 1 as it goes from 0 to 1.
        float anim = rotation;

        GlStateManager.func_179094_E();

        // The position offset is multiplied by master_scale and per-axis scale and placed before
        // the 180-degree turn. For example, {1,0,0} with mscale 2 and scale {0.5,1,1} gives 1
        // along X in unturned space.
        GlStateManager.func_179137_b(tranOffset[0]*mscale*scale[0], tranOffset[1]*mscale*scale[1], tranOffset[2]*mscale*scale[2]);
        GlStateManager.func_179114_b(180F, 0.0F, 1.0F, 0.0F);
        // The rotOffset steps before and after the angle calls let the angles pivot around
        // rotOffset; removing either one shifts the door.
        GlStateManager.func_179137_b(rotOffset[0]*mscale*scale[0], rotOffset[1]*mscale*scale[1], rotOffset[2]*mscale*scale[2]);

        //Animation beginning
        GlStateManager.func_179137_b(atran[0]*mscale*anim, atran[1]*mscale*anim, atran[2]*mscale*anim);

        // Each angle is anim times the MDLData angle, so anim 0.25 with ry -80 gives -20 degrees
        // about Y.
        GlStateManager.func_179114_b(anim*rx, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(anim*ry, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(anim*rz, 0.0F, 0.0F, 1.0F);

        GlStateManager.func_179137_b(-rotOffset[0]*mscale*scale[0], -rotOffset[1]*mscale*scale[1], -rotOffset[2]*mscale*scale[2]);

        // For anim 0.2 and asca 0.5, the scale is 0.2 + 0.5 × 0.8 = 0.6 per axis.
        GlStateManager.func_179152_a((1*anim)+asca[0]*(1-anim),(1*anim)+asca[1]*(1-anim), (1*anim)+asca[2]*(1-anim));


        // The wreath is placed after the door transforms, so it follows the door. Only its
        // position uses master_scale.
        if(data != null && data.render_wreath){
            renderWreath(data.wreath[0]*mscale, data.wreath[1]*mscale, data.wreath[2]*mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
        }

        // renderScale is handed to the model as the only element of a float array, with null as
        // the first argument.
        TARDIS_DOOR.renderModel(null, new float[]{renderScale});

        GlStateManager.func_179121_F();

        // A null result leaves the right door's values in place, and the left door is then drawn
        // with them.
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


        // This block mirrors the right-door block for TARDIS_DOORL with the same anim.
        GlStateManager.func_179094_E();

        GlStateManager.func_179137_b(tranOffset[0]*mscale*scale[0], tranOffset[1]*mscale*scale[1], tranOffset[2]*mscale*scale[2]);
        GlStateManager.func_179114_b(180F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179137_b(rotOffset[0]*mscale*scale[0], rotOffset[1]*mscale*scale[1], rotOffset[2]*mscale*scale[2]);

        //Animation beginning
        GlStateManager.func_179137_b(atran[0]*mscale*anim, atran[1]*mscale*anim, atran[2]*mscale*anim);

        GlStateManager.func_179114_b(anim*rx, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(anim*ry, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(anim*rz, 0.0F, 0.0F, 1.0F);

        GlStateManager.func_179137_b(-rotOffset[0]*mscale*scale[0], -rotOffset[1]*mscale*scale[1], -rotOffset[2]*mscale*scale[2]);

        GlStateManager.func_179152_a((1*anim)+asca[0]*(1-anim),(1*anim)+asca[1]*(1-anim), (1*anim)+asca[2]*(1-anim));



        if(data != null && data.render_wreath){
            renderWreath(data.wreath[0]*mscale, data.wreath[1]*mscale, data.wreath[2]*mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
        }

        TARDIS_DOORL.renderModel(null, new float[]{renderScale});

        GlStateManager.func_179121_F();
    }

    @Override
    public void renderTardis(float scale) {

        GlStateManager.func_179094_E();

        // This is the same fixed turn that the door blocks apply, so the shell matches the doors.
        GlStateManager.func_179114_b(180F, 0.0F, 1.0F, 0.0F);

        MDLData wdata = TARDIS_SHELL.getModelData();
        // master_scale scales only the wreath position here; wreath_scale and wreath_rotate are
        // passed unchanged.
        float mscale = wdata.master_scale;
        if(wdata.render_wreath){
            renderWreath(wdata.wreath[0]*mscale, wdata.wreath[1]*mscale, wdata.wreath[2]*mscale, wdata.wreath_scale[0], wdata.wreath_scale[1], wdata.wreath_scale[2], wdata.wreath_rotate[0], wdata.wreath_rotate[1], wdata.wreath_rotate[2]);
        }

        TARDIS_SHELL.renderModel(null, new float[]{scale});

        GlStateManager.func_179121_F();
    }

    /**
     * The body is empty, so this exterior draws no lamp.
     */
    @Override
    public void renderTardisLamp(float scale) {

    }

    /**
     * Only the right door's MDLData is exposed here.
     */
    @Override
    public MDLData getDoordata() {
        return TARDIS_DOOR.getModelData();
    }
}
