/*
 * Builds a static cross-shaped grave marker on a 64 by 64 texture from four boxes on one renderer:
 * two overlapping base slabs, a tall post and a crossbar. The render override draws that renderer
 * at the given scale and ignores the entity and animation arguments.
 */
package com.quasaren.client.model.graves;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class gravestone1 extends ModelBase {
	private final ModelRenderer bone;

	public gravestone1() {
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		// The pivot shifts every box: the first base box spans x -7..5 and z 3..13, which becomes
		// -6..6 and -5..5 once the pivot's 1 and -8 are added.
		bone.func_78793_a(1.0F, 24.0F, -8.0F);
		bone.field_78804_l.add(new ModelBox(bone, 0, 14, -7.0F, -2.0F, 3.0F, 12, 2, 10, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -6.0F, -2.0F, 2.0F, 10, 2, 12, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 26, -3.0F, -23.0F, 7.0F, 4, 21, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 12, 26, -7.0F, -19.0F, 7.0F, 12, 3, 2, 0.0F, false));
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
