/*
 * Builds a humanoid model as a tree of ModelRenderer parts hanging from the root part Slitheen,
 * each part holding ModelBox cuboids, and poses that tree on every render call. The constructor
 * fixes the shape, pivots and resting angles. func_78088_a then overwrites the arm, leg and head
 * angles from the walking and look inputs, applies a seated pose when field_78093_q is set, and
 * draws the root. Right-side parts mirror the left ones, with x negated and the last ModelBox
 * argument set to true.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelSlitheen extends ModelBase {
	private final ModelRenderer Slitheen;
	private final ModelRenderer FullHead;
	private final ModelRenderer Neck_r1;
	private final ModelRenderer Head;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LeftForearm;
	private final ModelRenderer LeftHand;
	private final ModelRenderer LeftFinger1;
	private final ModelRenderer LeftFinger3;
	private final ModelRenderer RightArm;
	private final ModelRenderer RightForearm;
	private final ModelRenderer RightHand;
	private final ModelRenderer RightFinger1;
	private final ModelRenderer RightFinger3;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer RightLeg;

	public ModelSlitheen() {
		field_78090_t = 128;
		field_78089_u = 128;

		Slitheen = new ModelRenderer(this);
		// The root pivot sits at y 24. The body box spans y -39 to -17 relative to it, and the
		// other parts' pivots are placed on that box's edges.
		Slitheen.func_78793_a(0.0F, 24.0F, 0.0F);
		Slitheen.field_78804_l.add(new ModelBox(Slitheen, 1, 59, -7.0F, -39.0F, -3.0F, 14, 22, 11, 0.0F, false));
		Slitheen.field_78804_l.add(new ModelBox(Slitheen, 1, 93, -7.0F, -29.0F, -5.0F, 14, 11, 2, 0.0F, false));

		FullHead = new ModelRenderer(this);
		// FullHead pivots at y -39, the top of the body box.
		FullHead.func_78793_a(0.0F, -39.0F, 2.0F);
		Slitheen.func_78792_a(FullHead);

		Neck_r1 = new ModelRenderer(this);
		Neck_r1.func_78793_a(0.0F, -14.0F, -2.0F);
		FullHead.func_78792_a(Neck_r1);
		// This tilt of 0.4538 is never changed in render. Head turning moves FullHead instead,
		// which carries both the neck and Head.
		setRotationAngle(Neck_r1, 0.4538F, 0.0F, 0.0F);
		Neck_r1.field_78804_l.add(new ModelBox(Neck_r1, 1, 34, -4.0F, 0.0F, -8.0F, 8, 16, 8, 0.0F, false));

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, -9.0F, -3.0F);
		FullHead.func_78792_a(Head);
		Head.field_78804_l.add(new ModelBox(Head, 1, 1, -6.0F, -5.0F, -11.0F, 12, 9, 12, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 1, 23, -7.0F, 1.0F, -12.0F, 14, 5, 5, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		// The arm pivot at x 7 is the edge of the 14-wide body box, which runs from x -7 to 7.
		LeftArm.func_78793_a(7.0F, -33.0F, 3.0F);
		Slitheen.func_78792_a(LeftArm);
		// These resting angles do not survive rendering: render replaces x with the swing formula
		// and z with a fixed -0.2.
		setRotationAngle(LeftArm, 0.3927F, 0.0F, -0.0873F);
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 105, 1, 0.0F, -3.0F, -3.0F, 5, 12, 6, 0.0F, false));

		LeftForearm = new ModelRenderer(this);
		LeftForearm.func_78793_a(4.0F, 9.0F, 3.0F);
		LeftArm.func_78792_a(LeftForearm);
		// Render never touches the forearm's angle, so the forearm stays bent at -1.0472 relative
		// to the upper arm while the arm swings.
		setRotationAngle(LeftForearm, -1.0472F, 0.0F, 0.0F);
		LeftForearm.field_78804_l.add(new ModelBox(LeftForearm, 103, 20, -4.0F, 0.0F, -6.0F, 6, 17, 6, 0.025F, false));
		LeftForearm.field_78804_l.add(new ModelBox(LeftForearm, 94, 20, 2.0F, 4.0F, -4.0F, 2, 12, 2, 0.0F, false));

		LeftHand = new ModelRenderer(this);
		// LeftHand sits at its parent's pivot, so its boxes use forearm coordinates. y 17 is the
		// end of the 17-tall forearm box.
		LeftHand.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftForearm.func_78792_a(LeftHand);
		LeftHand.field_78804_l.add(new ModelBox(LeftHand, 115, 44, -1.0F, 17.0F, -4.5F, 3, 4, 3, 0.0F, false));
		LeftHand.field_78804_l.add(new ModelBox(LeftHand, 101, 62, -0.5F, 20.0F, -4.0F, 2, 8, 2, -0.2F, false));

		LeftFinger1 = new ModelRenderer(this);
		// Finger pivots also sit at y 17, where the hand begins, and the two fingers are tilted by
		// opposite angles of 0.3491.
		LeftFinger1.func_78793_a(-2.5F, 17.0F, -6.0F);
		LeftHand.func_78792_a(LeftFinger1);
		setRotationAngle(LeftFinger1, -0.3491F, 0.0F, 0.0F);
		LeftFinger1.field_78804_l.add(new ModelBox(LeftFinger1, 102, 44, -1.5F, -1.0F, 0.0F, 3, 5, 3, 0.0F, false));
		LeftFinger1.field_78804_l.add(new ModelBox(LeftFinger1, 101, 62, -1.0F, 3.0F, 0.5F, 2, 8, 2, -0.2F, false));

		LeftFinger3 = new ModelRenderer(this);
		LeftFinger3.func_78793_a(-2.5F, 17.0F, 0.0F);
		LeftHand.func_78792_a(LeftFinger3);
		setRotationAngle(LeftFinger3, 0.3491F, 0.0F, 0.0F);
		LeftFinger3.field_78804_l.add(new ModelBox(LeftFinger3, 102, 44, -1.5F, -1.0F, -3.0F, 3, 5, 3, 0.0F, false));
		LeftFinger3.field_78804_l.add(new ModelBox(LeftFinger3, 101, 62, -1.0F, 3.0F, -2.5F, 2, 8, 2, -0.2F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-7.0F, -33.0F, 3.0F);
		Slitheen.func_78792_a(RightArm);
		setRotationAngle(RightArm, 0.3927F, 0.0F, 0.0873F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 105, 1, -5.0F, -3.0F, -3.0F, 5, 12, 6, 0.0F, true));

		RightForearm = new ModelRenderer(this);
		RightForearm.func_78793_a(-4.0F, 9.0F, 3.0F);
		RightArm.func_78792_a(RightForearm);
		setRotationAngle(RightForearm, -1.0472F, 0.0F, 0.0F);
		RightForearm.field_78804_l.add(new ModelBox(RightForearm, 103, 20, -2.0F, 0.0F, -6.0F, 6, 17, 6, 0.025F, true));
		RightForearm.field_78804_l.add(new ModelBox(RightForearm, 94, 20, -4.0F, 4.0F, -4.0F, 2, 12, 2, 0.0F, true));

		RightHand = new ModelRenderer(this);
		RightHand.func_78793_a(0.0F, 0.0F, 0.0F);
		RightForearm.func_78792_a(RightHand);
		RightHand.field_78804_l.add(new ModelBox(RightHand, 115, 44, -2.0F, 17.0F, -4.5F, 3, 4, 3, 0.0F, true));
		RightHand.field_78804_l.add(new ModelBox(RightHand, 101, 62, -1.5F, 20.0F, -4.0F, 2, 8, 2, -0.2F, true));

		RightFinger1 = new ModelRenderer(this);
		RightFinger1.func_78793_a(2.5F, 17.0F, -6.0F);
		RightHand.func_78792_a(RightFinger1);
		setRotationAngle(RightFinger1, -0.3491F, 0.0F, 0.0F);
		RightFinger1.field_78804_l.add(new ModelBox(RightFinger1, 102, 44, -1.5F, -1.0F, 0.0F, 3, 5, 3, 0.0F, true));
		RightFinger1.field_78804_l.add(new ModelBox(RightFinger1, 101, 62, -1.0F, 3.0F, 0.5F, 2, 8, 2, -0.2F, true));

		RightFinger3 = new ModelRenderer(this);
		RightFinger3.func_78793_a(2.5F, 17.0F, 0.0F);
		RightHand.func_78792_a(RightFinger3);
		setRotationAngle(RightFinger3, 0.3491F, 0.0F, 0.0F);
		RightFinger3.field_78804_l.add(new ModelBox(RightFinger3, 115, 53, -1.5F, -1.0F, -3.0F, 3, 5, 3, 0.0F, true));
		RightFinger3.field_78804_l.add(new ModelBox(RightFinger3, 101, 62, -1.0F, 3.0F, -2.5F, 2, 8, 2, -0.2F, true));

		LeftLeg = new ModelRenderer(this);
		// Legs pivot at y -17, the bottom of the body box. Being 17 tall, they reach y 0, the
		// level of the root pivot.
		LeftLeg.func_78793_a(3.5F, -17.0F, 3.0F);
		Slitheen.func_78792_a(LeftLeg);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 26, 99, -3.5F, 0.0F, -4.0F, 7, 17, 8, -0.01F, false));
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 9, 107, -3.5F, 15.0F, -5.0F, 7, 2, 1, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-3.5F, -17.0F, 3.0F);
		Slitheen.func_78792_a(RightLeg);
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 26, 99, -3.5F, 0.0F, -4.0F, 7, 17, 8, -0.01F, true));
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 9, 107, -3.5F, 15.0F, -5.0F, 7, 2, 1, 0.0F, true));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Yaw and pitch in degrees are multiplied by 0.017453292 (π/180) to get radians, so 90
		// gives about 1.571.
		FullHead.field_78796_g = netHeadYaw * 0.017453292F;
		FullHead.field_78795_f = headPitch * 0.017453292F;
		float divisor = 1.0F;

		if (divisor < 1.0F) {
			divisor = 1.0F;
		}
		// The arms' z angles are reset each frame to ±0.2, replacing the constructor's ±0.0873.
		RightArm.field_78808_h = 0.2F;
		LeftArm.field_78808_h = -0.2F;
		// Arms and legs share the cosine of limbSwing × 0.6662, and adding π flips its sign, so
		// each arm moves opposite the leg on its side. With limbSwing 0 and limbSwingAmount 1, the
		// right arm gets cos(π) × 2 × 0.5 = -1, the left arm 1, the right leg 1.4 and the left leg
		// -1.4.
		RightArm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F + (float) Math.PI)) * 2.0F * limbSwingAmount * 0.5F / divisor;
		LeftArm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F)) * 2.0F * limbSwingAmount * 0.5F / divisor;
		RightLeg.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F)) * 1.4F * limbSwingAmount / divisor;
		LeftLeg.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F + (float) Math.PI)) * 1.4F * limbSwingAmount / divisor;
		// Leg y and z angles are zeroed each frame, so the seated values set below do not linger
		// once the flag is cleared.
		RightLeg.field_78796_g = 0.0F;
		LeftLeg.field_78796_g = 0.0F;
		RightLeg.field_78808_h = 0.0F;
		LeftLeg.field_78808_h = 0.0F;

		// Riding pose
		if (this.field_78093_q) {
			// Both arms get -0.62831855 added on top of their swing. The legs' swing values are
			// instead replaced by fixed angles that differ only in the signs of y and z.
			RightArm.field_78795_f += -0.62831855F;
			LeftArm.field_78795_f += -0.62831855F;
			RightLeg.field_78795_f = -1.4137167F;
			RightLeg.field_78796_g = 0.31415927F;
			RightLeg.field_78808_h = 0.07853982F;
			LeftLeg.field_78795_f = -1.4137167F;
			LeftLeg.field_78796_g = -0.31415927F;
			LeftLeg.field_78808_h = -0.07853982F;
		}
		// Only the root Slitheen is given func_78785_a here. Every other part was passed to
		// func_78792_a of Slitheen or of one of its descendants in the constructor.
		Slitheen.func_78785_a(scale);
	}

	/**
	 * Assigns the three angles rather than adding to them, so a call replaces any earlier angles
	 * of that part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
