package com.quasaren.client.model.clothes;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A fez around its own centre, for wearing through ModelHeadwear: a short cylinder-like crown
 * with a tassel hanging off one side.
 */
public class ModelFez extends ModelBase {

	private final ModelRenderer fez;
	private final ModelRenderer tassel;

	public ModelFez() {
		this.field_78090_t = 32;
		this.field_78089_u = 16;
		this.fez = new ModelRenderer(this, 0, 0);
		this.fez.func_78789_a(-2.5F, -8.0F, -2.5F, 5, 4, 5);
		this.tassel = new ModelRenderer(this, 20, 0);
		this.tassel.func_78789_a(2.5F, -8.0F, 0.0F, 1, 3, 1);
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.fez.func_78785_a(scale);
		this.tassel.func_78785_a(scale);
	}
}
