/*
 * Renders an exterior made of a shell model and two door models, all fetched by path when the
 * class is constructed. renderTardis draws the shell under a half turn. renderDoors places, swings
 * and rescales each door in turn, driven by the rotation argument and by data each model carries.
 * Both methods save the transform first and restore it at the end.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;

import net.minecraft.client.renderer.GlStateManager;

public class Model81 extends ModelTardisBase
{
	/**
	 * These are static, so constructing another Model81 with a different loc changes what every
	 * existing instance draws.
	 */
	public static ModelMDL TARDIS_SHELL;
	public static ModelMDL TARDIS_DOOR;
	public static ModelMDL TARDIS_DOORL;
	
	public Model81(String loc)
	{
		// The paths share the folder tardis_exteriors/ plus loc and end in box, door or ldoor.
		TARDIS_SHELL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/box");
		TARDIS_DOOR = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/door");
		TARDIS_DOORL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/ldoor");
	}
	
	@Override
	public void renderDoors(float renderScale, float rotation) 
	{
		// Used unchanged when the right door's data is null, giving no offset, no turn and scale
		// 1.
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
        
        // Treated as a 0 to 1 blend factor; every animated step below is multiplied by it.
        float anim = rotation;
        // Saved here and restored after the right door is drawn, so the left door starts from the
        // caller's transform.
        GlStateManager.func_179094_E();
        
        //Door model
        GlStateManager.func_179137_b(tranOffset[0] * mscale * scale[0], tranOffset[1] * mscale * scale[1], tranOffset[2] * mscale * scale[2] );
        
        // A half turn about the vertical axis, matching the one renderTardis applies to the shell.
        GlStateManager.func_179114_b(180F, 0, 1, 0);
        
        GlStateManager.func_179137_b(rotOffset[0] * mscale * scale[0], rotOffset[1] * mscale * scale[1], rotOffset[2] * mscale * scale[2] );
    
        GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
        // Each angle is the data's degrees times anim, so rx 90 at anim 0.5 tilts the door 45
        // degrees about x.
        GlStateManager.func_179114_b(anim * rx, 1f,0f,0f);
        GlStateManager.func_179114_b(anim * ry, 0f,1f,0f);
        GlStateManager.func_179114_b(anim * rz, 0f,0f,1f);
        
        // Undoes the pivot translation so the rotation above happens about rotOffset.
        GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2] );
        
        // Blends between animation_scale and 1 on each axis; at anim 0.25 with asca 0, the scale
        // is 0.25.
        GlStateManager.func_179152_a(1f * anim + asca[0] * (1- anim), 1f * anim + asca[1] * (1- anim), 1f * anim + asca[2] * (1- anim));
        
        if(data != null && data.render_wreath){
	       	renderWreath(data.wreath[0] * mscale, data.wreath[1] * mscale, data.wreath[2] * mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
        }
        
        TARDIS_DOOR.renderModel(null, new float[] {renderScale});
        GlStateManager.func_179121_F();
        
		// The variables are not reset, so null left-door data reuses the right door's values.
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
		GlStateManager.func_179114_b(180, 0, 1, 0);
		
		// Unlike renderDoors, this assumes shell data is present; a null result would throw on the
		// next line.
		MDLData wdata = TARDIS_SHELL.getModelData();
		float mscale = wdata.master_scale;
        if(wdata.render_wreath){
        	renderWreath(wdata.wreath[0] * mscale, wdata.wreath[1] * mscale, wdata.wreath[2] * mscale, wdata.wreath_scale[0], wdata.wreath_scale[1], wdata.wreath_scale[2], wdata.wreath_rotate[0], wdata.wreath_rotate[1], wdata.wreath_rotate[2]);
        }
		
		TARDIS_SHELL.renderModel(null, new float[] {scale});
		GlStateManager.func_179121_F();
	}
	
	/**
	 * Empty, so nothing is drawn for a lamp here.
	 */
	@Override
	public void renderTardisLamp(float scale) 
	{
	}
	
	@Override
	public MDLData getDoordata()
	{
		// Returns only the right door's data, which may be null.
		return TARDIS_DOOR.getModelData();
	}
}
