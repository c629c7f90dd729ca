/*
 * Draws one exterior shell loaded from an MDL file and, when its door is open, a WorldPortal view
 * framed by the model's portal part. The constructor loads the file and looks up four parts by
 * name. renderDoors sets the door angle and draws the whole model. renderPortal either draws the
 * view positioned at the INTERIOR_PORTAL part, or asks the tile entity for a render and draws the
 * plain portal surface. renderTardis, applyOpacity and renderTardisLamp draw nothing.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class Model2018 extends ModelTardisBase {

	/**
	 * Each instance holds the model of the loc it was built with.
	 */
	public MDL TARDIS;
	
	public Model DOOR;
	public Model PORTAL;

	public Model INTERIOR_FRAME;
	public Model INTERIOR_PORTAL;
	
	/**
	 * The parts are looked up by the names door, portal, interiorframe and interiorportal, and the
	 * loaded file must provide them for renderDoors and renderPortal.
	 */
	public Model2018(String loc) {
		this.TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
		this.DOOR = TARDIS.getPart("door");
		this.PORTAL = TARDIS.getPart("portal");

		this.INTERIOR_FRAME = TARDIS.getPart("interiorframe");
		this.INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
	
	}
	
	public void renderDoors(float  f1, float rotation, TileEntityTardis tileentity) {
		// rotation is in radians and is stored negated in degrees, so pi/2 gives a door yRotation
		// of -90. It is set before the render call below so it shows in this frame.
		if(TARDIS!=null) this.DOOR.yRotation = -Math.toDegrees(rotation);
		if(TARDIS!=null) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(180F, 0, 1, 0);
			TARDIS.render();
			GlStateManager.func_179121_F();
		}
	}
	
	@Override
	public void renderTardis(float  f1) {
	}


	@Override
	public void applyOpacity(float opacity) {
		
	}

	@Override
	public void renderPortal(float f1, float rotation, TileEntityTardis tileentity) {
		// Saves whether 2D texturing was on and forces it on for the draws below. The final line
		// restores the saved state, so the caller sees no change.
		boolean b = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		if(rotation>0) {
			
			
			// The view is drawn only when the tile entity exists, the renderBoti client option is
			// on, the stored door rotation is positive and the renderPos check is non-zero.
			// Failing any of these takes the fallback branch.
			if(tileentity != null && DMConfig.clientSide.renderBoti && tileentity.tempTardisData.getDoorRotation()>0 &&  tileentity.getWorldRender().renderPos.func_177986_g()!=0) {
				
				
				
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180F, 0, 1, 0);
				
				// The order definePortal, portal shape, openPortal, view, preOverlay, portal
				// shape, closePortal must be kept. Both shape draws use the same PORTAL part under
				// the same transform, so the two stages match.
				MDL.definePortal();
				this.TARDIS.render(this.PORTAL);
				MDL.openPortal();
				
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180F, 1, 0, 0);
				GlStateManager.func_179114_b(-180F, 0, 1, 0);
				// Moves to the interior portal part's resolved position, with origin plus
				// transform on y and z; for example, zOrigin 0.5 and zTransform 0.1 give z 0.6.
				GlStateManager.func_179137_b(0,this.INTERIOR_PORTAL.yOrigin + this.INTERIOR_PORTAL.yTransform ,this.INTERIOR_PORTAL.zOrigin + this.INTERIOR_PORTAL.zTransform );
				WorldPortal.render(tileentity, new Vec3d(tileentity.func_174877_v().func_177958_n(),tileentity.func_174877_v().func_177956_o(),tileentity.func_174877_v().func_177952_p()), tileentity.tempTardisData.getSpawnFacing());
				
				GlStateManager.func_179114_b(180F, 1, 0, 0);
				GlStateManager.func_179114_b(-180F, 0, 1, 0);
				// Same y as before but with z negated, so with the numbers above z is -0.6 before
				// the interior frame is drawn.
				GlStateManager.func_179137_b(0,this.INTERIOR_PORTAL.yOrigin + this.INTERIOR_PORTAL.yTransform ,-(this.INTERIOR_PORTAL.zOrigin + this.INTERIOR_PORTAL.zTransform) );
				TARDIS.render(this.INTERIOR_FRAME);
				GlStateManager.func_179121_F();
				
				MDL.preOverlay();
				this.TARDIS.render(this.PORTAL);
				MDL.closePortal();
				GlStateManager.func_179121_F();
				
			} else {
				// rotation is already positive here, so only the null check matters. The request
				// is made every frame in which the view cannot be shown.
				if(rotation>0 && tileentity != null) tileentity.requestRender();
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180F, 0, 1, 0);
				TARDIS.render(this.PORTAL);
				GlStateManager.func_179121_F();
			}
			
			
		}
		
		if(b) GL11.glEnable(GL11.GL_TEXTURE_2D); else GL11.glDisable(GL11.GL_TEXTURE_2D);
	}

	@Override
	public void renderTardisLamp(float f1) {
	}

}
