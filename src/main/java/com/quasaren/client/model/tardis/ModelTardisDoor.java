/*
 * Draws only the swinging door of a template TARDIS exterior from an MDL model; the shell and lamp
 * methods draw nothing and getLamp returns null.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;

public class ModelTardisDoor extends ModelTardisBase {
	
	public static ModelMDL TARDIS_DOOR;
	
	public ModelTardisDoor() {
		// Each construction reloads the model into the static field that all instances share.
		TARDIS_DOOR = DMMDLLoader.loadModel("tardis/template/door");
	}
	
	@Override
	public void renderDoors(float scale, float rotation, TileEntityTardis te) {
		double[] rotOffset = {0, 0, 0};
		double[] tranOffset = {0, 0, 0};
		MDLData data = TARDIS_DOOR.getModelData();
		// Without model data both offsets stay zero, so the door turns about its own origin.
		if(data != null) {
			rotOffset = data.animation_rotation_offset;
			tranOffset = data.animation_position_offset;
		}
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(tranOffset[0], tranOffset[1], tranOffset[2]);
		GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
		// Translating to the pivot, rotating, then translating back makes the door swing about the
		// pivot given in the model data.
		GlStateManager.func_179137_b(rotOffset[0], rotOffset[1], rotOffset[2]);
		
		// Past 1.6 radians, about 92 degrees, the door is shifted 0.875 along X and turned a
		// further 180 degrees, so 1.6 is drawn at about 272 degrees about Y.
		if(rotation >= 1.6F) {
			GlStateManager.func_179109_b(-0.875F, 0.0F, 0.0F);
			GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
		}

		
		GlStateManager.func_179114_b((float) Math.toDegrees(rotation), 0, 1, 0);
		GlStateManager.func_179137_b(-rotOffset[0], -rotOffset[1], -rotOffset[2]);
		
		TARDIS_DOOR.renderModel(null, new float[]{scale});
		GlStateManager.func_179137_b(-tranOffset[0], -tranOffset[1], -tranOffset[2]);
		GlStateManager.func_179121_F();
	}

	@Override
	public void renderTardis(float scale) {
		
	}

	@Override
	public void renderTardisLamp(float scale) {
		
	}

	@Override
	public Model getLamp() {
		return null;
	}
}
