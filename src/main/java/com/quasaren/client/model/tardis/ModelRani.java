/*
 * Draws an exterior built from three separately loaded models, a shell and two doors, each
 * carrying its own MDLData with animation offsets, scales and an optional wreath. renderDoors
 * turns the door rotation value into a per-door transform that blends between the rest pose and
 * the animated pose. renderTardis draws the shell. renderPortal draws a 1.2 by 2.2 WorldPortal
 * outline, with the destination view inside it when the view can be shown. All models and the
 * outline size are static, so every instance shares the last loaded set.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.utils.math.Vector2f;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class ModelRani extends ModelTardisBase {

	public static ModelMDL TARDIS_SHELL;
	public static ModelMDL TARDIS_DOOR;
	public static ModelMDL TARDIS_DOORL;
	
	public static Vector2f tempVec;
	
	/**
	 * Models are loaded from tardis_exteriors/<loc>/box, /door and /ldoor.
	 */
	public ModelRani(String loc) {
		this.TARDIS_SHELL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/box");
		this.TARDIS_DOOR = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/door");
		this.TARDIS_DOORL = DMMDLLoader.loadModel("tardis_exteriors/" + loc + "/ldoor");
		
		tempVec = new Vector2f(1.2F, 2.2F);
	}
	
	public void renderDoors(float f1, float rotation, TileEntityTardis tileentity) {
		// The defaults are identity values (zero offsets and angles, unit scales), so a door
		// without model data gets only the fixed 180 degree call.
		double[] rotOffset = new double[]{0, 0, 0};
		double[] tranOffset = new double[]{0, 0, 0};
		float mscale = 1;
		float rx = 0;
		float ry = 0;
		float rz = 0;
		double[] scale = new double[]{1, 1, 1};;
		double[] atran = new double[]{0, 0, 0};
		float[] asca = new float[]{1, 1, 1};
		MDLData data = this.TARDIS_DOOR.getModelData();
		if(data!=null) {
			rotOffset = data.animation_rotation_offset;
			tranOffset = data.animation_position_offset;
			mscale = data.master_scale;
			rx = (float)data.animation_rotation[0];
			ry = (float)data.animation_rotation[1];
			rz = (float)data.animation_rotation[2];
			atran = data.animation_translation;
			asca = data.animation_scale;
			scale = data.scale;
		}
		
		// rotation is used directly as the blend factor anim. Offsets and angles scale with it, so
		// anim 0.5 with ry 90 gives 45 degrees, and atran z 2 with mscale 1 gives 1.
		float anim = rotation;
		GlStateManager.func_179094_E();
		// Offsets are multiplied by master_scale and by the per-axis scale; for example,
		// tranOffset x 0.5, mscale 2 and scale x 1 give 1.
		GlStateManager.func_179137_b(tranOffset[0] * mscale * scale[0], tranOffset[1] * mscale * scale[1], tranOffset[2] * mscale * scale[2]);
		GlStateManager.func_179114_b(180F, 0, 1, 0);
		// The rotOffset added here is removed again after the three angle calls, so the door turns
		// about that point rather than about the origin.
		GlStateManager.func_179137_b(rotOffset[0] * mscale * scale[0], rotOffset[1] * mscale * scale[1], rotOffset[2] * mscale * scale[2]);
		GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
		GlStateManager.func_179114_b(anim * rx, 1, 0, 0);
		GlStateManager.func_179114_b(anim * ry, 0, 1, 0);
		GlStateManager.func_179114_b(anim * rz, 0, 0, 1);
		GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2]);
		// Scale blends from animation_scale at anim 0 to 1 at anim 1. For example, asca 0.5 at
		// anim 0.25 gives 0.25 + 0.375 = 0.625.
		GlStateManager.func_179152_a((1 * anim) + (asca[0] * (1-anim)), (1 * anim) + (asca[1] * (1-anim)), (1 * anim) + (asca[2] * (1-anim)));
		// The wreath is drawn before the door under the same transform, and only when the data
		// sets render_wreath.
		if(data!=null && data.render_wreath) renderWreath(data.wreath[0] * mscale, data.wreath[1] * mscale, data.wreath[2] * mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
		this.TARDIS_DOOR.renderModel(null, new float[]{f1});
		GlStateManager.func_179121_F();
		
		// If TARDIS_DOORL has no data, every value read for TARDIS_DOOR above carries over to this
		// door.
		data = this.TARDIS_DOORL.getModelData();
		if(data!=null) {
			rotOffset = data.animation_rotation_offset;
			tranOffset = data.animation_position_offset;
			mscale = data.master_scale;
			rx = (float)data.animation_rotation[0];
			ry = (float)data.animation_rotation[1];
			rz = (float)data.animation_rotation[2];
			atran = data.animation_translation;
			asca = data.animation_scale;
			scale = data.scale;
		}
		
		GlStateManager.func_179094_E();
		// Same steps as for the first door, so any change to the transform order must be made in
		// both blocks.
		GlStateManager.func_179137_b(tranOffset[0] * mscale * scale[0], tranOffset[1] * mscale * scale[1], tranOffset[2] * mscale * scale[2]);
		GlStateManager.func_179114_b(180F, 0, 1, 0);
		GlStateManager.func_179137_b(rotOffset[0] * mscale * scale[0], rotOffset[1] * mscale * scale[1], rotOffset[2] * mscale * scale[2]);
		GlStateManager.func_179137_b(atran[0] * mscale * anim, atran[1] * mscale * anim, atran[2] * mscale * anim);
		GlStateManager.func_179114_b(anim * rx, 1, 0, 0);
		GlStateManager.func_179114_b(anim * ry, 0, 1, 0);
		GlStateManager.func_179114_b(anim * rz, 0, 0, 1);
		GlStateManager.func_179137_b(-rotOffset[0] * mscale * scale[0], -rotOffset[1] * mscale * scale[1], -rotOffset[2] * mscale * scale[2]);
		GlStateManager.func_179152_a((1 * anim) + (asca[0] * (1-anim)), (1 * anim) + (asca[1] * (1-anim)), (1 * anim) + (asca[2] * (1-anim)));
		if(data!=null && data.render_wreath) renderWreath(data.wreath[0] * mscale, data.wreath[1] * mscale, data.wreath[2] * mscale, data.wreath_scale[0], data.wreath_scale[1], data.wreath_scale[2], data.wreath_rotate[0], data.wreath_rotate[1], data.wreath_rotate[2]);
		this.TARDIS_DOORL.renderModel(null, new float[]{f1});
		GlStateManager.func_179121_F();
		
	}
	
	@Override
	public void renderTardis(float  scale) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179114_b(180F, 0, 1, 0);
		// Unlike renderDoors there is no null check here, so the shell must return model data.
		MDLData wdata = this.TARDIS_SHELL.getModelData();
		float mscale = wdata.master_scale;
		if(wdata.render_wreath) renderWreath(wdata.wreath[0] * mscale, wdata.wreath[1] * mscale, wdata.wreath[2] * mscale, wdata.wreath_scale[0], wdata.wreath_scale[1], wdata.wreath_scale[2], wdata.wreath_rotate[0], wdata.wreath_rotate[1], wdata.wreath_rotate[2]);
		this.TARDIS_SHELL.renderModel(null, new float[]{scale});
		GlStateManager.func_179121_F();
	}

	@Override
	public void renderPortal(float scale, float rotation, TileEntityTardis tileentity) {
		boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		if(rotation>0) {
			
			// The view branch needs a tile entity, renderBoti on, a positive stored door rotation
			// and a non-zero renderPos. Otherwise a render is requested and only the outline is
			// drawn.
			if(tileentity != null && DMConfig.clientSide.renderBoti && tileentity.getTardisData().getDoorRotation()>0 &&  tileentity.getWorldRender().renderData.renderPos!=0) {
				
				GL11.glRotatef(180F, 0F, 1F, 0F);
				GlStateManager.func_179137_b(-0.6D, -0.8D, -0.39D);
				
				GlStateManager.func_179094_E();
				
				// The outline is drawn twice with the same tempVec, once between definePortal and
				// openPortal and again between preOverlay and closePortal, with the view rendered
				// in between.
				MDL.definePortal();
				WorldPortal.drawOutline(tempVec);
				MDL.openPortal();
				
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180F, 1, 0, 0);
				GlStateManager.func_179114_b(-180F, 0, 1, 0);
				// Lowers the view by 0.7 before drawing it at the tile entity's block coordinates
				// and spawn facing.
				GlStateManager.func_179109_b(0.0F,  - 0.7F ,0.0F);
				WorldPortal.render(tileentity, tileentity.func_174877_v().func_177958_n(), tileentity.func_174877_v().func_177956_o(), tileentity.func_174877_v().func_177952_p(), tileentity.getTardisData().getSpawnFacing());
				GlStateManager.func_179121_F();
				
				MDL.preOverlay();
				WorldPortal.drawOutline(tempVec);
				MDL.closePortal();
				
				GlStateManager.func_179121_F();
				
			} else {
				if(rotation>0 && tileentity != null) tileentity.requestRender();
				GlStateManager.func_179094_E();
				GL11.glRotatef(180F, 0F, 1F, 0F);
				// Same 180 degree turn and -0.6, -0.8, -0.39 offset as the view branch, so the
				// plain outline sits where the framed one would.
				GlStateManager.func_179137_b(-0.6D, -0.8D, -0.39D);
				WorldPortal.drawOutline(tempVec);
				GlStateManager.func_179121_F();
			} 
			
		}
		
		if(tex2D) GL11.glEnable(GL11.GL_TEXTURE_2D); else GL11.glDisable(GL11.GL_TEXTURE_2D);
	}

	@Override
	public void renderTardisLamp(float scale) {
		
	}

	@Override
	public MDLData getDoordata() {
		// May return null, a case that renderDoors covers with its identity defaults.
		return TARDIS_DOOR.getModelData();
	}

}
