/*
 * Draws an exterior model from an .mdl file that has only a door and a portal part. It has no lamp
 * or interior frame. renderDoors sets the door angle and draws the model, and while a keybind is
 * held it first reloads the file given to the constructor. renderPortal draws the doorway either
 * as a WorldPortal window between MDL.definePortal/openPortal and closePortal, or as a plain part.
 * The fields are static, so each construction or reload replaces them for all instances.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMKeybinds;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class ModelDirtHouse extends ModelTardisBase {

	public static MDL TARDIS;

	/**
	 * Shared across instances and reassigned by both the constructor and the reload in
	 * renderDoors.
	 */
	public static Model DOOR, PORTAL;

	/**
	 * Kept so renderDoors can reload the same file path.
	 */
	private final String loc;

	public ModelDirtHouse(String loc) {
		this.loc = loc;
		TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");

		DOOR = TARDIS.getPart("right_door");
		PORTAL = TARDIS.getPart("portal");
		// This line throws unless the model has a "portal" part, and the reload repeats it.
		TARDIS.getPart("portal").hidden = true;
	}

	public void applyOpacity(float opacity) {
	}

	public void renderTardis(float scale) {
	};

	public void renderTardisLamp(float scale) {
	}

	public void renderDoors(float scale, float rotation, TileEntityTardis te) {
		// Reloads the model from disk while the keybind is pressed
		if (DMKeybinds.CLASSIC_INVENTORY.func_151470_d()) {
			// Reloads the path given to the constructor. It also
			// replaces the shared fields for all instances.
			TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");

			DOOR = TARDIS.getPart("right_door");
			PORTAL = TARDIS.getPart("portal");
			TARDIS.getPart("portal").hidden = true;
		}

		if (DOOR != null) {
			// The angle is linear in rotation: 1 gives -90 and 0.5 gives -45. It is applied after
			// any reload, so reloaded parts get the current angle.
			DOOR.yRotation = -rotation * 90F;
		}
		if (TARDIS != null) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(180, 0, 1, 0);

			// While the TARDIS is dematerialising, rematerialising or cloaked, a first pass
			// renders with colour writes masked, changing only non-colour buffers such as depth.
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
		// Saves the on/off state of capability 3553 for the restore on exit.
		boolean tex2D = GL11.glGetBoolean(3553);

		GL11.glEnable(3553);

		if ((rotation > 0) && (PORTAL != null) && (TARDIS != null)) {
			// The window path needs all four: a tile entity, the renderBoti option, a door
			// rotation above zero and a nonzero renderPos.
			if ((te != null) && (DMConfig.clientSide.renderBoti) && (te.getTardisData().getDoorRotation() > 0F)
					&& (te.getWorldRender().renderData.renderPos != 0L)) {

				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 0, 1, 0);
				// The portal is defined and opened before WorldPortal draws. preOverlay and a
				// second portal draw must precede closePortal.
				MDL.definePortal();
				TARDIS.render(PORTAL);
				MDL.openPortal();

				GlStateManager.func_179094_E();

				GlStateManager.func_179114_b(180, 0, 0, 1);

				// Targets the portal origin plus transform, minus 1.0 on y and z. For example, a y
				// origin of 2 with transform 0 gives 1.0. The reverse translate negates the same
				// sums.
				GlStateManager.func_179137_b(0, PORTAL.yOrigin + PORTAL.yTransform - 1.0, PORTAL.zOrigin + PORTAL.zTransform - 1.0);
				WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(),
						te.getTardisData().getSpawnFacing());

				GlStateManager.func_179137_b(0, -(PORTAL.yOrigin + PORTAL.yTransform - 1.0), -(PORTAL.zOrigin + PORTAL.zTransform - 1.0));
				GlStateManager.func_179114_b(-180, 0, 0, 1);

				// This class has no interior frame part, so the inner frame is closed straight
				// after the rotation is undone.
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
		// Always null, because this model looks up no lamp part.
		return null;
	}
}
