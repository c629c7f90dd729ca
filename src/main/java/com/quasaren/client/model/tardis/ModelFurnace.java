/*
 * Renders a furnace-shaped exterior from an MDL file. Its door part tilts about the X axis with
 * the opening value, and a portal part is drawn at the doorway, optionally around a view of the
 * world. The constructor stores the parts in static fields shared by all instances, so it must run
 * before any render call. Unlike the box exteriors, this model has no lamp or interior frame.
 * renderPortal restores GL_TEXTURE_2D to its entry state.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class ModelFurnace extends ModelTardisBase {

	public static MDL TARDIS;

	public static Model DOOR;

	public static Model PORTAL;
	/**
	 * Looks up the door_glow part, which is hidden in the constructor.
	 */
	public static Model ACTIVE;

	public ModelFurnace(String loc) {
		// For example, loc "w" gives models/mdl/tardis_exteriors/w.mdl in the thedalekmod domain.
		TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");

		DOOR = TARDIS.getPart("door");
		PORTAL = TARDIS.getPart("portal");
		ACTIVE = TARDIS.getPart("door_glow");
		TARDIS.getPart("portal").hidden = true;
		TARDIS.getPart("door_glow").hidden = true;
	}

	@Override
	public void applyOpacity(float op) {

	}

	@Override
	public void renderDoors(float scale, float rotation, TileEntityTardis te) {
		// Positive, with no negation and on the X axis: an opening value of 1 gives 90 and 0.5
		// gives 45.
		if (DOOR != null) DOOR.xRotation = rotation * 90;
		if (TARDIS != null) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(180, 0, 1, 0);
			TARDIS.render();
			GlStateManager.func_179114_b(180, 0, 1, 0);
			GlStateManager.func_179121_F();
		}
	}

	@Override
	public void renderPortal(float scale, float rotation, TileEntityTardis te) {
		// Remembers the 2D-texture state for the restore at the end.
		boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// A shut door (rotation 0 or less) draws nothing.
		if (rotation > 0) {
			if (PORTAL != null && TARDIS != null) {
				// Uses the same four conditions as the other MDL exteriors: a tile entity,
				// renderBoti, a positive door rotation and a nonzero renderPos.
				if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0
						&& te.getWorldRender().renderData.renderPos != 0) {

					GlStateManager.func_179094_E();
					GlStateManager.func_179114_b(180, 0, 1, 0);
					MDL.definePortal();
					TARDIS.render(PORTAL);
					MDL.openPortal();
					GlStateManager.func_179094_E();
					GlStateManager.func_179114_b(180, 0, 0, 1);
					// Offsets to the portal part's origin plus transform, with the z value reduced
					// by 0.42.
					GlStateManager.func_179137_b(0, PORTAL.yOrigin + PORTAL.yTransform, PORTAL.zOrigin + PORTAL.zTransform - 0.42);

					// Passes the tile's block coordinates and the spawn facing from its data.
					WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
					GlStateManager.func_179137_b(0, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform));
					GlStateManager.func_179114_b(-180, 0, 0, 1);
					GlStateManager.func_179121_F();
					// Draws the portal part a second time between preOverlay and closePortal,
					// matching the first draw between definePortal and openPortal.
					MDL.preOverlay();
					TARDIS.render(PORTAL);
					MDL.closePortal();
					GlStateManager.func_179114_b(180, 0, 1, 0);
					GlStateManager.func_179121_F();
				} else {
					if (rotation > 0 && te != null) {
						// The door is open but the see-through view is unavailable, so the tile is
						// asked to render and only the portal shape is drawn.
						te.requestRender();
					}

					GlStateManager.func_179094_E();
					GlStateManager.func_179114_b(180, 0, 1, 0);
					TARDIS.render(PORTAL);
					GlStateManager.func_179114_b(180, 0, 1, 0);
					GlStateManager.func_179121_F();
				}
			}
		}
		// Restores the texture state saved on entry.
		if (tex2D) {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		} else {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
		}
	}

	@Override
	public void renderTardis(float scale) {

	}

	@Override
	public void renderTardisLamp(float scale) {

	}

	@Override
	public Model getLamp() {
		// This model has no lamp part, so callers always get null.
		return null;
	}
}
