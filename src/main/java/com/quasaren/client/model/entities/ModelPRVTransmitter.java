/*
 * Builds a two-piece model: a fixed base, a 16 by 9 by 16 block topped by a 12 by 2 by 12 step,
 * and a thin 2 by 12 by 2 mast on the same point (0, 24, 0). Only the mast's field_78796_g
 * changes, growing with ageInTicks in func_78087_a.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelPRVTransmitter extends ModelBase {

	private final ModelRenderer base;
	private final ModelRenderer mast;

	public ModelPRVTransmitter() {
		field_78090_t = 64;
		field_78089_u = 64;

		base = new ModelRenderer(this);
		base.func_78793_a(0.0F, 24.0F, 0.0F);
		base.field_78804_l.add(new ModelBox(base, 0, 0, -8.0F, -9.0F, -8.0F, 16, 9, 16, 0.0F, false));
		base.field_78804_l.add(new ModelBox(base, 0, 25, -6.0F, -11.0F, -6.0F, 12, 2, 12, 0.0F, false));

		mast = new ModelRenderer(this);
		mast.func_78793_a(0.0F, 24.0F, 0.0F);
		mast.field_78804_l.add(new ModelBox(mast, 0, 0, -1.0F, -20.0F, -1.0F, 2, 12, 2, 0.0F, false));
	}
	
	

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		base.func_78785_a(scale);
		mast.func_78785_a(scale);
	}
	
	
	
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw, float headPitch, float scaleFactor, Entity entity) {
		
		// No wrapping is applied: the value rises by 0.07 per tick, e.g. 1.4 at ageInTicks 20 and
		// 7.0 at 100. func_78088_a here does not call func_78087_a itself.
		mast.field_78796_g = ageInTicks * 0.07F;
	}
}
