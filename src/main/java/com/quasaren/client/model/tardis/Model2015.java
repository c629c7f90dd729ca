/*
 * Draws an exterior model from an .mdl file. renderDoors sets the door angle and draws the model.
 * renderPortal draws the doorway either as a window, with WorldPortal drawing a view between
 * MDL.definePortal/openPortal and closePortal, or as a plain part. The model and its parts are
 * static. Every constructor call replaces them for all instances, so the last loc loaded is what
 * every instance draws.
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

public class Model2015 extends ModelTardisBase {

	/**
	 * Shared across instances and overwritten by each constructor call.
	 */
	public static MDL TARDIS;

	public static Model LAMP, DOOR, PORTAL, INTERIOR_FRAME, INTERIOR_PORTAL;

	public Model2015(String loc) {
		TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
		
		LAMP = TARDIS.getPart("lamp");
		DOOR = TARDIS.getPart("right_door");
		PORTAL = TARDIS.getPart("portal");
		INTERIOR_FRAME = TARDIS.getPart("interiorframe");
		INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
		// This line throws unless the model has a part named "portal". renderPortal draws that
		// part separately.
		TARDIS.getPart("portal").hidden = true;
	}

	public void applyOpacity(float opacity) {
	}

	public void renderTardis(float scale) {
	};

	public void renderTardisLamp(float scale) {
	}

	public void renderDoors(float scale, float rotation, TileEntityTardis te) {
		if (DOOR != null) {
			// The angle is linear in rotation: 1 gives -90 and 0.5 gives -45. It is set before the
			// model is drawn below.
			DOOR.yRotation = -rotation * 90F;
		}
		if (TARDIS != null) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(180, 0, 1, 0);

			// While the TARDIS is dematerialising, rematerialising or cloaked, a first pass draws
			// with colour writes off. Only non-colour buffers such as depth can change before the
			// normal pass.
			if ((te != null) && ((te.isDemat) || (te.isRemat) || (te.getTardisData().isCloak()))) {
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
		// Records whether capability 3553 was on, so the exit restores it on every path.
		boolean tex2D = GL11.glGetBoolean(3553);

		GL11.glEnable(3553);

		if ((rotation > 0) && (PORTAL != null) && (TARDIS != null)) {
			// The window needs all four checks to pass: a tile entity, the renderBoti setting, a
			// door rotation above zero in getTardisData and a nonzero renderPos.
			if ((te != null) && (DMConfig.clientSide.renderBoti) && (te.getTardisData().getDoorRotation() > 0F)
					&& (te.getWorldRender().renderData.renderPos != 0L)) {

				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 0, 1, 0);
				// definePortal, the part draw and openPortal must come before WorldPortal.render.
				// preOverlay and the second part draw must come before closePortal.
				MDL.definePortal();
				TARDIS.render(PORTAL);
				MDL.openPortal();

				GlStateManager.func_179094_E();

				GlStateManager.func_179114_b(180, 0, 0, 1);

				// Offsets to the portal's origin plus transform on y and z. The exact negation and
				// the -180 call afterwards return to the earlier frame for INTERIOR_FRAME.
				GlStateManager.func_179137_b(0, PORTAL.yOrigin + PORTAL.yTransform, PORTAL.zOrigin + PORTAL.zTransform);
				WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(),
						te.getTardisData().getSpawnFacing());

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
					// Calls requestRender whenever the window path is skipped.
					te.requestRender();
				}

				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 0, 1, 0);
				TARDIS.render(PORTAL);

				GlStateManager.func_179114_b(180, 0, 1, 0);
				GlStateManager.func_179121_F();
			}
		}
		// Restores capability 3553 to its state on entry.
		if (tex2D)
			GL11.glEnable(3553);
		else
			GL11.glDisable(3553);
	}

	@Override
	public Model getLamp() {
		return LAMP;
	}
}
