/*
 * Renders a two-leaf frame door from a model file named by loc, with a portal surface that can
 * show a captured world. The facing comes from metadata or the stored rotation, as in the other
 * door renderers. The matrix is centred on the block and turned by the negative facing, then the
 * extender gets its preRender call before the 180 flip and offset. The frame and both leaves are
 * drawn, and the leaf rotations are derived from the door rotation in radians. The live view
 * appears only when the door is open far enough and capture data is ready.
 */
package com.quasaren.client.render.worldportal;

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

public class RenderDoorBrachi extends TileEntityMDLRendererBase {
	public MDL TARDIS;

	public Model INTERIOR_FRAME;
	public Model INTERIOR_PORTAL;
	public Model FRAMEDOOR;
	public Model FRAMEDOORR;

	/**
	 * A failed load prints the stack trace and leaves all model fields null. Every later part draw
	 * is guarded by a TARDIS null check.
	 */
	public RenderDoorBrachi(String loc) {
		try {
			TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (TARDIS != null) {
			INTERIOR_FRAME = TARDIS.getPart("interiorframe");
			INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
			FRAMEDOOR = TARDIS.getPart("framedoor");
			FRAMEDOORR = TARDIS.getPart("framedoorr");
		}
	}

	@Override
	public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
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
			// Metadata modulo 4 maps 3 to 0, 1 to 270, 2 to 180 and 0 to 90. Negative metadata
			// that is not a multiple of 4 keeps 180.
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

			// With destroyStage -100, a stored rotation of 0 wins. Otherwise only a positive
			// stored rotation replaces the metadata facing.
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
			// This renderer turns by the negative angle, so metadata 1 turns by -270.
			if (renderExtender == null || (renderExtender != null && renderExtender.useMetaRotation()))
				GlStateManager.func_179114_b(-rotationAngle, 0F, 1F, 0F);

			// The extender sees the matrix before the 180 flip and the offset that follow.
			if (renderExtender != null) {
				renderExtender.preRender(te, rotationAngle);
			}

			GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
			// Moves half a block along x and by the portal part's y offset, or by 0 in y when that
			// part is missing.
			GlStateManager.func_179137_b(-0.50, INTERIOR_PORTAL != null ? INTERIOR_PORTAL.yTransform : 0, 0);

			if (TARDIS != null) {
				TARDIS.render(INTERIOR_FRAME);
				TARDIS.render(FRAMEDOOR);
				TARDIS.render(FRAMEDOORR);
				// The door rotation is in radians and is mirrored between the leaves. A rotation
				// of 0 gives 180 and -180, and pi/2 gives 270 and -270.
				FRAMEDOORR.yRotation = Math.toDegrees(tes.getDoorRotation()) + 180;
				FRAMEDOOR.yRotation = -Math.toDegrees(tes.getDoorRotation()) - 180;
			}

			if (TARDIS != null) {
				// -3.13 radians is about -179.3 degrees, just short of minus pi. The live view
				// also needs tardisData, a capture, no pending updateSoto and the renderBoti
				// option.
				if (tes.getDoorRotation() > -3.13F && tes.tardisData != null && tes.getWorldRender().renderData.renderPos != 0 && !tes.updateSoto && DMConfig.clientSide.renderBoti) {
					GlStateManager.func_179094_E();
					MDL.definePortal();

					TARDIS.render(INTERIOR_PORTAL);

					MDL.openPortal();

					GlStateManager.func_179094_E();
					GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
					GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
					// tardisData is read directly because the condition above guarantees it is not
					// null. A land rotation of 90 draws the captured world at 270.
					WorldPortal.render(tes, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), tes.tardisData.getActualLandRotation() + 180);
					// Undoes the two 180-degree turns in the reverse order from how they were
					// applied.
					GlStateManager.func_179114_b(-180F, 0F, 0F, 1F);
					GlStateManager.func_179114_b(-180F, 0F, 1F, 0F);

					GlStateManager.func_179121_F();
					MDL.preOverlay();

					TARDIS.render(INTERIOR_PORTAL);

					MDL.closePortal();
					GlStateManager.func_179121_F();
				} else {

					// Without the live view, only the bare portal surface is drawn.
					if (TARDIS != null) {
						TARDIS.render(INTERIOR_PORTAL);
					}

					// A capture is requested only while none exists and the door is past -3.13.
					// Once a capture exists, this branch stops requesting new ones.
					if (tes.getWorldRender().renderData.renderPos == 0 && tes.getDoorRotation() > -3.13F) {
						tes.requestRender();
					}
				}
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
