/*
 * Builds a biped with separate head, body, arms and legs. The head also carries four fin parts
 * attached through func_78792_a, so rendering the head draws the fins with it. Each limb and the
 * body pair two boxes of equal bounds; the second uses 0.1 as its last float and another texture
 * offset. func_78087_a swings arms and legs in opposite phase, damps them under the elytra
 * condition, applies riding and sneak poses and sways the arms by age. It also swings leftfin and
 * rightfin around mirrored resting angles, while bone2 and bone11 keep their constructor angles.
 * func_78088_a only draws, using whatever angles were last stored.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class ModelSeaDevil extends ModelBiped {
	private final ModelRenderer leftLeg;
	private final ModelRenderer leftArm;
	private final ModelRenderer body;
	private final ModelRenderer head;
	private final ModelRenderer rightfin;
	private final ModelRenderer leftfin;
	private final ModelRenderer bone2;
	private final ModelRenderer bone11;
	private final ModelRenderer rightLeg;
	private final ModelRenderer rightArm;

	public ModelSeaDevil() {
		field_78090_t = 64;
		field_78089_u = 64;

		leftLeg = new ModelRenderer(this);
		// Here the left leg sits at x -2 and the right at 2, like the arms at -4 and 4. The arm
		// boxes extend to opposite sides, from x -4 for the left arm and from x 0 for the right.
		leftLeg.func_78793_a(-2.0F, 13.0F, 0.0F);
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 44, 0, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false));
		// This box has the same bounds as the one above; only the texture offset and the last
		// float (0.1 here against 0) differ. The same pattern repeats on every limb and the body.
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 16, 40, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.1F, false));

		leftArm = new ModelRenderer(this);
		leftArm.func_78793_a(-4.0F, 2.0F, 0.0F);
		leftArm.field_78804_l.add(new ModelBox(leftArm, 32, 40, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
		leftArm.field_78804_l.add(new ModelBox(leftArm, 0, 32, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.1F, false));

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 12.0F, 0.0F);
		body.field_78804_l.add(new ModelBox(body, 24, 24, -4.0F, -12.0F, -2.0F, 8, 12, 4, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 16, -4.0F, -12.0F, -2.0F, 8, 12, 4, 0.1F, false));

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -8.0F, 0.0F);
		// An 8x8x8 cube, a 2x3x2 piece reaching out to z -6, and a 6x3x6 box below it from y 5.
		head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -3.0F, -4.0F, 8, 8, 8, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 0, -1.0F, -1.0F, -6.0F, 2, 3, 2, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 26, 10, -3.0F, 5.0F, -3.0F, 6, 3, 6, 0.0F, false));

		rightfin = new ModelRenderer(this);
		// The fins share y 3 and start at x ±0.5 on the head. setRotationAngle sets all three
		// angles, but the ±0.5236 y on rightfin and leftfin only lasts until func_78087_a
		// overwrites it, while x 1.0472 stays.
		rightfin.func_78793_a(0.5F, 3.0F, 0.0F);
		head.func_78792_a(rightfin);
		setRotationAngle(rightfin, 1.0472F, 0.5236F, 0.0F);
		rightfin.field_78804_l.add(new ModelBox(rightfin, 0, 48, 2.0F, -1.0F, 0.0F, 1, 8, 5, 0.0F, false));

		leftfin = new ModelRenderer(this);
		leftfin.func_78793_a(-0.5F, 3.0F, 0.0F);
		head.func_78792_a(leftfin);
		setRotationAngle(leftfin, 1.0472F, -0.5236F, 0.0F);
		leftfin.field_78804_l.add(new ModelBox(leftfin, 0, 48, -3.0F, -1.0F, 0.0F, 1, 8, 5, 0.0F, true));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.5F, 3.0F, 0.0F);
		head.func_78792_a(bone2);
		// bone2 and bone11 take a steeper x of 1.309 and a smaller y of ±0.2618, and nothing
		// changes them after construction, so they stay fixed on the head.
		setRotationAngle(bone2, 1.309F, 0.2618F, 0.0F);
		bone2.field_78804_l.add(new ModelBox(bone2, 45, 16, 2.0F, -1.0F, 0.0F, 1, 6, 5, 0.0F, false));

		bone11 = new ModelRenderer(this);
		bone11.func_78793_a(-0.5F, 3.0F, 0.0F);
		head.func_78792_a(bone11);
		setRotationAngle(bone11, 1.309F, -0.2618F, 0.0F);
		bone11.field_78804_l.add(new ModelBox(bone11, 45, 16, -3.0F, -1.0F, 0.0F, 1, 6, 5, 0.0F, true));

		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(2.0F, 13.0F, 0.0F);
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 44, 0, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, true));
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 16, 40, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.1F, false));

		rightArm = new ModelRenderer(this);
		rightArm.func_78793_a(4.0F, 2.0F, 0.0F);
		rightArm.field_78804_l.add(new ModelBox(rightArm, 32, 40, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, true));
		rightArm.field_78804_l.add(new ModelBox(rightArm, 0, 32, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.1F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                       float headPitch, float scale) {
		// The fins get no call of their own; they are drawn through head, to which they were
		// attached.
		leftLeg.func_78785_a(scale);
		leftArm.func_78785_a(scale);
		body.func_78785_a(scale);
		head.func_78785_a(scale);
		rightLeg.func_78785_a(scale);
		rightArm.func_78785_a(scale);
	}

	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw,
			float headPitch, float scaleFactor, Entity entity) {
		boolean elytraFlying = entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_184599_cB() > 4;

		this.body.field_78796_g = 0.0F;
		float speed = 1.0F;

		if (elytraFlying) {
			// A squared motion sum of 0.3 gives 1.5 and then 3.375, so every limb swing is divided
			// by 3.375.
			speed = (float) (entity.field_70159_w * entity.field_70159_w + entity.field_70181_x * entity.field_70181_x + entity.field_70179_y * entity.field_70179_y);
			speed = speed / 0.2F;
			speed = speed * speed * speed;
		}

		if (speed < 1.0F) {
			speed = 1.0F;
		}

		// The right arm shares the left leg's +π phase, so each arm swings with the opposite leg;
		// the arm amplitude is limbSwingAmount / speed against 1.4 times that for the legs.
		this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F / speed;
		this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F / speed;
		this.rightArm.field_78808_h = 0.0F;
		this.leftArm.field_78808_h = 0.0F;
		this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / speed;
		this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount / speed;
		this.rightLeg.field_78796_g = 0.0F;
		this.leftLeg.field_78796_g = 0.0F;
		this.rightLeg.field_78808_h = 0.0F;
		this.leftLeg.field_78808_h = 0.0F;

		// Riding tilts both arms by -π/5 on top of their swing and replaces the leg swing with
		// fixed angles whose y and z signs mirror between the legs.
		if (this.field_78093_q) {
			this.rightArm.field_78795_f += -((float) Math.PI / 5F);
			this.leftArm.field_78795_f += -((float) Math.PI / 5F);
			this.rightLeg.field_78795_f = -1.4137167F;
			this.rightLeg.field_78796_g = 0.31415927F;
			this.rightLeg.field_78808_h = 0.07853982F;
			this.leftLeg.field_78795_f = -1.4137167F;
			this.leftLeg.field_78796_g = -0.31415927F;
			this.leftLeg.field_78808_h = -0.07853982F;
		}

		// Clearing right-arm y and z here makes the age term below start from zero on every call.
		this.rightArm.field_78796_g = 0.0F;
		this.rightArm.field_78808_h = 0.0F;

		// Both branches write body x, so the sneak tilt is undone on the first call without the
		// flag.
		if (this.field_78117_n) {
			this.body.field_78795_f = 0.5F;
		}
		else {
			this.body.field_78795_f = 0.0F;
		}

		// The same term is added on the right and subtracted on the left, so the arms sway as
		// mirror images even when limbSwingAmount is 0.
		this.rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		// fins sway in opposite phase
		this.leftfin.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.07F) / 10.0F - 0.4F;
		// rightfin centres on +0.4 and leftfin on -0.4, the same signs as their constructor y
		// angles. Dividing by 10 scales the sway, and since only ageInTicks drives it, the fins
		// keep moving while the entity stands still.
		this.rightfin.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.07F + (float) Math.PI) / 10.0F + 0.4F;
	}
}
