/*
 * A player render layer that draws the shared REGEN_EFFECT fan only while CapabilityUtils says the
 * player is regenerating. The fan spins about the vertical axis at 8 degrees per unit of
 * ageInTicks, inside a matrix push and pop. RegenEffect draws eight triangles in one tessellator
 * batch. The two GlStateManager state changes it makes first are undone in reverse order after the
 * draw.
 */
package com.quasaren.common.regeneration;

import com.quasaren.utils.CapabilityUtils;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Draws the regeneration energy (golden cones out of the head and hands) on a player who is
 * regenerating. REGEN_EFFECT is the cone itself, also used by the Time Lord renderer.
 */
@SideOnly(Side.CLIENT)
public class RenderLayerRegeneration implements LayerRenderer<EntityPlayer> {

	public static final RegenEffect REGEN_EFFECT = new RegenEffect();

	private final RenderPlayer renderer;

	public RenderLayerRegeneration(RenderPlayer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void func_177141_a(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (!CapabilityUtils.isRegenerating(player)) return;
		GlStateManager.func_179094_E();
		// At an ageInTicks of 45 the fan has turned a full 360 degrees.
		GlStateManager.func_179114_b(ageInTicks * 8.0F, 0.0F, 1.0F, 0.0F);
		REGEN_EFFECT.renderAll();
		GlStateManager.func_179121_F();
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}

	/**
	 * A fan of translucent golden triangles pointing up.
	 */
	public static class RegenEffect {

		public void renderAll() {
			GlStateManager.func_179090_x();
			GlStateManager.func_179147_l();
			Tessellator tessellator = Tessellator.func_178181_a();
			BufferBuilder buffer = tessellator.func_178180_c();
			// Each vertex below gives a position, then an RGBA colour, then ends.
			buffer.func_181668_a(GL11.GL_TRIANGLES, DefaultVertexFormats.field_181706_f);
			for (int i = 0; i < 8; i++) {
				// Slice i spans 2πi/8 to 2π(i+1)/8, so eight 45-degree slices close the ring; i =
				// 1 covers 45 to 90 degrees.
				double a0 = Math.PI * 2 * i / 8;
				double a1 = Math.PI * 2 * (i + 1) / 8;
				// The shared tip at the origin has alpha 160 and the two rim points, 1.2 away on y
				// at radius 0.4, have alpha 0, so each triangle fades out toward its rim.
				buffer.func_181662_b(0, 0, 0).func_181669_b(255, 200, 40, 160).func_181675_d();
				buffer.func_181662_b(Math.cos(a0) * 0.4, -1.2, Math.sin(a0) * 0.4).func_181669_b(255, 230, 120, 0).func_181675_d();
				buffer.func_181662_b(Math.cos(a1) * 0.4, -1.2, Math.sin(a1) * 0.4).func_181669_b(255, 230, 120, 0).func_181675_d();
			}
			// All eight triangles go out in this single draw.
			tessellator.func_78381_a();
			GlStateManager.func_179084_k();
			GlStateManager.func_179098_w();
		}
	}
}
