/*
 * Draws an exterior built from three MDL models, a shell and two doors, which each instance loads
 * from one folder. renderDoors draws each door in its own pushed matrix and swings it about a
 * pivot read from its MDLData. The rotation argument sets how far along that swing the door is.
 * renderTardis turns the shell 180 degrees about Y before drawing it. When a model's data asks for
 * a wreath, the wreath is drawn in that model's transformed space just before the model.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Shell and two door models loaded from one exterior folder, held by each instance.
 */
public class Model2018 extends ModelTardisBase {
    public ModelMDL TARDIS_SHELL;
    public ModelMDL TARDIS_DOOR;
    public ModelMDL TARDIS_DOORL;
    
    /**
     * loc names the folder under tardis_exteriors, and the box, door and ldoor models are read
     * from inside it.
     */
    public Model2018(String loc) {
        TARDIS_SHELL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/box");
        TARDIS_DOOR = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/door");
        TARDIS_DOORL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/ldoor");
    }

    @Override
    public void renderDoors(float partialTicks, float rotation) {
        double[] rotOffset = {0,0,0};
		double[] tranOffset = {0,0,0};
		float mscale = 1.0f;
		float rx = 0, ry = 0, rz = 0;
		double[] scale = {1,1,1};
		double[] atran = {0,0,0};
		float[] asca = {1,1,1};
		// The identity defaults above stand when the door has no MDLData, so the door is then only
		// turned 180 degrees and drawn at its own origin.
		MDLData data = TARDIS_DOOR.getModelData();
		if(data != null) {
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
		
		// rotation acts as an animation fraction: each animation_rotation angle and the
		// animation_translation are multiplied by it, so 0 applies none of them and 1 applies the
		// full values; for example, ry 90 at 0.5 gives 45 degrees.
		float anim = rotation; 
		GlStateManager.func_179094_E();
		{			
			GlStateManager.func_179137_b(tranOffset[0] * mscale  * scale[0], tranOffset[1] * mscale  * scale[1], tranOffset[2]  * mscale * scale[2]);
			GlStateManager.func_179114_b(180, 0, 1, 0);	
			// Translating to the pivot, rotating, then translating back by the negated offset
			// swings the door about rotOffset instead of its origin.
			GlStateManager.func_179137_b(rotOffset[0] * mscale  * scale[0], rotOffset[1] * mscale  * scale[1], rotOffset[2] * mscale * scale[2]);
			
			GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
			
			GlStateManager.func_179114_b(anim * rx, 1, 0, 0);
			GlStateManager.func_179114_b(anim * ry, 0, 1, 0);
			GlStateManager.func_179114_b(anim * rz, 0, 0, 1);
			
			GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2]);
			
			// The scale blends from animation_scale at anim 0 to 1 at anim 1; with asca 0.5 and
			// anim 0.5, each axis becomes 0.5 + 0.25 = 0.75.
			GlStateManager.func_179152_a(1*anim + (asca[0]) * (1-anim), 1*anim + (asca[1]) * (1-anim), 1*anim + (asca[2]) * (1-anim));
			
			// The wreath is drawn inside the pushed matrix, so it moves and scales with the door;
			// its position is multiplied by master_scale but not by scale.
			if(data != null && data.render_wreath)
				renderWreath(data.wreath[0]*mscale, data.wreath[1]*mscale, data.wreath[2]*mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
			TARDIS_DOOR.renderModel(null, new float[]{partialTicks});
		}
		// Popping here keeps the first door's transform from stacking onto the second.
		GlStateManager.func_179121_F();
		
		// When TARDIS_DOORL has no data, every value read for TARDIS_DOOR stays in effect, and
		// anim is reused unchanged.
		data = TARDIS_DOORL.getModelData();
		if(data != null) {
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
		{			
			GlStateManager.func_179137_b(tranOffset[0] * mscale  * scale[0], tranOffset[1] * mscale  * scale[1], tranOffset[2]  * mscale * scale[2]);
			GlStateManager.func_179114_b(180, 0, 1, 0);	
			GlStateManager.func_179137_b(rotOffset[0] * mscale  * scale[0], rotOffset[1] * mscale  * scale[1], rotOffset[2] * mscale * scale[2]);
			
			GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
			
			GlStateManager.func_179114_b(anim * rx, 1, 0, 0);
			GlStateManager.func_179114_b(anim * ry, 0, 1, 0);
			GlStateManager.func_179114_b(anim * rz, 0, 0, 1);
			
			GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2]);
			
			GlStateManager.func_179152_a(1*anim + (asca[0]) * (1-anim), 1*anim + (asca[1]) * (1-anim), 1*anim + (asca[2]) * (1-anim));
			
			if(data != null && data.render_wreath)
				renderWreath(data.wreath[0]*mscale, data.wreath[1]*mscale, data.wreath[2]*mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
			TARDIS_DOORL.renderModel(null, new float[]{partialTicks});
		}
		GlStateManager.func_179121_F();
    }

    @Override
    public void renderTardis(float partialTicks) {
    	GlStateManager.func_179094_E();
        {
            GlStateManager.func_179114_b(180, 0F, 1F, 0F);
            MDLData wdata = TARDIS_SHELL.getModelData();
			float mscale = wdata.master_scale;
            if(wdata.render_wreath)
				renderWreath(wdata.wreath[0]*mscale, wdata.wreath[1]*mscale, wdata.wreath[2]*mscale, wdata.wreath_scale[0], wdata.wreath_scale[1], wdata.wreath_scale[2], wdata.wreath_rotate[0], wdata.wreath_rotate[1], wdata.wreath_rotate[2]);
            TARDIS_SHELL.renderModel(null, new float[]{partialTicks});
        }
    	GlStateManager.func_179121_F();
    }

	/**
	 * No lamp is drawn for this exterior.
	 */
	@Override
	public void renderTardisLamp(float partialTicks) {
		
	}

    /**
     * Returns only TARDIS_DOOR's data, never TARDIS_DOORL's.
     */
    public MDLData getDoordata() {
    	return TARDIS_DOOR.getModelData();
    }
}
