/*
 * Draws an animated time-vortex background and sometimes a spinning TARDIS in front of it. The
 * constructor rolls every random setting; render() draws the vortex on each frame and, when
 * enabled, the TARDIS with an offset, sway and spin worked out from the clock. update() rerolls
 * the same settings when F5 and F6 are held together, at most once every three seconds. The sway,
 * lastSway, tilt, rotation_speed, tardis and rendertardis fields carry those rolled values between
 * update() and render().
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;
import com.quasaren.client.model.DMVortex;
import com.quasaren.client.model.ModelDMVortex;
import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.util.glu.Project;

public class GuiTimeVortex implements IGuiBackground {

	ModelDMVortex vortex;
	private int rotation_speed = 1;
	/**
	 * Skin drawn in front of the vortex; render() skips it while null.
	 */
	ChameleonCircuitBase tardis; 
	boolean rendertardis;

	/**
	 * Sway from the previous frame; render() turns the change from it to sway into a roll.
	 */
	double lastSway;
	double sway;
	double tilt;
	
	/**
	 * Time of the last accepted F5+F6 reroll; starting at zero lets the first press count at once.
	 */
	long presstime;
	
	public GuiTimeVortex() {
		
		// One time in ten the vortex model is given the raw random source instead of a random
		// vortex type.
		if (DMVortex.DMVortexType.rand.nextInt(10) == 0) {
			vortex = new ModelDMVortex(DMVortex.DMVortexType.rand);
		} else {
			vortex = new ModelDMVortex(DMVortex.DMVortexType.random());
		}
		
		rendertardis = DMVortex.DMVortexType.rand.nextBoolean();
		// DMTardis.ccTardisesAL must not be empty, since nextInt throws on a bound of zero.
		tardis = DMTardis.getTardisSkin(DMVortex.DMVortexType.rand.nextInt(DMTardis.ccTardisesAL.size()));

		// 4·sin(t/2000)·sin(t/20000) with t in milliseconds, so the value stays within ±4; setting
		// both fields to it keeps the first roll at zero.
		lastSway = (4) * Math.sin(System.currentTimeMillis() / 2000D) * Math.sin((System.currentTimeMillis() / 2000D) * 0.1D);
		sway = lastSway;
		tilt = Math.random();
		// A magnitude of 1 to 5 with a random sign gives -5..-1 or 1..5 and never zero, so the
		// TARDIS always spins.
		rotation_speed = (1+(DMVortex.DMVortexType.rand.nextInt(5))) * (DMVortex.DMVortexType.rand.nextBoolean() ? 1 : -1);
	}

	@Override
	public void setupGui() {
	}

	@Override
	public void initGui() {
	}

	@Override
	public void render(int width, int height, int mouseX, int mouseY, double renderTick) {
		float depth = -1.1F;
		GL11.glViewport(0, 0, Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
		GlStateManager.func_179094_E();
		Graphics.bindTexture(getTexture().getResourceLocation());
		GlStateManager.func_179109_b(width / 2, height / 2, 0F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		Project.gluPerspective(1F, 1.01F, 1, 5.1F);
		GlStateManager.func_179114_b(180F, 0.0F, 1F, 0.0F);
		GlStateManager.func_179152_a(-1F, 1F, 1F);
		vortex.render();		// Renders the vortex (its settings are changed in update)
		if (tardis != null && rendertardis) {
			GlStateManager.func_179094_E();
			
			Project.gluPerspective(290F, 1F, (float)-1, (float)-5000000);
			GlStateManager.func_179126_j();
			GlStateManager.func_179109_b(-4, 0, -5);

			lastSway = sway;
			sway = (4) * Math.sin(System.currentTimeMillis() / 2000D) * Math.sin((System.currentTimeMillis() / 2000D) * 0.1D);
			// Moves the TARDIS along a slow loop: x is the sway value and y uses cos in place of
			// the first sin, both within ±4.
			GlStateManager.func_179137_b((4) * Math.sin(System.currentTimeMillis() / 2000D) * Math.sin((System.currentTimeMillis() / 2000D) * 0.1D),
					(4) * Math.cos(System.currentTimeMillis() / 2000D) * Math.sin(System.currentTimeMillis() / 2000D) * Math.sin((System.currentTimeMillis() / 2000D) * 0.1D),
			0);

			GlStateManager.func_179152_a(-1F, -1F, -1F);
			// tilt lies in [0, 1), so the forward tilt is between 0 and 30 degrees.
			GL11.glRotated(tilt * 30, 1, 0, 0);
			// Rolls by the change in sway since the previous frame; a change of 0.01 gives -1.9
			// degrees.
			GL11.glRotated((sway - lastSway) * -190, 0, 0, 1);
			// The sign of rotation_speed sets the spin direction and its size scales the speed.
			GL11.glRotated((rotation_speed * Minecraft.func_71386_F()) / 35D, 0, 1, 0);
			GL11.glColor4f(10, 10, 10, 1); // Make tardis nice and bright
			GlStateManager.func_179094_E();
			GlStateManager.func_179141_d();
			ModelTardisBase model = tardis.getModel();
			if (model != null && model instanceof ModelTardisBase) {
				model.renderAll(0.0625F);
			}
			GlStateManager.func_179118_c();
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179121_F();
		}

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		GlStateManager.func_179121_F();
		GlStateManager.func_179109_b(0, 0, -depth);
		GlStateManager.func_179131_c(1, 1, 1, 1);
	}

	@Override
	public void update(int width, int height, int mouseX, int mouseY) {
		// Both keys must be held and three seconds must have passed since the last reroll, so
		// holding the keys rerolls every three seconds rather than on every update.
		if (Keyboard.isKeyDown(Keyboard.KEY_F6) && Keyboard.isKeyDown(Keyboard.KEY_F5) && System.currentTimeMillis() - presstime >= 3000) {
			presstime = System.currentTimeMillis();
			rendertardis = DMVortex.DMVortexType.rand.nextBoolean();
			tardis = DMTardis.getTardisSkin(DMVortex.DMVortexType.rand.nextInt(DMTardis.ccTardisesAL.size()));

			lastSway = (4) * Math.sin(System.currentTimeMillis() / 2000D) * Math.sin((System.currentTimeMillis() / 2000D) * 0.1D);
			sway = lastSway;
			tilt = Math.random();
			rotation_speed = (1+(DMVortex.DMVortexType.rand.nextInt(5))) * (DMVortex.DMVortexType.rand.nextBoolean() ? 1 : -1);
			if (DMVortex.DMVortexType.rand.nextInt(10) == 0) {
				// Reuses the existing vortex model and changes its settings, where the constructor
				// builds a new one.
				vortex.updateSettings(DMVortex.DMVortexType.rand);
			} else {
				vortex.updateSettings(DMVortex.DMVortexType.random());
			}
		}
	}

	@Override
	public void guiClosed() {
		
	}

	public DMTextures.ResourceData getTexture() {
		return DMTextures.BG_FOURTH_TARDIS_360;
	}

	@Override
	public boolean hideTitleLogo() {
		return false;
	}

	@Override
	public boolean hasOwnMusic() {
		return false;
	}
}
