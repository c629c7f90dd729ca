/*
 * Draws a door block from an MDL model, turned to match the block's metadata or its stored
 * rotation. When the door is open and a world view is ready, the doorway part is stencilled and
 * the WorldPortal view is drawn through it. Otherwise the plain doorway part is drawn, and
 * requestRender is called when needed. The door, frame and ldoor parts are drawn afterwards in
 * both cases. An optional IRenderExtender can skip the metadata turn and wrap the drawing.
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

public class RenderDoor extends TileEntityMDLRendererBase
{

	public MDL TARDIS;
	
	public Model DOOR;
	public Model INTERIOR_FRAME;
	public Model INTERIOR_PORTAL;
	public Model LDOOR;
	
	public RenderDoor(String loc)
	{
		// Load failures are swallowed and leave TARDIS null. The parts then stay null too, and
		// every draw below is guarded by TARDIS != null.
		try
		{
			TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
		}
		catch (Exception e)
		{
		}
		
		if(TARDIS != null)
		{
			DOOR = TARDIS.getPart("door");
			INTERIOR_FRAME = TARDIS.getPart("interiorframe");
			INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
			LDOOR = TARDIS.getPart("ldoor");
		}
	}
	
	@Override
	public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		// This call is paired with the func_179121_F at the end of the method, and the early
		// return for hidden blocks issues its own matching call.
		GlStateManager.func_179094_E();

		IRenderExtender renderExtender = getRenderExtender();
		
		TileEntityDoor tes = (TileEntityDoor) te;
		
        float rotationAngle = 180;

		if(te instanceof DMTileEntityBase)
		{
			if(((DMTileEntityBase) te).DMHidden)
			{
				GlStateManager.func_179121_F();
				return;
			}
			
			int metadata = te.func_145832_p();
			
		    // Maps metadata modulo 4 to an angle: 0 gives 90, 1 gives 270, 2 gives 180 and 3 gives
		    // 0, so metadata 5 gives 270.
		    if (metadata % 4 == 3)
		    {
		        rotationAngle = 0;
		    }
		    if (metadata % 4 == 1)
		    {
		        rotationAngle = 270;
		    }
		    if (metadata % 4 == 2)
		    {
		        rotationAngle = 180;
		    }
		    if (metadata % 4 == 0)
		    {
		        rotationAngle = 90;
		    }
			// When destroyStage is -100, a stored rotation of 0 or more wins. Otherwise only a
			// positive one does, so a stored 0 keeps the metadata angle.
			if(destroyStage == -100)
			{
				if (((DMTileEntityBase) te).rotation >= 0) 
				{
					rotationAngle = ((DMTileEntityBase) te).rotation;
				}
			}
			else
			{
				if(((DMTileEntityBase) te).rotation > 0)
				{
					rotationAngle = ((DMTileEntityBase)te).rotation;
				}
			}
		
	        GlStateManager.func_179094_E();
	
	        GlStateManager.func_179109_b((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F); 
	        GlStateManager.func_179108_z();
	        
	        GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
	        // The metadata turn is skipped only when an extender exists and its useMetaRotation()
	        // returns false.
	        if(renderExtender == null || (renderExtender != null && renderExtender.useMetaRotation()))
	        	GlStateManager.func_179114_b(rotationAngle, 0F, 1F, 0F);
	        
	        if (renderExtender != null) 
	        { 
	        	renderExtender.preRender(te, rotationAngle);
	        }
	        
			if(TARDIS != null)
			{
				DOOR.yRotation = -Math.toDegrees(tes.getRotation());
			}
			
			if(TARDIS != null)
			{
				  if(tes.getRotation() > 0 && tes.tempTardisData != null && tes.getWorldRender().renderPos != null && tes.getWorldRender().renderPos.func_177986_g() != 0  && !tes.isSotoUpdate() && DMConfig.clientSide.renderBoti)
				  {     
					// Stencil the doorway, then draw the exterior view through it
					GlStateManager.func_179094_E();
					
					// Offsets the stencil shape by -0.07 on y. The later shift of 0.11 on y and
					// 0.6 on z positions the world view relative to that shape.
					GlStateManager.func_179137_b(0D, -0.07D, 0D);
					
					MDL.definePortal();
					TARDIS.render(INTERIOR_PORTAL);
					MDL.openPortal();
			
					GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
					GlStateManager.func_179137_b(0D, 0.11D, 0.6D);
					
					GlStateManager.func_179094_E();
					
					// The view faces the stored travel rotation plus 180, so a travel rotation of
					// 90 renders facing 270.
					WorldPortal.render(tes, new Vec3d(te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p()), tes.tempTardisData.getTravelRotation() + 180F);
				    
				    GlStateManager.func_179121_F();
					
					MDL.preOverlay();
					TARDIS.render(INTERIOR_PORTAL);
					MDL.closePortal();
					
					GlStateManager.func_179121_F();
			      } 
			      else 
			      {		    	  
					if(TARDIS != null) 
					{
						TARDIS.render(INTERIOR_PORTAL);
					}
					
					// A render is requested when renderPos exists but its func_177986_g() is 0, or
					// when renderPos is null and the door is open.
					if((tes.getWorldRender().renderPos != null && tes.getWorldRender().renderPos.func_177986_g() == 0) || (tes.getWorldRender().renderPos == null && (((TileEntityDoor)te).getRotation() > 0)))
					{
						tes.requestRender();
					}
			      }
				  
				  if(TARDIS != null) 
				  {
					  TARDIS.render(DOOR);
					  TARDIS.render(INTERIOR_FRAME);
					  TARDIS.render(LDOOR);
				  }
			  }
			
			
			if (renderExtender != null) 
			{
	            renderExtender.postRender(te, rotationAngle);
	        }
	
			GlStateManager.func_179121_F();
		}
		
		GlStateManager.func_179121_F();
	}
	
}
