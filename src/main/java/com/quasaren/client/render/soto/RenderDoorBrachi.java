/*
 * Draws a door frame with two swinging leaves from an MDL model. When the door is open past -3.13f
 * and a snapshot exists, it also shows the outside world through the portal surface via
 * WorldPortal. Orientation follows the same metadata and stored-rotation rules as the other door
 * renderer. Here the model turns by the negative angle, is flipped about z and is shifted by -0.5
 * on x. When the view is not drawn, the portal surface is drawn plain and a snapshot may be
 * requested.
 */
package com.quasaren.client.render.soto;

import com.quasaren.client.render.IRenderExtender;
import com.quasaren.client.render.tileentity.TileEntityMDLRendererBase;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.common.tileentity.tardis.TileEntityDoor;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.Vec3d;

public class RenderDoorBrachi extends TileEntityMDLRendererBase {

	public MDL TARDIS;
	
	public Model INTERIOR_FRAME;
	public Model INTERIOR_PORTAL;
	public Model FRAMEDOOR;
	public Model FRAMEDOORR;
	
	/**
	 * A failed load is ignored; TARDIS and every part stay null and all model draws are skipped.
	 */
	public RenderDoorBrachi(String loc) {
		try {
			TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
		} catch (Exception e) {
		}
		if(TARDIS != null) {
			INTERIOR_FRAME = TARDIS.getPart("interiorframe");
			INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
			FRAMEDOOR = TARDIS.getPart("framedoor");
			FRAMEDOORR = TARDIS.getPart("framedoorr");
		}
	}

	@Override
	public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		GlStateManager.func_179094_E();
		IRenderExtender renderExtender = this.getRenderExtender();
		
		TileEntityDoor tes = (TileEntityDoor) te;
		
		float rotationAngle = 180F;
		if(te instanceof DMTileEntityBase) {
			if(((DMTileEntityBase)te).DMHidden) {
				GlStateManager.func_179121_F();
				return;
			}
	        int metadata = te.func_145832_p();
    		// Metadata 6 gives 6 % 4 = 2 and 180 degrees; metadata 4 gives 0 and 90.
    		if(metadata % 4 == 3) rotationAngle = 0;
    		if(metadata % 4 == 1) rotationAngle = 270;
    		if(metadata % 4 == 2) rotationAngle = 180;
    		if(metadata % 4 == 0) rotationAngle = 90;
    		// A stored rotation replaces the metadata angle: any value from 0 up when destroyStage
    		// is -100, otherwise only positive values.
    		if(destroyStage == -100) {
    			if(((DMTileEntityBase)te).rotation >= 0) {
    				rotationAngle = ((DMTileEntityBase)te).rotation;
    			}
    		}else {
    			if(((DMTileEntityBase)te).rotation > 0) {
    				rotationAngle = ((DMTileEntityBase)te).rotation;
    			}
    		}
	        
	        
			GlStateManager.func_179094_E();
				GlStateManager.func_179109_b((float)x + 0.5F, (float)y + 1.5F, (float)z + 0.5F);
				GlStateManager.func_179108_z();
				
				if(renderExtender == null || 
						(renderExtender != null && renderExtender.useMetaRotation())) {
					GlStateManager.func_179114_b(-rotationAngle, 0, 1, 0);
				}
				
				if(renderExtender != null) {
					renderExtender.preRender(te, rotationAngle);
				}
				
				GlStateManager.func_179114_b(180F, 0, 0, 1);
				// Uses 0 on y when the portal part was not found.
				GlStateManager.func_179137_b(-0.5, INTERIOR_PORTAL != null ? INTERIOR_PORTAL.yTransform : 0, 0);
				
				if(TARDIS != null) {
					TARDIS.render(INTERIOR_FRAME);
					// getDoorRotation is passed through Math.toDegrees, so it is read as radians;
					// at 0 the two leaves sit at 180 and -180 degrees, mirroring each other.
					FRAMEDOORR.yRotation = Math.toDegrees(((TileEntityDoor)te).getDoorRotation()) + 180;
					FRAMEDOOR.yRotation = -(Math.toDegrees(((TileEntityDoor)te).getDoorRotation())) - 180;
				}

				if(TARDIS != null) {
					// All five conditions must hold: door rotation above -3.13f, tardisData set, a
					// snapshot present, updateSoto false and renderBoti on; unlike the other door
					// renderer, the world provider is not checked.
					if(tes.getDoorRotation() > -3.13f && tes.tardisData != null && tes.getWorldRender().renderData.renderPos != 0
							&& !tes.updateSoto && DMConfig.clientSide.renderBoti) {
						
						GlStateManager.func_179094_E();
						// The portal mesh is drawn before and after the outside view, bracketed by
						// definePortal/openPortal and preOverlay/closePortal, and the view must
						// stay between them.
						MDL.definePortal();
						TARDIS.render(INTERIOR_PORTAL);
						MDL.openPortal();
						GlStateManager.func_179094_E();
							GlStateManager.func_179114_b(180, 0, 1, 0);
							
								GlStateManager.func_179114_b(180, 0, 0, 1);
								
								WorldPortal.render(tes, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), tes.tardisData.getActualLandRotation() + 180);
								
								GlStateManager.func_179114_b(-180, 0, 0, 1);
								GlStateManager.func_179114_b(-180, 0, 1, 0);
								
							GlStateManager.func_179121_F();
						MDL.preOverlay();
						TARDIS.render(INTERIOR_PORTAL);
						MDL.closePortal();
						GlStateManager.func_179121_F();
					} else {
						if(TARDIS != null) {
							TARDIS.render(INTERIOR_PORTAL);
						}
						// Ask for the portal view once the door is open but nothing has been captured yet
						if(tes.getWorldRender().renderData.renderPos == 0 && tes.getDoorRotation() > -3.13f) {
							tes.requestRender();
						}
					}
				}
				
				if(renderExtender != null) {
					renderExtender.postRender(te, rotationAngle);
				}
				
				
			GlStateManager.func_179121_F();
		}
		GlStateManager.func_179121_F();
	}

}
