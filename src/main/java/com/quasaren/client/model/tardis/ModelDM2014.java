/*
 * Loads an exterior model from an .mdl file and draws it. renderDoors angles the door and renders
 * the whole model. renderPortal either draws a WorldPortal view inside the doorway between
 * MDL.definePortal/openPortal and closePortal, or draws the portal part plainly. The fields are
 * static. Constructing any instance reloads them for the class, so all instances draw whatever loc
 * was loaded last.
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

public class ModelDM2014 extends ModelTardisBase {

	/**
	 * Shared by all instances and replaced by each constructor call.
	 */
	public static MDL TARDIS;

	public static Model LAMP, DOOR, PORTAL, INTERIOR_FRAME, INTERIOR_PORTAL;

	public ModelDM2014(String loc) {
		TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");

		LAMP = TARDIS.getPart("lamp");
		DOOR = TARDIS.getPart("right_door");
		PORTAL = TARDIS.getPart("portal");
		INTERIOR_FRAME = TARDIS.getPart("interiorframe");
		INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
		// This line throws unless the model has a part named "portal". The part is drawn only
		// through renderPortal.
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
			// Linear in rotation: 0.5 gives -45 and 1 gives -90. It is set before the model draw
			// so the current frame shows it.
			DOOR.yRotation = -rotation * 90F;
		}
		if (TARDIS != null) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(180, 0, 1, 0);

			// When the TARDIS is dematerialising, rematerialising or cloaked, this pass renders
			// with colour writes disabled, so it can only affect non-colour buffers such as depth.
			// The normal pass follows.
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
		// Keeps the prior on/off state of capability 3553 for the restore at the end.
		boolean tex2D = GL11.glGetBoolean(3553);

		GL11.glEnable(3553);

		if ((rotation > 0) && (PORTAL != null) && (TARDIS != null)) {
			// The window path needs four conditions together: a tile entity, the renderBoti
			// option, an open door rotation and a nonzero renderPos.
			if ((te != null) && (DMConfig.clientSide.renderBoti) && (te.getTardisData().getDoorRotation() > 0F)
					&& (te.getWorldRender().renderData.renderPos != 0L)) {

				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 0, 1, 0);
				// This order is needed. The portal is defined and opened before the world view is
				// drawn, then preOverlay and a second part draw run before closePortal.
				MDL.definePortal();
				TARDIS.render(PORTAL);
				MDL.openPortal();

				GlStateManager.func_179094_E();

				GlStateManager.func_179114_b(180, 0, 0, 1);

				// Translates to the portal's origin plus transform for WorldPortal. The negated
				// translate and the -180 call restore the frame for INTERIOR_FRAME.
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
					// Calls requestRender each time the window path is skipped.
					te.requestRender();
				}

				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 0, 1, 0);
				TARDIS.render(PORTAL);

				GlStateManager.func_179114_b(180, 0, 1, 0);
				GlStateManager.func_179121_F();
			}
		}
		// Returns capability 3553 to its saved state.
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
