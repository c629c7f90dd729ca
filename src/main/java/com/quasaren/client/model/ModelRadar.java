/*
 * Builds a fixed, unanimated model from ModelBox pieces. group holds a 16 by 16 by 12 block, a
 * zero-depth 16 by 16 panel at y -24 to -8, and two 1 by 2 by 2 boxes on the x = 8 side. screen_r1
 * is attached to group and turned by π on x and z.
 */
package com.quasaren.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelRadar extends ModelBase {

	private final ModelRenderer group;
	private final ModelRenderer screen_r1;

	public ModelRadar() {
		field_78090_t = 64;
		field_78089_u = 64;

		group = new ModelRenderer(this);
		group.func_78793_a(0.0F, 16.0F, 0.0F);
		group.field_78804_l.add(new ModelBox(group, 0, 0, -8.0F, -8.0F, -8.0F, 16, 16, 12, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 29, -8.0F, -24.0F, -2.0F, 16, 16, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 5, 8.0F, 3.0F, -3.0F, 1, 2, 2, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 0, 8.0F, -5.0F, -3.0F, 1, 2, 2, 0.0F, false));

		screen_r1 = new ModelRenderer(this);
		screen_r1.func_78793_a(0.0F, 0.0F, -12.049F);
		group.func_78792_a(screen_r1);
		// -3.1416 and 3.1416 are π to four places.
		setRotationAngle(screen_r1, -3.1416F, 0.0F, 3.1416F);
		// The -4.0 inflation pulls each edge of the 16 by 16 face in by 4, so it covers -4 to 4 on
		// x and y: an 8 by 8 face.
		screen_r1.field_78804_l.add(new ModelBox(screen_r1, 32, 48, -8.0F, -8.0F, -8.001F, 16, 16, 0, -4.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		
		group.func_78785_a(scale);
		screen_r1.func_78794_c(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
