/*
 * Draws an exterior held in one static MDL, so each new instance replaces the model that every
 * instance draws. A failed load prints the stack trace and leaves the previous value. Doors move
 * by setting the rotation on parts named door, which renderTardis then draws.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelChronotis extends ModelTardisBase{
	
	public static MDL TARDIS;
	
	public ModelChronotis(String loc) {
		try {
			TARDIS = MDLLoader.loadMDL(new ResourceLocation("thedalekmod",
					"models/mdl/tardis_exteriors/" + loc + ".mdl"));
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	
	public void applyOpacity(float opacity){
	}
	
	public void renderDoors(float partialTicks, float rotation){
		if(TARDIS != null) {
			for(Model mdl : TARDIS.getModels()) {
	    		if(mdl.objName.equalsIgnoreCase("door")) {
	    			// rotation is read as radians, so π/2 sets yRotation to -90 degrees.
	    			mdl.yRotation = -Math.toDegrees(rotation);
	    		}
	    	}
		}
	}
	
	public void renderTardis(float partialTicks){
		if(TARDIS!=null){
			GlStateManager.func_179094_E();
	    	{
	    		// 21/26.25 moves the model 0.8 units along -Z before the half turn.
	    		GL11.glTranslatef(0F, 0F, -(21F/26.25F));
	        	GL11.glRotatef(180, 0F, 1F, 0F);
	        	
	    		TARDIS.enableBlendingAndLightmap();
	    		
	    		TARDIS.render();
	    		
	    	}
	    	GlStateManager.func_179121_F();
		}
	}
	
	public void renderTardisLamp(float partialTicks){
		//Do Nothing
	}
}
