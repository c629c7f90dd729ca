/*
 * Draws a green, tinted double pyramid above each listed player and spins it with the player's
 * age. After the wears check, the method pushes a matrix, then moves, spins and squashes it. It
 * binds the texture and sets a tint, builds eight triangles around a four-corner ring, draws them,
 * and finally resets the colour to white and pops the matrix.
 */
package com.quasaren.client.render.render_layers;

import com.quasaren.client.init.DMTextures;

import java.util.TreeSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * The spinning green diamond over the heads of the players in PLAYERS.
 */
public class RenderLayerSimDiamond extends RenderLayerCosmetic
{
	public static final Set<String> PLAYERS = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	public static final DMTextures.ResourceData TEXTURE = DMTextures.getResource("textures/entity/sim_diamond.png");

	public RenderLayerSimDiamond(RenderPlayer renderer)
	{
		super(renderer, PLAYERS);
	}

	@Override
	public void func_177141_a(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (!wears(player))
		{
			return;
		}
		GlStateManager.func_179094_E();
		// Above the head, turning once every 4.5 seconds.
		GlStateManager.func_179109_b(0.0F, -1.1F, 0.0F);
		// The spin is ageInTicks times 4 degrees. At 20 ticks a second that is 80 degrees a
		// second, so one turn takes 360 / 80 = 4.5 seconds.
		GlStateManager.func_179114_b(ageInTicks * 4.0F, 0.0F, 1.0F, 0.0F);
		// The geometry spans -1 to 1 on each axis, so after this scale the diamond is 0.5 wide and
		// 0.8 tall.
		GlStateManager.func_179152_a(0.25F, 0.4F, 0.25F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE.getResourceLocation());
		// The tint multiplies the texture colour. It is reset to white after drawing so that later
		// rendering is not tinted green.
		GlStateManager.func_179131_c(0.3F, 1.0F, 0.3F, 0.9F);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		// Two square pyramids point to point make the diamond.
		buffer.func_181668_a(GL11.GL_TRIANGLES, DefaultVertexFormats.field_181707_g);
		// These are the four corners where the two pyramids meet, listed in order around y. The (i
		// + 1) % 4 below wraps corner 3 back to corner 0.
		double[][] ring = { { 1, 0 }, { 0, 1 }, { -1, 0 }, { 0, -1 } };
		for (int i = 0; i < 4; i++)
		{
			double[] a = ring[i];
			double[] b = ring[(i + 1) % 4];
			// Each pass adds one triangle from the bottom tip at y -1 and one from the top tip at
			// y 1 to edge a-b. The top triangle lists b before a, which reverses its winding to
			// suit its mirrored position.
			buffer.func_181662_b(0, -1, 0).func_187315_a(0.5, 0).func_181675_d();
			buffer.func_181662_b(a[0], 0, a[1]).func_187315_a(0, 1).func_181675_d();
			buffer.func_181662_b(b[0], 0, b[1]).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(0, 1, 0).func_187315_a(0.5, 0).func_181675_d();
			buffer.func_181662_b(b[0], 0, b[1]).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(a[0], 0, a[1]).func_187315_a(0, 1).func_181675_d();
		}
		tessellator.func_78381_a();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179121_F();
	}
}
