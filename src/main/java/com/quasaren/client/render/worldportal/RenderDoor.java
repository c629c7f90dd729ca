/*
 * Renders a door block from a model file named by loc, with a portal surface inside the frame. The
 * constructor loads the model and looks up four parts by name. The render method picks a facing
 * and sets up the matrix, then draws the portal surface as a live captured view, a spinning vortex
 * during flight, or the bare surface. After that it draws both doors and the frame. Each special
 * portal draw is bracketed by MDL definePortal, openPortal, preOverlay and closePortal, in that
 * order.
 */
package com.quasaren.client.render.worldportal;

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
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class RenderDoor extends TileEntityMDLRendererBase {
	public MDL TARDIS;

	public Model DOOR;
	public Model INTERIOR_FRAME;
	public Model INTERIOR_PORTAL;
	public Model LDOOR;

	/**
	 * The vortex type is picked at random once, so every door drawn by this renderer shows the
	 * same vortex.
	 */
	private final ModelDMVortex vortex;

	/**
	 * If loading fails, the stack trace is printed and TARDIS and all part fields stay null. The
	 * later TARDIS null checks then skip every model draw.
	 */
	public RenderDoor(String loc) {
		try {
			TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (TARDIS != null) {
			DOOR = TARDIS.getPart("right_door");
			INTERIOR_FRAME = TARDIS.getPart("interiorframe");
			INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
			LDOOR = TARDIS.getPart("left_door");
		}

		vortex = new ModelDMVortex(DMVortex.DMVortexType.random());
	}

	@Override
	public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// This outer push is popped either on the hidden return or by the final pop, so every path
		// leaves the matrix stack as it found it.
		GlStateManager.func_179094_E();
		IRenderExtender renderExtender = getRenderExtender();
		TileEntityDoor tes = (TileEntityDoor) te;

		float rotationAngle = 180;

		if (te instanceof DMTileEntityBase) {
			if (((DMTileEntityBase) te).DMHidden) {
				GlStateManager.func_179121_F();
				return;
			}
			int metadata = te.func_145832_p();
			// Metadata modulo 4 picks the facing: 3 gives 0, 1 gives 270, 2 gives 180 and 0 gives
			// 90. For example, metadata 5 gives 270. Negative metadata that is not a multiple of 4
			// matches none of these and keeps 180.
			if (metadata % 4 == 3) {
				rotationAngle = 0;
			}
			if (metadata % 4 == 1) {
				rotationAngle = 270;
			}
			if (metadata % 4 == 2) {
				rotationAngle = 180;
			}
			if (metadata % 4 == 0) {
				rotationAngle = 90;
			}

			// With destroyStage -100, a stored rotation of 0 also overrides the metadata facing.
			// Otherwise only a positive rotation does. A negative stored rotation never overrides.
			if (destroyStage == -100) {
				if (((DMTileEntityBase) te).rotation >= 0) {
					rotationAngle = ((DMTileEntityBase) te).rotation;
				}
			} else {
				if (((DMTileEntityBase) te).rotation > 0) {
					rotationAngle = ((DMTileEntityBase) te).rotation;
				}
			}
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
			GlStateManager.func_179108_z();
			// The 180-degree turn about z flips the model upside down, so later positive y offsets
			// move it downward in the world.
			GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
			// The metadata rotation is skipped only when an extender exists and declines it.
			if (renderExtender == null || (renderExtender != null && renderExtender.useMetaRotation()))
				GlStateManager.func_179114_b(rotationAngle, 0F, 1F, 0F);

			if (renderExtender != null) {
				renderExtender.preRender(te, rotationAngle);
			}

			// This offset applies to every part drawn afterwards in this matrix, including the
			// doors and the frame.
			if (INTERIOR_PORTAL != null)
				GlStateManager.func_179137_b(0, INTERIOR_PORTAL.yTransform, -INTERIOR_PORTAL.zTransform + 0.56);

			if (TARDIS != null) {
				if (DMConfig.clientSide.renderBoti && te.func_145831_w().field_73011_w instanceof WorldProviderTardis) {
					// The live view needs a positive door rotation and a capture whose renderPos
					// is not 0.
					if (tes.getDoorRotation() > 0 && tes.getWorldRender().renderData.renderPos != 0) {
						GlStateManager.func_179094_E();
						MDL.definePortal();

						TARDIS.render(INTERIOR_PORTAL);

						MDL.openPortal();

						GlStateManager.func_179094_E();
						GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
						GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
						// Unlike the surrounding facing math, the captured world is turned by the
						// rotation stored with its own capture data.
						WorldPortal.render(tes, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), tes.getWorldRender().renderData.rotation);
						GlStateManager.func_179114_b(-180F, 0F, 1F, 0F);
						GlStateManager.func_179114_b(-180F, 0F, 0F, 1F);

						GlStateManager.func_179121_F();
						MDL.preOverlay();

						TARDIS.render(INTERIOR_PORTAL);

						MDL.closePortal();
						GlStateManager.func_179121_F();
					} else {

						if (tes.getTardisData().isInFlight()) {
							GlStateManager.func_179094_E();
							MDL.definePortal();

							TARDIS.render(INTERIOR_PORTAL);

							MDL.openPortal();

							GlStateManager.func_179094_E();
							// The clock in milliseconds, taken modulo 36000 and divided by 20,
							// spans 1800 degrees, which is exactly five turns. The wrap therefore
							// causes no visible jump, and one turn takes 7.2 seconds.
							GL11.glRotated(-(Minecraft.func_71386_F() % 36000L) / 20d, 0, 1, 0);
							vortex.render();
							GlStateManager.func_179121_F();

							MDL.preOverlay();
							TARDIS.render(INTERIOR_PORTAL);
							MDL.closePortal();
							GlStateManager.func_179121_F();
						} else {
							TARDIS.render(INTERIOR_PORTAL);
						}

						// In this branch a new capture is requested every frame while none exists
						// or while the door rotation is positive.
						if (tes.getWorldRender().renderData.renderPos == 0 || ((TileEntityDoor) te).getDoorRotation() > 0)
							tes.requestRender();
					}

				} else {
					TARDIS.render(INTERIOR_PORTAL);
				}
			}

			if (TARDIS != null) {
				// Only the right door swings, by the negated door rotation. The left door keeps
				// its own rotation.
				DOOR.yRotation = -tes.getDoorRotation();
			}

			if (TARDIS != null) {
				TARDIS.render(DOOR);
				TARDIS.render(INTERIOR_FRAME);
				TARDIS.render(LDOOR);
			}

			if (renderExtender != null) {
				renderExtender.postRender(te, rotationAngle);
			}

			GlStateManager.func_179121_F();
		}
		// Pops the outer matrix pushed at the start of the method.
		GlStateManager.func_179121_F();
	}
}
