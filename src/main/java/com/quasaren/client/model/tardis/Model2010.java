/*
 * Loads one TARDIS exterior from an MDL file and draws it for a TileEntityTardis. renderDoors sets
 * the door part's yRotation, then renders the full model. renderPortal renders the portal part
 * either alone or around a WorldPortal view edged by the interior frame part. The door angle is
 * kept on the part object between calls.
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

/**
 * Each instance keeps the model and parts it loaded.
 */
public class Model2010 extends ModelTardisBase {

	public MDL TARDIS;
	public Model DOOR;
	public Model PORTAL;
	public Model INTERIOR_FRAME;
	public Model INTERIOR_PORTAL;
	
	
	/**
	 * The model path is models/mdl/tardis_exteriors/ plus loc plus .mdl. The parts are fetched by
	 * fixed names right after loading.
	 */
	public Model2010(String loc)
	{
		TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/"+loc+".mdl");
		
		DOOR = TARDIS.getPart("door");
		PORTAL = TARDIS.getPart("portal");
		INTERIOR_FRAME = TARDIS.getPart("interiorframe");
		INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
	}
	
	@Override
	public void applyOpacity(float opacity) 
	{
		
		
	}

	@Override
	public void renderDoors(float scale, float rotation, TileEntityTardis te)
	{
		// Radians are converted to degrees and negated, so π/4 becomes -45. The angle is set first
		// so that render() draws the door at it.
		if(TARDIS != null) DOOR.yRotation = -Math.toDegrees(rotation);

		if(TARDIS != null) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(180, 0, 1, 0);
			TARDIS.render();
			GlStateManager.func_179121_F();
		}
	}

	@Override
	public void renderPortal(float scale, float rotation, TileEntityTardis te)
	{
		boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		// A zero or negative rotation draws nothing, while the texture flag is still restored.
		if(rotation > 0)
		{
			// If any of these tests holds, only the plain portal is drawn. Testing te == null
			// first lets the else branch use te. A NaN door rotation also fails > 0.
			if(te == null || !DMConfig.clientSide.renderBoti || !(te.getTardisData().getDoorRotation() > 0) || te.getWorldRender().renderData.renderPos == 0) {
				if(te != null) te.requestRender();
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 0, 1, 0);
				TARDIS.render(PORTAL);
				GlStateManager.func_179121_F();
			}
			else {
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 0, 1, 0);

				// The PORTAL part is rendered twice, once under definePortal/openPortal and once
				// under preOverlay/closePortal, and the view and the frame are drawn between the
				// two.
				MDL.definePortal();
				TARDIS.render(PORTAL);
				MDL.openPortal();

				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 1, 0, 0);
				GlStateManager.func_179114_b(-180, 0, 1, 0);
				// The offset is origin plus transform of the interior portal part. For example, z
				// parts of 0.5 and 0.25 pass 0.75 here and -0.75 after WorldPortal.render, with y
				// the same both times.
				GlStateManager.func_179137_b(0, INTERIOR_PORTAL.yOrigin + INTERIOR_PORTAL.yTransform, INTERIOR_PORTAL.zOrigin + INTERIOR_PORTAL.zTransform);
				// te's three coordinates are passed separately, with the spawn facing from its
				// data.
				WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
				GlStateManager.func_179114_b(180, 1, 0, 0);
				GlStateManager.func_179114_b(-180, 0, 1, 0);
				GlStateManager.func_179137_b(0, INTERIOR_PORTAL.yOrigin + INTERIOR_PORTAL.yTransform, -(INTERIOR_PORTAL.zOrigin + INTERIOR_PORTAL.zTransform));
				TARDIS.render(INTERIOR_FRAME);
				GlStateManager.func_179121_F();

				MDL.preOverlay();
				TARDIS.render(PORTAL);
				MDL.closePortal();

				GlStateManager.func_179121_F();
			}
		}

		// GL_TEXTURE_2D goes back to its entry value, so the caller's texture state is unchanged.
		if(tex2D) {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		} else {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
		}
	}

	@Override
	public void renderTardis(float scale) 
	{
	}

	@Override
	public void renderTardisLamp(float scale)
	{
		
	}
	
}
