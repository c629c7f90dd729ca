/*
 * Builds a static headstone on a 64 by 64 texture from six boxes on one renderer: a crossed base,
 * an upright slab, a narrow cap and two wide bands across the slab. The render override draws the
 * single renderer at the given scale and does not use the entity or animation arguments.
 */
package com.quasaren.client.model.graves;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class gravestone3 extends ModelBase {
	private final ModelRenderer bone;

	public gravestone3() {
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		bone.field_78804_l.add(new ModelBox(bone, 0, 14, -6.0F, -2.0F, -5.0F, 12, 2, 10, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -2.0F, -6.0F, 10, 2, 12, 0.0F, false));
		// A box takes a texture area 2*(width+depth) wide and height+depth tall, so this slab uses
		// rows 26..44 and the boxes at v 44, 47 and 52 follow it without overlap, ending at row 55
		// inside the 64-pixel texture.
		bone.field_78804_l.add(new ModelBox(bone, 0, 26, -4.0F, -18.0F, -1.0F, 8, 16, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 52, -3.0F, -19.0F, -1.0F, 6, 1, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 47, -5.0F, -16.0F, -1.0F, 10, 3, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 44, -6.0F, -15.0F, -1.0F, 12, 1, 2, 0.0F, false));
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
