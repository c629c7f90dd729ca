/*
 * Draws a textured planet model for the TARDIS interface GUI and spins it about the vertical axis,
 * using the tick counter as the angle in degrees; update advances the counter and render reads it.
 */
package com.quasaren.client.render.gui.planets;

import com.quasaren.client.gui.GuiTardisInterface;
import com.quasaren.client.init.DMTextures;
import com.quasaren.client.model.ModelPlanet;
import com.quasaren.utils.Graphics;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderPlanetVortis implements IRenderPlanet {

	public ResourceLocation texture = DMTextures.PLANET_VORTIS.getResourceLocation();
	
	public ModelPlanet planet = new ModelPlanet();
	
	public int tick = 0;
	
	@Override
	public void render(GuiTardisInterface gui, int sx, int sy) {
		// Culling is off only while the model is drawn, so its faces are drawn whatever their
		// winding, and it is switched back on right after.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glTranslatef(0, -0.35F, 0.495F);
		GL11.glScalef(1,1,1);
		Graphics.bindTexture(texture);
		// The angle is the raw tick count, so each update call adds one degree of spin.
		GL11.glRotatef(tick, 0, 1, 0);
		planet.render(0.0625f);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glTranslatef(0.5f, 0.5f, 0f);
	}

	@Override
	public void update() {
		tick++;
		// The counter is reset to 0 once it reaches Integer.MAX_VALUE - 1, so the increment never
		// overflows into negative values.
		if (tick + 1 >= Integer.MAX_VALUE)
		{
			tick = 0;
		}
	}

}
