/*
 * Draws a door model from an MDL file at a tile entity's position. Inside a WorldProviderTardis
 * world with renderBoti on, it also fills the portal surface with one of two things: a WorldPortal
 * snapshot of the outside while the door is open, or a turning vortex while in flight. Otherwise
 * it draws the surface plain, then the door leaves and frame. The model is oriented from metadata
 * or the tile's stored rotation. Each func_179094_E is matched by a func_179121_F on every path,
 * including the early return for hidden tiles.
 */
package com.quasaren.client.render.soto;

import com.quasaren.client.model.DMVortex;
import com.quasaren.client.model.ModelDMVortex;
import com.quasaren.client.render.IRenderExtender;
import com.quasaren.client.render.tileentity.TileEntityMDLRendererBase;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.common.tileentity.tardis.TileEntityDoor;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class RenderDoor extends TileEntityMDLRendererBase {

	public MDL TARDIS;
	
	public Model DOOR;
	public Model INTERIOR_FRAME;
	public Model INTERIOR_PORTAL;
	public Model LDOOR;
	
	private ModelDMVortex vortex;
	
	/**
	 * A load failure is swallowed, leaving TARDIS and every part null, so render skips all model
	 * draws; the vortex type is picked randomly once per renderer.
	 */
	public RenderDoor(String loc) {
		try {
			TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
		} catch (Exception e) {
		}
		if(TARDIS != null) {
			DOOR = TARDIS.getPart("right_door");
			INTERIOR_FRAME = TARDIS.getPart("interiorframe");
			INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
			LDOOR = TARDIS.getPart("left_door");
		}
		this.vortex = new ModelDMVortex(DMVortex.DMVortexType.random());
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
    		// Only the value modulo 4 matters: metadata 7 gives 7 % 4 = 3 and an angle of 0,
    		// metadata 5 gives 1 and 270.
    		if(metadata % 4 == 3) rotationAngle = 0;
    		if(metadata % 4 == 1) rotationAngle = 270;
    		if(metadata % 4 == 2) rotationAngle = 180;
    		if(metadata % 4 == 0) rotationAngle = 90;
    		// A stored rotation overrides the metadata angle; with destroyStage -100 a rotation of
    		// 0 also counts, otherwise it must be positive.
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
				GlStateManager.func_179114_b(180.0F, 0, 0, 1);
	
				
				if(renderExtender == null || 
						(renderExtender != null && renderExtender.useMetaRotation())) {
					GlStateManager.func_179114_b(rotationAngle, 0, 1, 0);
				}
				
				if(renderExtender != null) {
					renderExtender.preRender(te, rotationAngle);
				}
				
				if(INTERIOR_PORTAL != null) {
					GlStateManager.func_179137_b(0, INTERIOR_PORTAL.yTransform, -INTERIOR_PORTAL.zTransform + 0.56);
				}
				
				if(TARDIS != null) {
					if(DMConfig.clientSide.renderBoti && te.func_145831_w().field_73011_w instanceof WorldProviderTardis) {
						
						// The outside view needs an open door and an existing snapshot (renderPos
						// not 0). The portal mesh is drawn twice: between definePortal and
						// openPortal, then between preOverlay and closePortal. The view is drawn
						// in between, so these calls must keep this order.
						if(tes.getDoorRotation() > 0 && tes.getWorldRender().renderData.renderPos != 0) {
							
							GlStateManager.func_179094_E();
							MDL.definePortal(); 
								TARDIS.render(INTERIOR_PORTAL); 
							MDL.openPortal();
							GlStateManager.func_179094_E();
								GlStateManager.func_179114_b(180, 0, 1, 0);
							
									GlStateManager.func_179114_b(180, 0, 0, 1);
									
									WorldPortal.render(tes, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), tes.getTardisData().getActualLandRotation() + 180);
									
									GlStateManager.func_179114_b(-180, 0, 1, 0);
									GlStateManager.func_179114_b(-180, 0, 0, 1);
									
								GlStateManager.func_179121_F();
							MDL.preOverlay();
								TARDIS.render(INTERIOR_PORTAL);
							MDL.closePortal();
							GlStateManager.func_179121_F();
						}else {
							if(tes.getTardisData().isInFlight()) {
								GlStateManager.func_179094_E();
								MDL.definePortal();  
									TARDIS.render(INTERIOR_PORTAL);
							
								MDL.openPortal(); 
								
								GlStateManager.func_179094_E();
							
									// The angle repeats every 36000 units of func_71386_F: a value
									// of 36100 leaves 100, and 100 / 20 turns the vortex by -5
									// degrees.
									GL11.glRotated(-(Minecraft.func_71386_F() % 36000L) / 20D, 0, 1, 0); 
									 vortex.render();
									
								GlStateManager.func_179121_F();
								
								MDL.preOverlay(); 
									TARDIS.render(INTERIOR_PORTAL);
								MDL.closePortal();
							
								GlStateManager.func_179121_F();
							}else {
								TARDIS.render(INTERIOR_PORTAL);
							}
						}
						// Requests a snapshot when none exists yet or whenever the door is open,
						// so an open door asks again on each render call.
						if(tes.getWorldRender().renderData.renderPos == 0 || ((TileEntityDoor)te).getDoorRotation() > 0) {
							tes.requestRender();
						}
					}else {
						TARDIS.render(INTERIOR_PORTAL);
					}
				}
				
				if(TARDIS != null) {
	
					// The right door is turned by the negated door rotation with no unit
					// conversion.
					DOOR.yRotation = -tes.getDoorRotation();
				}
				if(TARDIS != null) {
					TARDIS.render(DOOR);
					TARDIS.render(INTERIOR_FRAME);
					TARDIS.render(LDOOR);
					
				}
				
				if(renderExtender != null) {
					renderExtender.postRender(te, rotationAngle);
				}
				
				
			GlStateManager.func_179121_F();
		}
		GlStateManager.func_179121_F();
	}

}
