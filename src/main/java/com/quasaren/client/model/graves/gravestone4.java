/*
 * Builds a static grave marker from a base, a tall column with a cap, a wide crossbar and four
 * slanted 7x2x2 pieces. Each slanted piece has its own renderer with a pivot and a Z rotation, and
 * is attached as a child of bone. The render override draws only bone, so the slanted pieces are
 * drawn through that attachment, each turned about its own pivot. setRotationAngle is the helper
 * the constructor uses to set those turns.
 */
package com.quasaren.client.model.graves;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class gravestone4 extends ModelBase {
	private final ModelRenderer bone;
	private final ModelRenderer bone5;
	private final ModelRenderer bone4;
	private final ModelRenderer bone3;
	private final ModelRenderer bone2;

	public gravestone4() {
		field_78090_t = 64;
		field_78089_u = 64;

		// Boxes on bone are placed relative to its pivot at y 24; the column runs from y -29 to -2
		// and the crossbar from -22 to -16.
		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		bone.field_78804_l.add(new ModelBox(bone, 24, 24, -5.0F, -2.0F, -4.0F, 10, 2, 8, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 24, 10, -5.0F, -32.0F, -3.0F, 10, 3, 6, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 10, -4.0F, -29.0F, -2.0F, 8, 27, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -10.0F, -22.0F, -2.0F, 20, 6, 4, 0.0F, false));

		bone5 = new ModelRenderer(this);
		bone5.func_78793_a(-4.0F, -27.0F, 0.0F);
		// Each child renderer has to be attached this way; one that was built but not attached
		// would never be drawn, because render reaches only bone.
		bone.func_78792_a(bone5);
		// Angles are radians about Z; the upper pieces use -0.6981 and 0.7418 and the lower ones
		// 0.6981 and -0.6981, so each left and right pair tilts in opposite directions.
		setRotationAngle(bone5, 0.0F, 0.0F, -0.6981F);
		// All four slanted pieces share the texture area at (24, 19), so they show the same
		// texels.
		bone5.field_78804_l.add(new ModelBox(bone5, 24, 19, -7.0442F, 0.6163F, -1.0F, 7, 2, 2, 0.0F, false));

		bone4 = new ModelRenderer(this);
		bone4.func_78793_a(5.0F, -26.0F, 0.0F);
		bone.func_78792_a(bone4);
		setRotationAngle(bone4, 0.0F, 0.0F, 0.7418F);
		bone4.field_78804_l.add(new ModelBox(bone4, 24, 19, -1.3485F, 0.2467F, -1.0F, 7, 2, 2, 0.0F, false));

		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(-4.0F, -12.0F, 0.0F);
		bone.func_78792_a(bone3);
		setRotationAngle(bone3, 0.0F, 0.0F, 0.6981F);
		bone3.field_78804_l.add(new ModelBox(bone3, 24, 19, -6.4014F, -1.8502F, -1.0F, 7, 2, 2, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(5.0F, -12.0F, 0.0F);
		bone.func_78792_a(bone2);
		setRotationAngle(bone2, 0.0F, 0.0F, -0.6981F);
		bone2.field_78804_l.add(new ModelBox(bone2, 24, 19, -1.3647F, -2.493F, -1.0F, 7, 2, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		bone.func_78785_a(scale);
	}
    
    
	/**
	 * Writes the renderer's X, Y and Z rotation angles, in radians, in one call.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
    
}
