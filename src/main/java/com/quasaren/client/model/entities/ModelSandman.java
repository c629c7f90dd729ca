/*
 * Builds a model whose body and four limbs all hang from one root part, sandman, through
 * func_78792_a, so rendering sandman alone draws them all. func_78088_a first calls func_78087_a
 * to pose the limbs from the walk, riding, sneak and age values. It then renders the root scaled
 * by 1.2 and shifted on y between a matching pair of GlStateManager calls. The pose method swings
 * arms and legs against each other and damps the swing while the elytra condition holds. It also
 * adds an age-driven sway to the arms' z angles, so they move even when the entity stands still.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class ModelSandman extends ModelBiped {
	private final ModelRenderer sandman;
	private final ModelRenderer leftLeg;
	private final ModelRenderer body;
	private final ModelRenderer rightArm;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftArm;

	public ModelSandman() {
		field_78090_t = 64;
		field_78089_u = 64;

		sandman = new ModelRenderer(this);
		// The root sits at y 24 and holds no boxes of its own; each child's position below is
		// given from it, e.g. the body at -17.
		sandman.func_78793_a(0.0F, 24.0F, 0.0F);


		leftLeg = new ModelRenderer(this);
		// The legs sit at x -2 and 2 and y -11, the arms at x 6 and -5 and y -23. Each limb pairs
		// an upper 3x6x4 box with a lower 4x6x5 box; the right leg's lower box passes true as the
		// last argument.
		leftLeg.func_78793_a(-2.0F, -11.0F, 1.5F);
		sandman.func_78792_a(this.leftLeg);
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 25, -2.25F, 5.0F, -2.5F, 4, 6, 5, 0.0F, false));
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 28, 10, -1.75F, -1.0F, -2.0F, 3, 6, 4, 0.0F, false));

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, -17.0F, 0.0F);
		sandman.func_78792_a(this.body);
		// Four boxes stack upward from y -1 to the 7x7x7 block starting at y -14. The 5x5x7 box
		// overlaps the 9x6x5 one from the same y of -7.
		body.field_78804_l.add(new ModelBox(body, 28, 0, -4.0F, -1.0F, -0.5F, 8, 6, 4, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 14, -4.5F, -7.0F, -1.0F, 9, 6, 5, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 0, -3.5F, -14.0F, -2.0F, 7, 7, 7, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 21, 21, -2.5F, -7.0F, -2.0F, 5, 5, 7, 0.0F, false));

		rightArm = new ModelRenderer(this);
		rightArm.func_78793_a(6.0F, -23.0F, 1.5F);
		sandman.func_78792_a(this.rightArm);
		rightArm.field_78804_l.add(new ModelBox(rightArm, 28, 10, -1.5F, -1.0F, -2.0F, 3, 6, 4, 0.0F, false));
		// This lower box is centred 0.0327 to the positive-x side of the upper box. The left arm's
		// lower box is shifted by the same amount to the negative-x side, so the shifts mirror
		// each other.
		rightArm.field_78804_l.add(new ModelBox(rightArm, 0, 25, -1.9673F, 4.2507F, -2.51F, 4, 6, 5, 0.0F, true));

		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(2.0F, -11.0F, 1.5F);
		sandman.func_78792_a(this.rightLeg);
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 28, 10, -1.25F, -1.0F, -2.0F, 3, 6, 4, 0.0F, false));
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 0, 25, -1.75F, 5.0F, -2.5F, 4, 6, 5, 0.0F, true));

		leftArm = new ModelRenderer(this);
		leftArm.func_78793_a(-5.0F, -23.0F, 1.5F);
		sandman.func_78792_a(this.leftArm);
		leftArm.field_78804_l.add(new ModelBox(leftArm, 28, 10, -2.5F, -1.0F, -2.0F, 3, 6, 4, 0.0F, false));
		leftArm.field_78804_l.add(new ModelBox(leftArm, 0, 25, -3.0327F, 4.2507F, -2.51F, 4, 6, 5, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                       float headPitch, float scale) {
		// Posing right before drawing makes the rendered angles reflect this call's arguments.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);

		float size = 2.0F;
		GlStateManager.func_179094_E();
		GlStateManager.func_179121_F();

		GlStateManager.func_179094_E();
		// The 1.2 scale on all axes and the -0.22 y shift sit inside the second matrix pair, so
		// they apply only to sandman and its children and are undone before anything else is
		// drawn.
		GlStateManager.func_179152_a(1.2F, 1.2F, 1.2F);
		GlStateManager.func_179109_b(0.0F, -0.22F, 0.0F);
		sandman.func_78785_a(scale);
		GlStateManager.func_179121_F();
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

		// With a squared motion sum of 0.2, speed becomes 1 and then 1, leaving the swing
		// unchanged; only sums above 0.2 damp it.
		if (elytraFlying) {
			speed = (float) (entity.field_70159_w * entity.field_70159_w + entity.field_70181_x * entity.field_70181_x + entity.field_70179_y * entity.field_70179_y);
			speed = speed / 0.2F;
			speed = speed * speed * speed;
		}

		if (speed < 1.0F) {
			speed = 1.0F;
		}

		// Arm amplitude is 2.0 * 0.5, i.e. limbSwingAmount / speed, against 1.4 for the legs. The
		// right arm takes the same +π phase as the left leg, so each arm swings with the opposite
		// leg.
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

		// Riding adds -π/5 to both arms on top of their swing, while the legs' swing is replaced
		// by fixed, mirrored angles.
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

		// Clearing right-arm y and z after the riding branch means the age-driven sway below
		// starts from zero on every call.
		this.rightArm.field_78796_g = 0.0F;
		this.rightArm.field_78808_h = 0.0F;

		// Both branches write body x, so the sneak tilt never outlives the flag.
		if (this.field_78117_n) {
			this.body.field_78795_f = 0.5F;
		}
		else {
			this.body.field_78795_f = 0.0F;
		}

		// The same ageInTicks term is added to the right arm's z and subtracted from the left
		// arm's, so the arms sway as mirror images. The term ignores limbSwingAmount, so the sway
		// runs even at rest.
		this.rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
	}
}
