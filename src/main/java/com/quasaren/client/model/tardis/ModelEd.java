/*
 * Draws one exterior shell loaded from an MDL file, with its door swung by the given angle, and a
 * portal view in the doorway when the door is open. The shell and its door, portal and interior
 * parts are static, so constructing another instance replaces them for every instance. renderDoors
 * draws the whole model. renderPortal draws the portal part on its own, either as the frame for a
 * WorldPortal view or as a plain surface.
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

public class ModelEd extends ModelTardisBase {

	public static MDL TARDIS;
	
	public static Model DOOR;
	public static Model PORTAL;
	public static Model INTERIOR_FRAME;
	public static Model INTERIOR_PORTAL;
	
	public ModelEd(String loc) {
		this.TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
		this.DOOR = TARDIS.getPart("door");
		
		this.PORTAL = TARDIS.getPart("portal");

		// Flags the portal part hidden, while renderPortal still hands PORTAL to render
		// explicitly.
		TARDIS.getPart("portal").hidden = true;
		
		this.INTERIOR_FRAME = TARDIS.getPart("interiorframe");
		this.INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
	
	}
	
	public void renderDoors(float  scale, float rotation, TileEntityTardis tileentity) {
		// The angle in radians is stored negated in degrees (pi gives -180) before the full model
		// is drawn below.
		if(TARDIS!=null) this.DOOR.yRotation = -Math.toDegrees(rotation);
		
		if(TARDIS!=null) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(180F, 0, 1, 0);
			TARDIS.render();
			GlStateManager.func_179121_F();
		}
	}
	
	@Override
	public void renderTardis(float  scale) {
	}

	@Override
	public void applyOpacity(float opacity) {
	}

	@Override
	public void renderPortal(float scale, float rotation, TileEntityTardis tileentity) {
		// Saves the 2D texture flag and forces texturing on, and the final line puts the saved
		// flag back.
		boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		if(rotation>0) {
			
			// Takes the view branch only with a tile entity, renderBoti on, a positive stored door
			// rotation and a non-zero renderPos. Otherwise the else branch asks for a render and
			// draws the plain portal.
			if(tileentity != null && DMConfig.clientSide.renderBoti && tileentity.getTardisData().getDoorRotation()>0 &&  tileentity.getWorldRender().renderData.renderPos!=0) {
				
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180F, 0, 1, 0);
				
				// definePortal, the portal shape, openPortal, the view, preOverlay, the same shape
				// again and closePortal must run in this order under one transform.
				MDL.definePortal();
				this.TARDIS.render(this.PORTAL);
				MDL.openPortal();
				
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180F, 1, 0, 0);
				GlStateManager.func_179114_b(-180F, 0, 1, 0);
				// Positions the view at the interior portal part, with y and z each set to origin
				// plus transform; for example, yOrigin 1.0 and yTransform 0.2 give y 1.2.
				GlStateManager.func_179137_b(0,this.INTERIOR_PORTAL.yOrigin + this.INTERIOR_PORTAL.yTransform ,this.INTERIOR_PORTAL.zOrigin + this.INTERIOR_PORTAL.zTransform );
				WorldPortal.render(tileentity, tileentity.func_174877_v().func_177958_n(), tileentity.func_174877_v().func_177956_o(), tileentity.func_174877_v().func_177952_p(), tileentity.getTardisData().getSpawnFacing());
				
				// The angles here carry the opposite signs of the two calls above, and z is the
				// negation of the earlier offset.
				GlStateManager.func_179114_b(-180F, 1, 0, 0);
				GlStateManager.func_179114_b(180F, 0, 1, 0);
				GlStateManager.func_179137_b(0,this.INTERIOR_PORTAL.yOrigin + this.INTERIOR_PORTAL.yTransform ,-(this.INTERIOR_PORTAL.zOrigin + this.INTERIOR_PORTAL.zTransform) );
				
				GlStateManager.func_179121_F();
				
				
				
				MDL.preOverlay();
				this.TARDIS.render(this.PORTAL);
				MDL.closePortal();
				GlStateManager.func_179121_F();
				
			} else {
				if(rotation>0 && tileentity != null) tileentity.requestRender();
				// The TARDIS null check wraps only the draw, so the request above is made
				// regardless.
				if(TARDIS!=null) {
					GlStateManager.func_179094_E();
					GlStateManager.func_179114_b(180F, 0, 1, 0);
					TARDIS.render(this.PORTAL);
					GlStateManager.func_179121_F();
				}
			}
			
			
		}
		
		if(tex2D) GL11.glEnable(GL11.GL_TEXTURE_2D); else GL11.glDisable(GL11.GL_TEXTURE_2D);
	}

	@Override
	public void renderTardisLamp(float scale) {
		
	}

}
