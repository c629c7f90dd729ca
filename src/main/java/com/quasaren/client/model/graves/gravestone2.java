/*
 * Builds a static headstone on a 64 by 64 texture from three boxes on one renderer: two crossed
 * base slabs and an upright slab, all drawn at the given scale whatever the entity arguments are.
 */
package com.quasaren.client.model.graves;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class gravestone2 extends ModelBase {
	private final ModelRenderer bone;

	public gravestone2() {
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		bone.field_78804_l.add(new ModelBox(bone, 0, 14, -6.0F, -2.0F, -5.0F, 12, 2, 10, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -2.0F, -6.0F, 10, 2, 12, 0.0F, false));
		// Model y grows downward, so this slab runs from y -19 to -2 relative to the pivot and
		// stands on the 2-high base boxes at y -2..0.
		bone.field_78804_l.add(new ModelBox(bone, 0, 26, -4.0F, -19.0F, -1.0F, 8, 17, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		bone.func_78785_a(scale);
	}
    
    
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
    
}
