/*
 * Draws a box exterior from three loaded models, a shell and two doors. The constructor fills
 * shared static fields; renderTardis draws the shell, and renderDoors animates both doors from a
 * blend value using each model's data. Every draw runs between a matrix push and pop, so no
 * transform leaks to the caller.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;

import net.minecraft.client.renderer.GlStateManager;

public class Model74 extends ModelTardisBase
{
	/**
	 * Static, so each new instance replaces the models that all instances of this class render.
	 */
	public static ModelMDL TARDIS_SHELL;
	public static ModelMDL TARDIS_DOOR;
	public static ModelMDL TARDIS_DOORL;
	
	public Model74(String loc)
	{
		// For loc "x" this loads tardis_exteriors/x/box, and the doors load from the same folder.
		TARDIS_SHELL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/box");
		TARDIS_DOOR = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/door");
		TARDIS_DOORL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/ldoor");
	}
	
	@Override
	public void renderDoors(float renderScale, float rotation) 
	{
		// Neutral defaults (no offset, no rotation, unit scale), used when a door has no data.
		double[] rotOffset = new double[] {0, 0, 0};
        double[] tranOffset = new double[] {0, 0, 0};
		float mscale = 1;
		float rx = 0;
		float ry = 0;
		float rz = 0;
		double[] scale = new double[] {1, 1, 1};
		double[] atran = new double[] {0, 0, 0};
		float[] asca = new float[] {1, 1, 1};
	
		MDLData data = TARDIS_DOOR.getModelData();
		
		if(data != null)
		{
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
        
        // rotation acts as a blend: 0 keeps the rest pose and 1 applies the full animated
        // translation and rotation.
        float anim = rotation;
        GlStateManager.func_179094_E();
        
        //Door model
        GlStateManager.func_179137_b(tranOffset[0] * mscale * scale[0], tranOffset[1] * mscale * scale[1], tranOffset[2] * mscale * scale[2] );
        
        GlStateManager.func_179114_b(180F, 0, 1, 0);
        
        // Translating to the pivot, rotating, then translating back swings the door about
        // rotOffset rather than the model origin.
        GlStateManager.func_179137_b(rotOffset[0] * mscale * scale[0], rotOffset[1] * mscale * scale[1], rotOffset[2] * mscale * scale[2] );
    
        // Linear in anim: with atran z 0.5, mscale 1 and anim 0.5, the door slides 0.25.
        GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
        GlStateManager.func_179114_b(anim * rx, 1f,0f,0f);
        GlStateManager.func_179114_b(anim * ry, 0f,1f,0f);
        GlStateManager.func_179114_b(anim * rz, 0f,0f,1f);
        
        GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2] );
        
        // Runs from asca at anim 0 to unit scale at anim 1, so asca 0.5 at anim 0.5 gives 0.5 +
        // 0.25 = 0.75.
        GlStateManager.func_179152_a(1f * anim + asca[0] * (1- anim), 1f * anim + asca[1] * (1- anim), 1f * anim + asca[2] * (1- anim));
        
        if(data != null && data.render_wreath){
	       	// Drawn under the door's transform so the wreath moves with the door; only its
	       	// position is multiplied by mscale.
	       	renderWreath(data.wreath[0] * mscale, data.wreath[1] * mscale, data.wreath[2] * mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
        }
        
        // Drawn last so it picks up the translation, rotation and scale set above.
        TARDIS_DOOR.renderModel(null, new float[] {renderScale});
        GlStateManager.func_179121_F();
        
		// When the left door has no data, the right door's values stay in effect.
		data = TARDIS_DOORL.getModelData();
		if(data != null)
		{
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
        
        //Door model
        GlStateManager.func_179137_b(tranOffset[0] * mscale * scale[0], tranOffset[1] * mscale * scale[1], tranOffset[2] * mscale * scale[2] );
        
        GlStateManager.func_179114_b(180F, 0, 1, 0);
        
        GlStateManager.func_179137_b(rotOffset[0] * mscale * scale[0], rotOffset[1] * mscale * scale[1], rotOffset[2] * mscale * scale[2] );
    
        GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
        GlStateManager.func_179114_b(anim * rx, 1f,0f,0f);
        GlStateManager.func_179114_b(anim * ry, 0f,1f,0f);
        GlStateManager.func_179114_b(anim * rz, 0f,0f,1f);
        
        GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2] );
        
        GlStateManager.func_179152_a(1f * anim + asca[0] * (1- anim), 1f * anim + asca[1] * (1- anim), 1f * anim + asca[2] * (1- anim));
        
        if(data != null && data.render_wreath){
	       	renderWreath(data.wreath[0] * mscale, data.wreath[1] * mscale, data.wreath[2] * mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
        }
        
        TARDIS_DOORL.renderModel(null, new float[] {renderScale});
        GlStateManager.func_179121_F();
	}

	@Override
	public void renderTardis(float scale) 
	{
		GlStateManager.func_179094_E();
		// The same 180 degree turn each door gets, which keeps the shell and doors aligned.
		GlStateManager.func_179114_b(180, 0, 1, 0);
		
		// There is no null check here, so the shell must supply data or this throws.
		MDLData wdata = TARDIS_SHELL.getModelData();
		float mscale = wdata.master_scale;
        if(wdata.render_wreath){
        	renderWreath(wdata.wreath[0] * mscale, wdata.wreath[1] * mscale, wdata.wreath[2] * mscale, wdata.wreath_scale[0], wdata.wreath_scale[1], wdata.wreath_scale[2], wdata.wreath_rotate[0], wdata.wreath_rotate[1], wdata.wreath_rotate[2]);
        }
		
		TARDIS_SHELL.renderModel(null, new float[] {scale});
		GlStateManager.func_179121_F();
	}
	
	/**
	 * Draws nothing for this exterior.
	 */
	@Override
	public void renderTardisLamp(float scale) 
	{
	}
	
	@Override
	public MDLData getDoordata()
	{
		// Returns only the right door's data, which may be null, as renderDoors allows.
		return TARDIS_DOOR.getModelData();
	}
}
