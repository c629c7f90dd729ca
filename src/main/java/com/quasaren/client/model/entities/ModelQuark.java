/*
 * Builds a four-part model (two legs, a body and a spinning head) from boxes in the constructor.
 * func_78087_a poses the legs, body and head, and func_78088_a draws each part at the given scale.
 * No part is attached to another, so each needs its own render call and turns on its own pivot.
 * Pose values stay in the part fields between calls. That is why the pose method first resets each
 * leg and body angle it uses, then may override it for the elytra, riding, swing and sneak cases.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

public class ModelQuark extends ModelBiped {
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;
	private final ModelRenderer body;
	private final ModelRenderer spinninghead;

	public ModelQuark() {
		field_78090_t = 64;
		field_78089_u = 64;

		rightLeg = new ModelRenderer(this);
		// func_78793_a gets x -2 here and x 2 for the left leg, and the two legs take identical
		// boxes, so the pair is symmetric about x 0.
		rightLeg.func_78793_a(-2.0F, 19.0F, 1.0F);
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 0, 32, -1.5F, 4.0F, -3.0F, 3, 1, 4, 0.0F, false));
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 14, 33, -1.5F, 2.0F, -2.0F, 3, 2, 3, 0.0F, false));
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 0, 0, -1.0F, 0.0F, -1.5F, 2, 2, 2, 0.0F, false));

		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(2.0F, 19.0F, 1.0F);
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 32, -1.5F, 4.0F, -3.0F, 3, 1, 4, 0.0F, false));
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 14, 33, -1.5F, 2.0F, -2.0F, 3, 2, 3, 0.0F, false));
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 0, -1.0F, 0.0F, -1.5F, 2, 2, 2, 0.0F, false));

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 16.0F, 0.0F);
		// The two 2x2x6 boxes share one texture offset and reach z -9.5, but sit at different
		// heights: -8 on the negative-x side and -5 on the positive-x side.
		body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -9.0F, -3.5F, 10, 12, 8, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 26, 20, -4.0F, -8.0F, -9.5F, 2, 2, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 26, 20, 2.0F, -5.0F, -9.5F, 2, 2, 6, 0.0F, false));

		spinninghead = new ModelRenderer(this);
		spinninghead.func_78793_a(0.0F, 7.0F, 0.5F);
		// The two thin bars cross through the cube's vertical axis, one along z and one along x,
		// so a change in the head's y rotation visibly turns them.
		spinninghead.field_78804_l.add(new ModelBox(spinninghead, 0, 20, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
		spinninghead.field_78804_l.add(new ModelBox(spinninghead, 16, 24, -0.5F, -3.5F, -4.0F, 1, 1, 8, 0.0F, false));
		spinninghead.field_78804_l.add(new ModelBox(spinninghead, 28, 0, -4.0F, -3.5F, -0.5F, 8, 1, 1, 0.0F, false));
		spinninghead.field_78804_l.add(new ModelBox(spinninghead, 0, 20, -0.5F, -8.0F, -0.5F, 1, 2, 1, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                       float headPitch, float scale) {
		// Draws the four parts in turn; none is a child of another, so dropping one here hides it.
		// No pose is computed here, so the angles are whatever func_78087_a last stored.
		rightLeg.func_78785_a(scale);
		leftLeg.func_78785_a(scale);
		body.func_78785_a(scale);
		spinninghead.func_78785_a(scale);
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
		// Only an EntityLivingBase can qualify, and only once func_184599_cB() exceeds 4; any
		// other entity keeps speed at 1.
		boolean elytraFlying = entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_184599_cB() > 4;

		this.body.field_78796_g = 0.0F;
		// speed is a divisor for the leg swing, left at 1 unless the elytra case raises it.
		float speed = 1.0F;
		// the head spins as the entity walks
		this.spinninghead.field_78796_g = limbSwing / 2.0F;

		if (elytraFlying) {
			// The squared sum of field_70159_w, field_70181_x and field_70179_y is divided by 0.2
			// and cubed: a sum of 0.4 gives 2 and then 8, so the swing shrinks eightfold.
			speed = (float) (entity.field_70159_w * entity.field_70159_w + entity.field_70181_x * entity.field_70181_x + entity.field_70179_y * entity.field_70179_y);
			speed = speed / 0.2F;
			speed = speed * speed * speed;
		}

		// The clamp keeps the divisor from enlarging the swing or being zero: a sum of 0.1 gives
		// 0.5, then 0.125, which becomes 1.
		if (speed < 1.0F) {
			speed = 1.0F;
		}

		// The +π on the left leg puts the legs in opposite phase. The amplitude factor is 1.4 *
		// limbSwingAmount / speed: 0.7 at limbSwingAmount 0.5 and speed 1, and 0 when
		// limbSwingAmount is 0.
		this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.9662F) * 1.4F * limbSwingAmount / speed;
		this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.9662F + (float) Math.PI) * 1.4F * limbSwingAmount / speed;
		// Zeroing y and z each call stops a riding pose from an earlier frame lingering once
		// field_78093_q turns false.
		this.rightLeg.field_78796_g = 0.0F;
		this.leftLeg.field_78796_g = 0.0F;
		this.rightLeg.field_78808_h = 0.0F;
		this.leftLeg.field_78808_h = 0.0F;

		// Fixed angles replace the computed swing entirely; y and z carry opposite signs on the
		// two legs so they splay symmetrically.
		if (this.field_78093_q) {
			this.rightLeg.field_78795_f = -1.4137167F;
			this.rightLeg.field_78796_g = 0.31415927F;
			this.rightLeg.field_78808_h = 0.07853982F;
			this.leftLeg.field_78795_f = -1.4137167F;
			this.leftLeg.field_78796_g = -0.31415927F;
			this.leftLeg.field_78808_h = -0.07853982F;
		}

		if (this.field_78095_p > 0.0F) {
			EnumHandSide enumhandside = this.func_187072_a(entity);
			ModelRenderer modelrenderer = this.func_187074_a(enumhandside);
			float swing = this.field_78095_p;
			// The square root of the progress, times 2π, drives a body twist scaled by 0.2; the
			// twist is negated for the left hand so it follows the active side.
			this.body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * ((float) Math.PI * 2F)) * 0.2F;

			if (enumhandside == EnumHandSide.LEFT) {
				this.body.field_78796_g *= -1.0F;
			}

			// Eases progress p as 1 - (1 - p)^4 by squaring twice: p = 0.5 gives 0.5, 0.25, 0.0625
			// and then 0.9375.
			swing = 1.0F - this.field_78095_p;
			swing = swing * swing;
			swing = swing * swing;
			swing = 1.0F - swing;
			float swingEase = MathHelper.func_76126_a(swing * (float) Math.PI);
			float swingSin = MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI);
			// Lowers x by the eased term times 1.2 plus the raw term, worked in double and cast
			// back. y then follows twice the body twist and z adds the raw term times -0.4.
			modelrenderer.field_78795_f = (float) ((double) modelrenderer.field_78795_f - ((double) swingEase * 1.2D + (double) swingSin));
			modelrenderer.field_78796_g += this.body.field_78796_g * 2.0F;
			modelrenderer.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -0.4F;
		}

		// Both branches write body x, so once sneaking stops the body returns upright on the next
		// call.
		if (this.field_78117_n) {
			this.body.field_78795_f = 0.5F;
		}
		else {
			this.body.field_78795_f = 0.0F;
		}
	}
}
