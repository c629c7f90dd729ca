/*
 * Draws a planet's sky texture through ClientProxy.s, turned about the vertical axis by world time
 * times turnSpeed. The static ResourceLocations are the textures the planet subclasses pass in
 * with their speed. The matrix push at the start must stay paired with the pop at the end. The
 * same goes for the three GL states turned off and back on, or the rest of the frame draws with
 * changed state.
 */
package com.quasaren.common.planets.sky;

import com.quasaren.main.ClientProxy;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IRenderHandler;

import org.lwjgl.opengl.GL11;

/**
 * Sky box textures of the planets, and the plain sky drawn by the planets' sky renderers: the
 * planet's sky texture on the inside of a sphere round the camera, turning slowly with the time
 * of day.
 */
public class SkyRenderer extends IRenderHandler {

	public static final ResourceLocation SKY_BOX_GALLIFREY = new ResourceLocation("thedalekmod", "textures/sky/sky_gallifrey.png");
	public static final ResourceLocation SKY_BOX_CLOUDS = new ResourceLocation("thedalekmod", "textures/sky/clouds.png");
	public static final ResourceLocation SKY_BOX_MONDAS = new ResourceLocation("thedalekmod", "textures/sky/sky_mondas.png");
	public static final ResourceLocation SKY_BOX_CLASSIC = new ResourceLocation("thedalekmod", "textures/sky/sky_classic.png");
	public static final ResourceLocation SKY_BOX_MARS = new ResourceLocation("thedalekmod", "textures/sky/sky_mars.png");
	public static final ResourceLocation SKY_BOX_MOON = new ResourceLocation("thedalekmod", "textures/sky/sky_moon.png");
	public static final ResourceLocation SKY_BOX_SPACE = new ResourceLocation("thedalekmod", "textures/sky/sky_space.png");
	public static final ResourceLocation SKY_BOX_TRENZALORE = new ResourceLocation("thedalekmod", "textures/sky/sky_trenzalore.png");
	public static final ResourceLocation SKY_BOX_VAROS = new ResourceLocation("thedalekmod", "textures/sky/sky_varos.png");

	/**
	 * Texture bound just before drawing; the subclasses pass one of the SKY_BOX constants.
	 */
	private final ResourceLocation skyBox;
	/**
	 * Degrees the sky turns per tick of world time; 0 keeps it still.
	 */
	private final float turnSpeed;

	public SkyRenderer(ResourceLocation skyBox, float turnSpeed) {
		this.skyBox = skyBox;
		this.turnSpeed = turnSpeed;
	}

	@Override
	public void render(float scale, WorldClient world, Minecraft mc) {
		GlStateManager.func_179094_E();
		// Depth test, fog and face culling are off for the whole sky draw, so nothing in the
		// world's depth or fog settings hides or tints it.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_FOG);
		GL11.glDisable(GL11.GL_CULL_FACE);

		// The angle grows with world time and has no cap: at turnSpeed 0.001 and time 24000 the
		// sky has turned 24 degrees. At 0 it never moves.
		GlStateManager.func_179114_b(world.func_72820_D() * this.turnSpeed, 0F, 1F, 0F);
		Graphics.bindTexture(this.skyBox);
		ClientProxy.s.setTextureFlag(true);
		GlStateManager.func_179114_b(90F, 1F, 0F, 0F);
		// The client config's SKY_BOX_LEVELS is passed as both of the last two arguments.
		ClientProxy.s.draw(64, DMConfig.clientSide.SKY_BOX_LEVELS, DMConfig.clientSide.SKY_BOX_LEVELS);

		// All three states are switched back on regardless, so they end up enabled even if they
		// were off before render was called.
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_FOG);
		GlStateManager.func_179121_F();
	}
}
