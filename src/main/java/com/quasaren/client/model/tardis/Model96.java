/*
 * Draws an exterior from a shell model and two door models loaded into shared static fields. The
 * shell is drawn with a half turn and an optional wreath. The two doors follow identical steps:
 * place at their position offset, turn, swing about a pivot, then rescale, with the swing scaled
 * by a 0 to 1 rotation value. Transform changes stay inside a push and pop pair.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;

import net.minecraft.client.renderer.GlStateManager;

public class Model96 extends ModelTardisBase
{
	/**
	 * Static fields, so the most recently constructed Model96 decides the models for all
	 * instances.
	 */
	public static ModelMDL TARDIS_SHELL;
	public static ModelMDL TARDIS_DOOR;
	public static ModelMDL TARDIS_DOORL;

	public Model96(String loc)
	{
		// For loc "y" the three paths are tardis_exteriors/y/box, tardis_exteriors/y/door and
		// tardis_exteriors/y/ldoor.
		TARDIS_SHELL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/box");
		TARDIS_DOOR = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/door");
		TARDIS_DOORL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/ldoor");
	}
	
	@Override
	public void renderDoors(float renderScale, float rotation) 
	{
		double[] rotOffset = new double[] {0, 0, 0};
        double[] tranOffset = new double[] {0, 0, 0};
		float mscale = 1;
		float rx = 0;
		float ry = 0;
		float rz = 0;
		double[] scale = new double[] {1, 1, 1};
		double[] atran = new double[] {0, 0, 0};
		float[] asca = new float[] {1, 1, 1};
	
		// May be null, in which case the defaults above keep the door in place at unit size.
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
        
        float anim = rotation;
        GlStateManager.func_179094_E();
        
        //Door model
        GlStateManager.func_179137_b(tranOffset[0] * mscale * scale[0], tranOffset[1] * mscale * scale[1], tranOffset[2] * mscale * scale[2] );
        
        GlStateManager.func_179114_b(180F, 0, 1, 0);
        
        // With the two pivot translations around the rotations, a door whose rotOffset sits at its
        // hinge turns about that hinge.
        GlStateManager.func_179137_b(rotOffset[0] * mscale * scale[0], rotOffset[1] * mscale * scale[1], rotOffset[2] * mscale * scale[2] );
    
        // At anim 0 this translation and the rotations below are zero, so the door sits at its
        // offsets only.
        GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
        GlStateManager.func_179114_b(anim * rx, 1f,0f,0f);
        GlStateManager.func_179114_b(anim * ry, 0f,1f,0f);
        GlStateManager.func_179114_b(anim * rz, 0f,0f,1f);
        
        GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2] );
        
        // Each axis is anim + asca * (1 - anim), so asca 2 at anim 0 doubles the size, and at anim
        // 1 the size is 1.
        GlStateManager.func_179152_a(1f * anim + asca[0] * (1- anim), 1f * anim + asca[1] * (1- anim), 1f * anim + asca[2] * (1- anim));
        
        if(data != null && data.render_wreath){
	       	// The wreath position is multiplied by mscale, while its scale and rotation values are
	       	// passed as stored.
	       	renderWreath(data.wreath[0] * mscale, data.wreath[1] * mscale, data.wreath[2] * mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
        }
        
        TARDIS_DOOR.renderModel(null, new float[] {renderScale});
        // Restores the transform so the left door does not inherit the right door's movement.
        GlStateManager.func_179121_F();
        
		// There is no reset before this, so if the left door has no data, the right door's values
		// apply again.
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
        
        // Uses the same renderScale as the right door.
        TARDIS_DOORL.renderModel(null, new float[] {renderScale});
        GlStateManager.func_179121_F();
	}

	@Override
	public void renderTardis(float scale) 
	{
		GlStateManager.func_179094_E();
		// A half turn about y, the same turn the doors apply.
		GlStateManager.func_179114_b(180, 0, 1, 0);
		
		MDLData wdata = TARDIS_SHELL.getModelData();
		// wdata is dereferenced without a null check, so shell data must exist.
		float mscale = wdata.master_scale;
        if(wdata.render_wreath){
        	renderWreath(wdata.wreath[0] * mscale, wdata.wreath[1] * mscale, wdata.wreath[2] * mscale, wdata.wreath_scale[0], wdata.wreath_scale[1], wdata.wreath_scale[2], wdata.wreath_rotate[0], wdata.wreath_rotate[1], wdata.wreath_rotate[2]);
        }
		
		TARDIS_SHELL.renderModel(null, new float[] {scale});
		GlStateManager.func_179121_F();
	}
	
	@Override
	public void renderTardisLamp(float scale) 
	{
	}
	
	@Override
	public MDLData getDoordata()
	{
		// Returns data for the right door only, and callers should expect null.
		return TARDIS_DOOR.getModelData();
	}
}
