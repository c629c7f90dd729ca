/*
 * Draws an exterior built from an MDL file chosen by the constructor's argument. A door part
 * follows the door-opening value, and a portal part either stands alone or borders a rendered view
 * of the world beyond the door. Part references are static fields written by the constructor and
 * read by every render call, so construction must come first, and later instances overwrite
 * earlier ones. The texture-enable state is captured and restored around the portal drawing.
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

public class ModelFedora extends ModelTardisBase {

	public static MDL TARDIS;

	public static Model LAMP;
	public static Model DOOR;

	/**
	 * Marked hidden at construction, so it is drawn explicitly through TARDIS.render(PORTAL) in
	 * renderPortal.
	 */
	public static Model PORTAL;
	public static Model INTERIOR_FRAME;
	public static Model INTERIOR_PORTAL;

	public ModelFedora(String loc) {
		// The resource path is built from loc, so loc "z" loads models/mdl/tardis_exteriors/z.mdl
		// under thedalekmod.
		TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");

		LAMP = TARDIS.getPart("lamp");
		DOOR = TARDIS.getPart("right_door");
		PORTAL = TARDIS.getPart("portal");
		INTERIOR_FRAME = TARDIS.getPart("interiorframe");
		INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
		TARDIS.getPart("portal").hidden = true;
	}

	@Override
	public void renderDoors(float scale, float rotation, TileEntityTardis te) {
		if (DOOR != null) {
			// Multiplies the opening value by 90 and negates it, so 1 gives -90 and 0.25 gives
			// -22.5.
			DOOR.yRotation = -rotation * 90;
		}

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
		// Stores the 2D texturing flag so the method can return it to its entry value.
		boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// Nothing is drawn while rotation is 0 or less.
		if (rotation > 0) {
			if (PORTAL != null && TARDIS != null) {
				// Requires a tile entity, the renderBoti option, a positive door rotation in the
				// tile data and a nonzero renderPos. Missing any of them selects the plain branch.
				if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0
						&& te.getWorldRender().renderData.renderPos != 0) {

					GlStateManager.func_179094_E();
					GlStateManager.func_179114_b(180, 0, 1, 0);
					// The portal outline is drawn before openPortal, and drawn again after
					// preOverlay once the world view is in place.
					MDL.definePortal();
					TARDIS.render(PORTAL);
					MDL.openPortal();
					GlStateManager.func_179094_E();
					GlStateManager.func_179114_b(180, 0, 0, 1);
					// Shifts to the portal part's origin plus transform on y and z, and the
					// negated shift after WorldPortal.render reverses it.
					GlStateManager.func_179137_b(0, PORTAL.yOrigin + PORTAL.yTransform, PORTAL.zOrigin + PORTAL.zTransform);

					WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
					GlStateManager.func_179137_b(0, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform));
					GlStateManager.func_179114_b(-180, 0, 0, 1);

					// The interior frame part may be absent from the file, in which case it is not
					// drawn.
					if (INTERIOR_FRAME != null) {
						TARDIS.render(INTERIOR_FRAME);
					}
					GlStateManager.func_179121_F();
					MDL.preOverlay();
					TARDIS.render(PORTAL);
					MDL.closePortal();

					GlStateManager.func_179114_b(180, 0, 1, 0);
					GlStateManager.func_179121_F();
				} else {
					if (rotation > 0 && te != null) {
						// The door is open without the see-through view, so the tile gets a render
						// request and the bare portal part is drawn.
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
		// Returns 2D texturing to the state saved at the start.
		if (tex2D) {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		} else {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
		}
	}

	/**
	 * Empty, along with renderTardisLamp and applyOpacity. This model draws through TARDIS in
	 * renderDoors and renderPortal.
	 */
	@Override
	public void renderTardis(float scale) {

	}

	@Override
	public void renderTardisLamp(float scale) {

	}

	@Override
	public void applyOpacity(float op) {

	}

	@Override
	public Model getLamp() {
		// Null until a constructor has filled the static fields.
		return LAMP;
	}
}
