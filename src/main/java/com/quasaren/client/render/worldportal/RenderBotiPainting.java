/*
 * Renders a painting tile entity using the mold and portal parts of one MDL model, which the
 * constructor loads into static fields shared by all instances. Each frame picks a yaw from the
 * tile's metadata or its stored rotation and draws the mold. A client config flag then chooses
 * between a world view bounded by a 3.2 by 2.0 outline and the plain portal part.
 */
package com.quasaren.client.render.worldportal;

import com.quasaren.client.render.tileentity.TileEntityMDLRendererBase;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.common.tileentity.TileEntityBotiPainting;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;
import com.quasaren.utils.math.Vector2f;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderBotiPainting extends TileEntityMDLRendererBase {

	private static MDL model;
	private static Vector2f vec;
	
	public static Model MOLD;
	public static Model PORTAL;
	
	/**
	 * Reassigns the shared static fields on each construction. If loading throws, the trace is
	 * printed and model keeps its earlier value, so rendering is skipped while it stays null.
	 */
	public RenderBotiPainting() {
		try {
			model = MDLLoader.loadMDL(new ResourceLocation("thedalekmod", "models/test.mdl"));
			MOLD = model.getPart("mold");
			PORTAL = model.getPart("portal");
			vec = new Vector2f(3.2f, 2.0f);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5, y, z + 0.5);
		float rotationAngle = 0;
		if (te instanceof DMTileEntityBase && ((DMTileEntityBase) te).rotation > 0) {
			rotationAngle = ((DMTileEntityBase) te).rotation;
		}

		// The metadata modulo 4 chooses the facing: metadata 5 gives 1, so the angle is 270. A
		// negative metadata matches no branch and leaves the earlier angle.
		int metadata = te.func_145832_p();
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

		// A positive stored rotation overrides the metadata angle. te must be a DMTileEntityBase
		// here, since it is cast without a check.
		if (((DMTileEntityBase) te).rotation > 0) {
			rotationAngle = ((DMTileEntityBase) te).rotation;
		}
		
		if(model != null) {
			GL11.glPushMatrix();
			// The angle expression reduces to -rotationAngle, so 270 turns by -270.
			GlStateManager.func_179114_b(180 - (rotationAngle) - 180, 0, 1, 0);
			GlStateManager.func_179137_b(-0.1, -1.2, -0.39);
			TileEntityBotiPainting botiPainting = (TileEntityBotiPainting)te;
			GL11.glTranslatef(0, 0, 0.9f);
			MOLD.renderAll(model);
			GlStateManager.func_179114_b(-180, 0, 1, 0);
			GL11.glTranslatef(-1.6f, 0.7f, 0);
			
			// Keep the call order of define, outline, open, contents, overlay, outline and close.
			// The same vec bounds both outlines.
			if(DMConfig.clientSide.renderBoti) {
				MDL.definePortal();
				WorldPortal.drawOutline(vec);
				MDL.openPortal();
				if(botiPainting.customWorld != null) {
					GlStateManager.func_179094_E();
					GlStateManager.func_179137_b(1.6, 1.52, 1);
					GL11.glRotatef(-180, 0, 1, 0);
					WorldPortal.render(botiPainting, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), botiPainting.customWorld.renderData.rotation);
					GlStateManager.func_179121_F();
				} else {
					// With no custom world yet, a render is requested instead, unless
					// func_145837_r returns true.
					if (!botiPainting.func_145837_r()) {
						botiPainting.requestRender();
					}
				}
				MDL.preOverlay();
				WorldPortal.drawOutline(vec);
				MDL.closePortal();
			}else {
				PORTAL.render(model);
			}
			
			GL11.glPopMatrix();
		}
		
		GlStateManager.func_179121_F();
	}

}
