package com.quasaren.client.model.clothes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

/**
 * "Mini You": a quarter-size copy of the wearer standing on top of the head, in the wearer's own
 * skin.
 */
public class ModelMiniPlayerHat extends ModelPlayer {

	public ModelMiniPlayerHat() {
		super(0.0F, false);
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (entityIn instanceof AbstractClientPlayer) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(((AbstractClientPlayer) entityIn).func_110306_p());
		}
		GlStateManager.func_179094_E();
		// Stands on the crown of the head: the mini body is 32 units tall, a quarter of that is 8.
		GlStateManager.func_179109_b(0.0F, -0.5F - 0.375F, 0.0F);
		GlStateManager.func_179152_a(0.25F, 0.25F, 0.25F);
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		GlStateManager.func_179121_F();
	}
}
