/*
 * Draws an exterior model loaded from an .mdl file. renderDoors sets the door angle and draws the
 * whole model. renderPortal draws the doorway part in one of two ways. With the window view
 * available, it brackets a WorldPortal draw between MDL.definePortal/openPortal and closePortal.
 * Otherwise it draws the part plainly. Parts are looked up by name once in the constructor and
 * kept per instance, so instances built from different loc values keep separate models.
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

	/**
	 * The render methods treat these as possibly null and check DOOR, PORTAL and INTERIOR_FRAME
	 * before using them.
	 */
	public Model LAMP, DOOR, PORTAL, INTERIOR_FRAME, INTERIOR_PORTAL;

	public Model2018(String loc) {
		TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");

		LAMP = TARDIS.getPart("lamp");
		DOOR = TARDIS.getPart("right_door");
		PORTAL = TARDIS.getPart("portal");
		INTERIOR_FRAME = TARDIS.getPart("interiorframe");
		INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
		// This line has no null check, so loading throws unless the model has a part named
		// "portal". The part is drawn on its own in renderPortal.
		TARDIS.getPart("portal").hidden = true;
	}

	public void applyOpacity(float opacity) {
	}

	public void renderDoors(float partialTicks, float rotation, TileEntityTardis te) {
		if (DOOR != null) {
			// The door angle scales linearly with rotation: 0.5 gives -45 and 1 gives -90. It is
			// set before TARDIS.render so the same frame shows it.
			DOOR.yRotation = -rotation * 90F;
		}
		if (TARDIS != null) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(180, 0, 1, 0);

			// While the TARDIS is dematerialising, rematerialising or cloaked, the model is drawn
			// once with all colour writes masked. That pass can only touch non-colour buffers such
			// as depth, and the normal pass follows it.
			if ((te != null) && ((te.isDemat) || (te.isRemat) || (te.cloaked))) {
				GL11.glColorMask(false, false, false, false);
				TARDIS.render();
				GL11.glColorMask(true, true, true, true);
			}

			TARDIS.render();
			GlStateManager.func_179114_b(180, 0, 1, 0);
			GlStateManager.func_179121_F();
		}
	}

	public void renderPortal(float scale, float rotation, TileEntityTardis te) {
		// Saves whether capability 3553 was on, so the end of the method can restore it whichever
		// branch runs.
		boolean tex2D = GL11.glGetBoolean(3553);

		GL11.glEnable(3553);

		if ((rotation > 0) && (PORTAL != null) && (TARDIS != null)) {
			// The window path needs four things: a tile entity, the renderBoti option, a door
			// rotation above zero and a nonzero renderPos value. If any is missing, the else
			// branch draws the part plainly.
			if ((te != null) && (DMConfig.clientSide.renderBoti) && (te.tempTardisData.getDoorRotation() > 0F)
					&& (te.getWorldRender().renderPos.func_177986_g() != 0L)) {

				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 0, 1, 0);
				// The order matters. First come definePortal, the portal part and openPortal. Then
				// the world view is drawn. Last, preOverlay and a second draw of the part come
				// before closePortal.
				MDL.definePortal();
				TARDIS.render(PORTAL);
				MDL.openPortal();

				GlStateManager.func_179094_E();

				GlStateManager.func_179114_b(180, 0, 0, 1);

				// Moves to the portal part's origin plus its transform, so WorldPortal draws at
				// the doorway. The next translate uses the exact negation and the -180 call undoes
				// the 180 call, so INTERIOR_FRAME is drawn in the earlier frame.
				GlStateManager.func_179137_b(0, PORTAL.yOrigin + PORTAL.yTransform, PORTAL.zOrigin + PORTAL.zTransform);
				WorldPortal.render(te, new Vec3d(te.func_174877_v().func_177958_n(),
						te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p()),
						te.tempTardisData.getSpawnFacing());

				GlStateManager.func_179137_b(0, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform));
				GlStateManager.func_179114_b(-180, 0, 0, 1);

				if (INTERIOR_FRAME != null)
					TARDIS.render(INTERIOR_FRAME);
				GlStateManager.func_179121_F();

				MDL.preOverlay();
				
				TARDIS.render(PORTAL);
				
				MDL.closePortal();

				GlStateManager.func_179114_b(180, 0, 1, 0);
				GlStateManager.func_179121_F();

			} else {
				if (rotation > 0 && te != null) {
					// Requests a render from the tile entity whenever the window path is skipped.
					te.requestRender();
				}

				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 0, 1, 0);
				TARDIS.render(PORTAL);

				GlStateManager.func_179114_b(180, 0, 1, 0);
				GlStateManager.func_179121_F();
			}
		}
		// Puts capability 3553 back to the state saved on entry.
		if (tex2D)
			GL11.glEnable(3553);
		else
			GL11.glDisable(3553);
	}

	@Override
	public Model getLamp() {
		return LAMP;
	}

	/**
	 * All drawing happens in renderDoors and renderPortal, so this override and renderTardisLamp
	 * do nothing.
	 */
	@Override
	public void renderTardis(float partialTicks) {
		
	}

	@Override
	public void renderTardisLamp(float partialTicks) {
		
	}
}
