/*
 * Draws a vending-machine TARDIS exterior from two MDL models, a shell and a door, both turned 180
 * degrees about Y. The lamp is not drawn and getLamp returns null.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;

public class ModelVendingMachineTARDIS extends ModelTardisBase {

	public static ModelMDL TARDIS_SHELL;
	public static ModelMDL TARDIS_DOOR;
	
	/**
	 * Both static models are reloaded whenever an instance is built, and all instances share them.
	 */
	public ModelVendingMachineTARDIS() {
		TARDIS_SHELL = DMMDLLoader.loadModel("tardis/vending_machine/box");
		TARDIS_DOOR = DMMDLLoader.loadModel("tardis/vending_machine/door");
	}
	
	@Override
	public void renderDoors(float scale, float rotation, TileEntityTardis te) {
		double[] rotOffset = {0, 0, 0};
		double[] tranOffset = {0, 0, 0};
		MDLData data = TARDIS_DOOR.getModelData();
		// Missing model data leaves zero offsets, so the door pivots at its own origin.
		if(data != null) {
			rotOffset = data.animation_rotation_offset;
			tranOffset = data.animation_position_offset;
		}
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(tranOffset[0], tranOffset[1], tranOffset[2]);
		GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
		// The door turns by rotation, converted from radians to degrees, about the pivot in
		// rotOffset; unlike the template door it has no extra flip past a threshold angle.
		GlStateManager.func_179137_b(rotOffset[0], rotOffset[1], rotOffset[2]);
		GlStateManager.func_179114_b((float) Math.toDegrees(rotation), 0, 1, 0);
		GlStateManager.func_179137_b(-rotOffset[0], -rotOffset[1], -rotOffset[2]);
		TARDIS_DOOR.renderModel(null, new float[]{scale});
		GlStateManager.func_179137_b(-tranOffset[0], -tranOffset[1], -tranOffset[2]);
		GlStateManager.func_179121_F();		
	}

	@Override
	public void renderTardis(float scale) {
		GlStateManager.func_179094_E();
		// The shell gets the same 180-degree turn as the door, so both face the same way.
		GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
		TARDIS_SHELL.renderModel(null, new float[]{scale});
		GlStateManager.func_179121_F();
	}

	@Override
	public void renderTardisLamp(float scale) {
		
	}

	@Override
	public Model getLamp() {
		return null;
	}
}
