/*
 * Draws a custom sky in three layers with depth testing, fog and face culling switched off. First
 * comes a sky-box textured with SKY_BOX_GALLIFREY and drawn through ClientProxy.s at
 * DMConfig.clientSide.SKY_BOX_LEVELS detail. Over it, the same shape is drawn with SKY_BOX_CLOUDS,
 * blended at reduced alpha and turned by the client tick counter. Last come two sun sprites whose
 * angle follows world time.
 */
package com.quasaren.common.planets.sky;

import com.quasaren.client.events.TickHandler;
import com.quasaren.client.init.DMTextures;
import com.quasaren.main.ClientProxy;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.IRenderHandler;

import org.lwjgl.opengl.GL11;

public class SkyRendererGallifrey extends IRenderHandler {
	
	public static DMTextures.ResourceData SUN_A = new DMTextures.ResourceData("thedalekmod:textures/sky/sun_a.png");
	public static DMTextures.ResourceData SUN_B = new DMTextures.ResourceData("thedalekmod:textures/sky/sun_b.png");
	
	@Override
	public void render(float scale, WorldClient world, Minecraft mc) {
		GlStateManager.func_179094_E();
		
		// These three states stay off for the whole sky and are switched back on at the end of the
		// method; otherwise they would stay off for whatever is drawn afterwards.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_FOG);
		GlStateManager.func_179094_E();

		GL11.glDisable(GL11.GL_CULL_FACE);
		
		Graphics.bindTexture(SkyRenderer.SKY_BOX_GALLIFREY);
		GlStateManager.func_179109_b(0F, -25F, 0F);
		ClientProxy.s.setTextureFlag(true);
		
		GlStateManager.func_179114_b(90F, 1F, 0F, 0F);
		ClientProxy.s.draw(64, DMConfig.clientSide.SKY_BOX_LEVELS, DMConfig.clientSide.SKY_BOX_LEVELS);
		GlStateManager.func_179114_b(-90, 1F, 0, 0);
		
		GL11.glEnable(GL11.GL_BLEND);
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		
		Graphics.bindTexture(SkyRenderer.SKY_BOX_CLOUDS);
		// Only the fourth value is lowered, to 0.6, so with the blend set above the cloud layer is
		// partly see-through over the sky-box; it is set back to 1.0 once the clouds are drawn, so
		// the suns are unaffected.
		GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 0.6f);
		// The angle is clientTickCounter × 1.40625 degrees (0.00390625 × 360), so the clouds make
		// a full turn every 256 ticks; for example, tick 64 gives 90 degrees.
		GL11.glRotatef(TickHandler.clientTickCounter * (0.00390625F * 360), 0, 1, 0);
		
		GlStateManager.func_179114_b(90F, 1F, 0F, 0F);
		ClientProxy.s.draw(64, DMConfig.clientSide.SKY_BOX_LEVELS, DMConfig.clientSide.SKY_BOX_LEVELS);
		GlStateManager.func_179114_b(-90, 0, 1, 0);
		
		GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
		
		GlStateManager.func_179121_F();
		// The negated angle is func_72820_D() / 64, so the sun pair turns one degree for every 64
		// units of world time; a value of 6400 gives -100 degrees.
		GlStateManager.func_179114_b(-world.func_72820_D() / 64F, 0, 1, 0);
		GlStateManager.func_179109_b(-50, 60, 120);
		GlStateManager.func_179114_b(-50, 1, 0, 0);
		
		Graphics.bindTexture(SUN_B.getResourceLocation());
		GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		Gui.func_146110_a(0, 0, 0, 0, 128, 128, 128, 128);
		
		// These transforms build on the ones set up for SUN_B, so changing SUN_B's offsets, angles
		// or factors also moves SUN_A.
		GlStateManager.func_179109_b(0, 80, 100);
		GlStateManager.func_179114_b(25, 0, 1, 0);
		GlStateManager.func_179152_a(2F, 2F, 2F);
		Graphics.bindTexture(SUN_A.getResourceLocation());
		Gui.func_146110_a(0, 0, 0, 0, 128, 128, 128, 128);
		
		GL11.glDisable(GL11.GL_BLEND);
		
		
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_FOG);
		
		GlStateManager.func_179121_F();
	}
}
