/*
 * Draws a flat, texture-based exterior instead of an MDL model. renderDoors binds doom.png and
 * draws a textured region that depends on whether the door is open, turned by the tile's rotation
 * plus a rotation value read from the client. renderPortal draws nothing unless the door is open
 * and the see-through conditions hold. In that case it draws the outline from
 * WorldPortal.drawOutline, then a WorldPortal.render view, then the same outline again, and it
 * restores GL_TEXTURE_2D at the end. The lamp, opacity and body hooks do nothing.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.obj.Model;
import com.quasaren.utils.math.Vector2f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelDoomTardis extends ModelTardisBase {

	/**
	 * Static, so every instance binds the same image.
	 */
	public static ResourceLocation texture = new ResourceLocation("thedalekmod", "textures/tileentities/tardis/doom.png");

	@Override
	public void renderDoors(float scale, float rotation, TileEntityTardis te) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

		float renderRot = Minecraft.func_71410_x().func_175598_ae().field_78735_i;
		// With no tile entity, the tile rotation counts as 0.
		float tileRotation = te != null ? te.rotation : 0;

		GL11.glPushMatrix();
		GlStateManager.func_179129_p();
		// For example, a tile rotation of 90 and a renderRot of 30 give -90 + 180 + 30 = 120
		// degrees about the Y axis.
		GL11.glRotatef(-tileRotation + 180 + renderRot, 0F, 1F, 0F);
		GL11.glTranslatef(-1.25F, -3.05F, 0);

		// The third argument is 4 for any positive rotation and 0 otherwise, so a partly open door
		// draws the same as a fully open one.
		Gui.func_146110_a(0, 0, rotation > 0 ? 4 : 0, 0, 4, 8, 8, 8);
		// This translate and the 0.9 Y scale only affect the fill call below, which runs only
		// while the door is open.
		GL11.glTranslatef(0.2F, 0.8F, 0.012F);
		GL11.glScalef(1F, 0.9F, 1F);
		if (rotation > 0) {
			Gui.func_73734_a(0, 0, 2, 4, 0xFF000000);
		}

		GlStateManager.func_179089_o();
		// Undoes the rotate, translates and scale applied since glPushMatrix.
		GL11.glPopMatrix();
	}

	@Override
	public void renderPortal(float scale, float rotation, TileEntityTardis te) {
		boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// One vector serves both outline draws, so the shape drawn before the world view matches
		// the shape drawn after it.
		Vector2f tempVec = new Vector2f(1.2F, 3.6F);

		if (rotation > 0) {
			// Uses the same four checks as the MDL-based exteriors. Unlike them, a failed check
			// draws nothing and does not request a render.
			if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0
					&& te.getWorldRender().renderData.renderPos != 0) {
				float renderRot = Minecraft.func_71410_x().func_175598_ae().field_78735_i;
				// These transforms go onto a pushed copy of the caller's matrix, popped at the end.
				// The two translates sum to (-0.75, -2.3, 0.01).
				GlStateManager.func_179094_E();
				GL11.glRotatef(-te.rotation + 180 + renderRot, 0F, 1F, 0F);
				GlStateManager.func_179109_b(0.5F, 0.75F, 0.01F);
				GL11.glTranslatef(-1.25F, -3.05F, 0);
				GlStateManager.func_179094_E();
				// Follows the order definePortal, outline, openPortal, world view, preOverlay,
				// outline, closePortal. This is the same sequence the MDL exteriors use with their
				// portal part.
				MDL.definePortal();
				WorldPortal.drawOutline(tempVec);
				MDL.openPortal();
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180, 1, 0, 0);
				GlStateManager.func_179114_b(-180, 0, 1, 0);
				GlStateManager.func_179109_b(0, -2.1F, 0);
				// Passes the tile's block coordinates and the spawn facing from its data.
				WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
				GlStateManager.func_179121_F();
				MDL.preOverlay();
				WorldPortal.drawOutline(tempVec);
				MDL.closePortal();
				// There are three func_179094_E calls in this branch, and these two calls plus the
				// one above make three func_179121_F calls to match.
				GlStateManager.func_179121_F();
				GlStateManager.func_179121_F();
			}
		}
		// Restores the texture state saved on entry, whichever way the checks went.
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
	public void applyOpacity(float op) {

	}

	@Override
	public Model getLamp() {
		// This exterior has no lamp part, so callers get null.
		return null;
	}
}
