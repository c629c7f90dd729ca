package com.quasaren.client.model.clothes;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

/**
 * Wears any model as a hat: the model is drawn in the wearer's head space, so it turns and
 * sneaks with the head. With offset set, the model is lifted by half a head, for hats built
 * around the middle of the head instead of the neck.
 */
public class ModelHeadwear extends ModelBiped {

	private final ModelBase model;
	private final boolean offset;

	public ModelHeadwear(ModelBase model, boolean offset) {
		super(0.0F);
		this.model = model;
		this.offset = offset;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		if (this.model == null) {
			return;
		}
		GlStateManager.func_179094_E();
		if (this.field_78117_n) {
			GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
		}
		this.field_78116_c.func_78794_c(scale);
		if (this.offset) {
			GlStateManager.func_179109_b(0.0F, -0.25F, 0.0F);
		}
		this.model.func_78088_a(entityIn, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F, scale);
		GlStateManager.func_179121_F();
	}
}
