/*
 * Draws the End sky as the inside of a box around the viewer. One floor quad is drawn six times,
 * each time under a different rotation, tinted a flat dark grey and textured with the End sky
 * image. GL state is changed for the sky before the loop and partly set back after it.
 */
package com.quasaren.client.worldportal.sky;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Sky of the End shown through a portal: the six faces of a box around the viewer, textured with
 * the End sky.
 */
public class SkyEnd
{
	private static final ResourceLocation END_SKY_TEXTURES = new ResourceLocation("textures/environment/end_sky.png");

	public static void render()
	{
		GlStateManager.func_179106_n();
		GlStateManager.func_179118_c();
		GlStateManager.func_179147_l();
		GlStateManager.func_179132_a(false);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(END_SKY_TEXTURES);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();

		// The quad has its corners at plus and minus 100 on x and z, with y at -100, so the box is
		// 200 units wide and centred on the origin. Face 3 (180 degrees about x) becomes the
		// ceiling, and faces 1, 2, 4 and 5 become the four walls.
		for (int k1 = 0; k1 < 6; ++k1)
		{
			GlStateManager.func_179094_E();
			// Face 0 is the floor; the other five are turned into place around the viewer.
			if (k1 == 1) GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
			if (k1 == 2) GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
			if (k1 == 3) GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
			if (k1 == 4) GlStateManager.func_179114_b(90.0F, 0.0F, 0.0F, 1.0F);
			if (k1 == 5) GlStateManager.func_179114_b(-90.0F, 0.0F, 0.0F, 1.0F);

			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i);
			// Texture coordinates run from 0 to 16 across a face that is 200 units wide. Every
			// vertex gets the same colour, 40, 40, 40, at full alpha 255.
			buffer.func_181662_b(-100.0D, -100.0D, -100.0D).func_187315_a(0.0D, 0.0D).func_181669_b(40, 40, 40, 255).func_181675_d();
			buffer.func_181662_b(-100.0D, -100.0D, 100.0D).func_187315_a(0.0D, 16.0D).func_181669_b(40, 40, 40, 255).func_181675_d();
			buffer.func_181662_b(100.0D, -100.0D, 100.0D).func_187315_a(16.0D, 16.0D).func_181669_b(40, 40, 40, 255).func_181675_d();
			buffer.func_181662_b(100.0D, -100.0D, -100.0D).func_187315_a(16.0D, 0.0D).func_181669_b(40, 40, 40, 255).func_181675_d();
			tessellator.func_78381_a();
			GlStateManager.func_179121_F();
		}

		// Undoes the func_179132_a(false) made before the loop, so the drawing that follows is not
		// left with it.
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179098_w();
		GlStateManager.func_179141_d();
	}
}
