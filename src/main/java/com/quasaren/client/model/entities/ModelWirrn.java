/*
 * Builds a part tree made of a body, a head and six mirrored limb chains, and poses it each frame.
 * The constructor creates every ModelRenderer, places it, hangs it under its parent and gives it
 * fixed boxes and starting angles, using setRotationAngle for the x, y, z triple. func_78088_a
 * draws the eight parts that have no parent. func_78087_a writes angles only onto root parts
 * (body, right1, left1, left2, right2, left3, right3) from limb swing, entity motion, the sneaking
 * flag and age, so head and every child bone keep their constructor angles.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

/**
 * Holds one final field per part. func_78088_a and func_78087_a reach only the root fields after
 * construction; the fields for child bones are used only while the constructor builds the tree.
 */
public class ModelWirrn extends ModelBiped {
	private final ModelRenderer body;
	private final ModelRenderer bone3;
	private final ModelRenderer bone2;
	private final ModelRenderer head;
	private final ModelRenderer bone13;
	private final ModelRenderer bone38;
	private final ModelRenderer bone9;
	private final ModelRenderer bone10;
	private final ModelRenderer bone11;
	private final ModelRenderer bone12;
	private final ModelRenderer bone5;
	private final ModelRenderer bone6;
	private final ModelRenderer bone7;
	private final ModelRenderer bone8;
	private final ModelRenderer left1;
	private final ModelRenderer bone35;
	private final ModelRenderer bone36;
	private final ModelRenderer bone37;
	private final ModelRenderer right1;
	private final ModelRenderer bone23;
	private final ModelRenderer bone24;
	private final ModelRenderer bone25;
	private final ModelRenderer left2;
	private final ModelRenderer bone31;
	private final ModelRenderer bone32;
	private final ModelRenderer bone33;
	private final ModelRenderer right2;
	private final ModelRenderer bone19;
	private final ModelRenderer bone20;
	private final ModelRenderer bone21;
	private final ModelRenderer left3;
	private final ModelRenderer bone27;
	private final ModelRenderer bone28;
	private final ModelRenderer bone29;
	private final ModelRenderer right3;
	private final ModelRenderer bone14;
	private final ModelRenderer bone15;
	private final ModelRenderer bone16;

	/**
	 * Each parent is created before its children, because a child is attached by calling
	 * func_78792_a on a part that must already exist.
	 */
	public ModelWirrn() {
		field_78090_t = 64;
		field_78089_u = 64;

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 18.0F, 4.0F);
		// The three body boxes stack upward along y over -14..-2, -20..-14 and -29..-19, so the
		// top two overlap by one unit between -20 and -19.
		body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -14.0F, -5.0F, 10, 12, 8, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 30, 14, -4.5F, -20.0F, -4.0F, 9, 6, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 24, 29, -4.0F, -29.0F, -5.0F, 8, 10, 6, 0.0F, false));

		// bone3 and bone2 are the only parts attached under body, so the x angle func_78087_a
		// writes to body affects them and no other root.
		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(0.0F, 16.5F, 2.75F);
		body.func_78792_a(bone3);
		setRotationAngle(bone3, 0.3927F, 0.0F, 0.0F);
		bone3.field_78804_l.add(new ModelBox(bone3, 0, 20, -4.0F, -20.0F, 0.0F, 8, 8, 7, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, 5.0F, 0.0F);
		body.func_78792_a(bone2);
		setRotationAngle(bone2, 0.7854F, 0.0F, 0.0F);
		bone2.field_78804_l.add(new ModelBox(bone2, 28, 0, -3.0F, 0.0F, 1.0F, 6, 4, 3, 0.0F, false));

		// head is a root of its own, not a child of body, so func_78088_a draws it separately and
		// the sneaking lean set on body does not reach it.
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -6.0F, -2.0F);
		head.field_78804_l.add(new ModelBox(head, 0, 35, -4.0F, -3.0F, -3.0F, 8, 6, 4, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 48, 50, -2.0F, 0.5F, -4.0F, 4, 3, 1, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 35, 1.75F, 2.0F, -3.5F, 1, 2, 1, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 35, -2.75F, 2.0F, -3.5F, 1, 2, 1, 0.0F, false));

		// bone13's box has zero height, so it is a flat plate rather than a solid block.
		bone13 = new ModelRenderer(this);
		bone13.func_78793_a(0.0F, 3.5F, -4.5F);
		head.func_78792_a(bone13);
		setRotationAngle(bone13, 0.2618F, 0.0F, 0.0F);
		bone13.field_78804_l.add(new ModelBox(bone13, 3, 3, -0.5F, -1.16F, -1.9656F, 1, 0, 3, 0.0F, false));

		// Both bone38 boxes have zero x size and sit at x = 4.02 and -4.02, which is just outside
		// the head box's x range of -4..4.
		bone38 = new ModelRenderer(this);
		bone38.func_78793_a(0.0F, 3.5F, -2.75F);
		head.func_78792_a(bone38);
		setRotationAngle(bone38, -1.0472F, 0.0F, 0.0F);
		bone38.field_78804_l.add(new ModelBox(bone38, 0, 0, 4.02F, -2.5F, -1.0F, 0, 5, 2, 0.0F, false));
		bone38.field_78804_l.add(new ModelBox(bone38, 0, 0, -4.02F, -2.5F, -1.0F, 0, 5, 2, 0.0F, false));

		// bone9 and bone5 form mirrored branches at x = 2.5 and -2.5 with opposite y angles. Their
		// sub-bones (bone10-12 and bone6-8) differ from their twins only in the sign of the y
		// angle and in box x offsets. For example, a width-1 box at -0.817 spans -0.817..0.183,
		// and one at -0.183 spans -0.183..0.817, the reflection of the first.
		bone9 = new ModelRenderer(this);
		bone9.func_78793_a(2.5F, -6.0F, -2.25F);
		head.func_78792_a(bone9);
		setRotationAngle(bone9, 0.0F, -0.5236F, 0.0F);
		bone9.field_78804_l.add(new ModelBox(bone9, 23, 20, -0.817F, -3.0F, -0.317F, 1, 6, 1, 0.0F, false));

		bone10 = new ModelRenderer(this);
		bone10.func_78793_a(0.0F, 0.0F, 0.0F);
		bone9.func_78792_a(bone10);
		setRotationAngle(bone10, -1.0472F, -1.5708F, 0.0F);
		bone10.field_78804_l.add(new ModelBox(bone10, 0, 20, -0.317F, -1.3415F, -2.6896F, 1, 6, 1, 0.0F, false));

		bone11 = new ModelRenderer(this);
		bone11.func_78793_a(0.0F, 0.0F, 0.0F);
		bone9.func_78792_a(bone11);
		setRotationAngle(bone11, 0.0F, -1.5708F, 0.0F);
		bone11.field_78804_l.add(new ModelBox(bone11, 52, 35, -0.317F, 0.0F, -5.3792F, 1, 8, 1, 0.0F, false));

		bone12 = new ModelRenderer(this);
		bone12.func_78793_a(0.0F, 0.0F, 0.0F);
		bone9.func_78792_a(bone12);
		setRotationAngle(bone12, 0.5236F, -1.5708F, 0.0F);
		bone12.field_78804_l.add(new ModelBox(bone12, 55, 43, -0.317F, 4.2386F, -8.6585F, 1, 4, 1, 0.0F, false));

		bone5 = new ModelRenderer(this);
		bone5.func_78793_a(-2.5F, -6.0F, -2.25F);
		head.func_78792_a(bone5);
		setRotationAngle(bone5, 0.0F, 0.5236F, 0.0F);
		bone5.field_78804_l.add(new ModelBox(bone5, 23, 20, -0.183F, -3.0F, -0.317F, 1, 6, 1, 0.0F, false));

		bone6 = new ModelRenderer(this);
		bone6.func_78793_a(0.0F, 0.0F, 0.0F);
		bone5.func_78792_a(bone6);
		setRotationAngle(bone6, -1.0472F, 1.5708F, 0.0F);
		bone6.field_78804_l.add(new ModelBox(bone6, 0, 20, -0.683F, -1.3415F, -2.6896F, 1, 6, 1, 0.0F, false));

		bone7 = new ModelRenderer(this);
		bone7.func_78793_a(0.0F, 0.0F, 0.0F);
		bone5.func_78792_a(bone7);
		setRotationAngle(bone7, 0.0F, 1.5708F, 0.0F);
		bone7.field_78804_l.add(new ModelBox(bone7, 52, 35, -0.683F, 0.0F, -5.3792F, 1, 8, 1, 0.0F, false));

		bone8 = new ModelRenderer(this);
		bone8.func_78793_a(0.0F, 0.0F, 0.0F);
		bone5.func_78792_a(bone8);
		setRotationAngle(bone8, 0.5236F, 1.5708F, 0.0F);
		bone8.field_78804_l.add(new ModelBox(bone8, 55, 43, -0.683F, 4.2386F, -8.6585F, 1, 4, 1, 0.0F, false));

		// Each limb chain is a root box long in x, a tilted child (bone35 here) and two boxes long
		// in y hanging from that child. The hanging lengths drop by one unit per pair: 14 and 15
		// here, 13 and 14 under left2, 12 and 13 under left3.
		left1 = new ModelRenderer(this);
		left1.func_78793_a(-4.0F, -5.5F, 2.75F);
		left1.field_78804_l.add(new ModelBox(left1, 43, 0, -3.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

		bone35 = new ModelRenderer(this);
		bone35.func_78793_a(-1.0F, -0.25F, 0.0F);
		left1.func_78792_a(bone35);
		setRotationAngle(bone35, 0.0F, 0.0F, -0.1309F);
		bone35.field_78804_l.add(new ModelBox(bone35, 43, 0, -7.9503F, -0.5089F, -0.5F, 6, 1, 1, 0.0F, false));

		bone36 = new ModelRenderer(this);
		bone36.func_78793_a(0.0F, 0.0F, 0.0F);
		bone35.func_78792_a(bone36);
		setRotationAngle(bone36, 0.0F, 0.0F, -0.1309F);
		bone36.field_78804_l.add(new ModelBox(bone36, 8, 45, -7.9463F, -0.5508F, -0.5F, 1, 14, 1, 0.0F, false));

		bone37 = new ModelRenderer(this);
		bone37.func_78793_a(0.0F, 0.0F, 0.0F);
		bone35.func_78792_a(bone37);
		setRotationAngle(bone37, 0.0F, 0.0F, 0.2618F);
		bone37.field_78804_l.add(new ModelBox(bone37, 0, 45, -2.2708F, 15.0837F, -0.5F, 1, 15, 1, 0.0F, false));

		// right1's chain mirrors left1's. The rotation point x is negated, every z angle changes
		// sign, and box x ranges are reflected about zero, e.g. bone35's -7.9503..-1.9503 becomes
		// bone23's 1.9503..7.9503.
		right1 = new ModelRenderer(this);
		right1.func_78793_a(4.0F, -5.5F, 2.75F);
		right1.field_78804_l.add(new ModelBox(right1, 43, 0, -3.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

		bone23 = new ModelRenderer(this);
		bone23.func_78793_a(1.0F, -0.25F, 0.0F);
		right1.func_78792_a(bone23);
		setRotationAngle(bone23, 0.0F, 0.0F, 0.1309F);
		bone23.field_78804_l.add(new ModelBox(bone23, 43, 0, 1.9503F, -0.5089F, -0.5F, 6, 1, 1, 0.0F, false));

		bone24 = new ModelRenderer(this);
		bone24.func_78793_a(0.0F, 0.0F, 0.0F);
		bone23.func_78792_a(bone24);
		setRotationAngle(bone24, 0.0F, 0.0F, 0.1309F);
		bone24.field_78804_l.add(new ModelBox(bone24, 8, 45, 6.9463F, -0.5508F, -0.5F, 1, 14, 1, 0.0F, false));

		bone25 = new ModelRenderer(this);
		bone25.func_78793_a(0.0F, 0.0F, 0.0F);
		bone23.func_78792_a(bone25);
		setRotationAngle(bone25, 0.0F, 0.0F, -0.2618F);
		bone25.field_78804_l.add(new ModelBox(bone25, 4, 45, 1.2708F, 15.0837F, -0.5F, 1, 15, 1, 0.0F, false));

		// The root boxes shift outward from pair to pair: left1 spans -3..3, left2 -4..2 and left3
		// -6..0. The child rotation point moves from x -1 to -2 to -4.
		left2 = new ModelRenderer(this);
		left2.func_78793_a(-4.0F, -3.5F, 1.25F);
		left2.field_78804_l.add(new ModelBox(left2, 43, 0, -4.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

		bone31 = new ModelRenderer(this);
		bone31.func_78793_a(-2.0F, -0.25F, 0.0F);
		left2.func_78792_a(bone31);
		setRotationAngle(bone31, 0.0F, 0.0F, -0.1309F);
		bone31.field_78804_l.add(new ModelBox(bone31, 43, 0, -7.9503F, -0.5089F, -0.5F, 6, 1, 1, 0.0F, false));

		bone32 = new ModelRenderer(this);
		bone32.func_78793_a(0.0F, 0.0F, 0.0F);
		bone31.func_78792_a(bone32);
		setRotationAngle(bone32, 0.0F, 0.0F, -0.1309F);
		bone32.field_78804_l.add(new ModelBox(bone32, 24, 45, -7.9463F, -0.5508F, -0.5F, 1, 13, 1, 0.0F, false));

		bone33 = new ModelRenderer(this);
		bone33.func_78793_a(0.0F, 0.0F, 0.0F);
		bone31.func_78792_a(bone33);
		setRotationAngle(bone33, 0.0F, 0.0F, 0.2618F);
		bone33.field_78804_l.add(new ModelBox(bone33, 8, 45, -2.6535F, 14.1598F, -0.5F, 1, 14, 1, 0.0F, false));

		right2 = new ModelRenderer(this);
		right2.func_78793_a(4.0F, -3.5F, 1.25F);
		right2.field_78804_l.add(new ModelBox(right2, 43, 0, -2.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

		bone19 = new ModelRenderer(this);
		bone19.func_78793_a(2.0F, -0.25F, 0.0F);
		right2.func_78792_a(bone19);
		setRotationAngle(bone19, 0.0F, 0.0F, 0.1309F);
		bone19.field_78804_l.add(new ModelBox(bone19, 43, 0, 1.9503F, -0.5089F, -0.5F, 6, 1, 1, 0.0F, false));

		bone20 = new ModelRenderer(this);
		bone20.func_78793_a(0.0F, 0.0F, 0.0F);
		bone19.func_78792_a(bone20);
		setRotationAngle(bone20, 0.0F, 0.0F, 0.1309F);
		bone20.field_78804_l.add(new ModelBox(bone20, 24, 45, 6.9463F, -0.5508F, -0.5F, 1, 13, 1, 0.0F, false));

		bone21 = new ModelRenderer(this);
		bone21.func_78793_a(0.0F, 0.0F, 0.0F);
		bone19.func_78792_a(bone21);
		setRotationAngle(bone21, 0.0F, 0.0F, -0.2618F);
		bone21.field_78804_l.add(new ModelBox(bone21, 8, 45, 1.6535F, 14.1598F, -0.5F, 1, 14, 1, 0.0F, false));

		left3 = new ModelRenderer(this);
		left3.func_78793_a(-4.0F, -1.5F, -0.25F);
		left3.field_78804_l.add(new ModelBox(left3, 43, 0, -6.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

		bone27 = new ModelRenderer(this);
		bone27.func_78793_a(-4.0F, -0.25F, 0.0F);
		left3.func_78792_a(bone27);
		setRotationAngle(bone27, 0.0F, 0.0F, -0.1309F);
		bone27.field_78804_l.add(new ModelBox(bone27, 43, 0, -7.9503F, -0.5089F, -0.5F, 6, 1, 1, 0.0F, false));

		bone28 = new ModelRenderer(this);
		bone28.func_78793_a(0.0F, 0.0F, 0.0F);
		bone27.func_78792_a(bone28);
		setRotationAngle(bone28, 0.0F, 0.0F, -0.1309F);
		bone28.field_78804_l.add(new ModelBox(bone28, 40, 45, -7.9463F, -0.5508F, -0.5F, 1, 12, 1, 0.0F, false));

		bone29 = new ModelRenderer(this);
		bone29.func_78793_a(0.0F, 0.0F, 0.0F);
		bone27.func_78792_a(bone29);
		setRotationAngle(bone29, 0.0F, 0.0F, 0.2618F);
		bone29.field_78804_l.add(new ModelBox(bone29, 24, 45, -3.0362F, 13.2359F, -0.5F, 1, 13, 1, 0.0F, false));

		right3 = new ModelRenderer(this);
		right3.func_78793_a(4.0F, -1.5F, -0.25F);
		right3.field_78804_l.add(new ModelBox(right3, 43, 0, 0.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

		bone14 = new ModelRenderer(this);
		bone14.func_78793_a(4.0F, -0.25F, 0.0F);
		right3.func_78792_a(bone14);
		setRotationAngle(bone14, 0.0F, 0.0F, 0.1309F);
		bone14.field_78804_l.add(new ModelBox(bone14, 43, 0, 1.9503F, -0.5089F, -0.5F, 6, 1, 1, 0.0F, false));

		bone15 = new ModelRenderer(this);
		bone15.func_78793_a(0.0F, 0.0F, 0.0F);
		bone14.func_78792_a(bone15);
		setRotationAngle(bone15, 0.0F, 0.0F, 0.1309F);
		bone15.field_78804_l.add(new ModelBox(bone15, 40, 45, 6.9463F, -0.5508F, -0.5F, 1, 12, 1, 0.0F, false));

		bone16 = new ModelRenderer(this);
		bone16.func_78793_a(0.0F, 0.0F, 0.0F);
		bone14.func_78792_a(bone16);
		setRotationAngle(bone16, 0.0F, 0.0F, -0.2618F);
		bone16.field_78804_l.add(new ModelBox(bone16, 24, 45, 2.0362F, 13.2359F, -0.5F, 1, 13, 1, 0.0F, false));
	}

	/**
	 * Only the eight parentless parts are passed to func_78785_a here, each with the same scale;
	 * every other part was attached with func_78792_a in the constructor.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		body.func_78785_a(scale);
		this.head.func_78785_a(scale);
		this.left1.func_78785_a(scale);
		this.right1.func_78785_a(scale);
		this.left2.func_78785_a(scale);
		this.right2.func_78785_a(scale);
		this.left3.func_78785_a(scale);
		this.right3.func_78785_a(scale);
	}

	/**
	 * Assigns the three angles outright, replacing rather than adding to the part's previous
	 * values.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Rebuilds the pose from scratch on every call. Every root angle it touches is assigned before
	 * anything is added to it, so values left over from the previous frame never build up.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw, float headPitch, float scaleFactor, Entity entityIn) {
	      // elytraFlying is true only for EntityLivingBase instances whose func_184599_cB() exceeds 4. Any
	      // other entity skips the damping.
	      boolean elytraFlying = entityIn instanceof EntityLivingBase && ((EntityLivingBase)entityIn).func_184599_cB() > 4;
	      // This is the only place body's y angle is set, and it is pinned to 0 on every call.
	      this.body.field_78796_g = 0.0F;
	      // Damps the leg swing while gliding fast
	      float speedFactor = 1.0F;
	      if (elytraFlying)
	      {
	         // speedFactor becomes the sum of squares of the entity's three fields, with no square
	         // root taken. A sum of 0.4 gives 0.4 / 0.2 = 2, cubed to 8, so every swing below
	         // shrinks to one eighth.
	         speedFactor = (float)(entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
	         speedFactor = speedFactor / 0.2F;
	         speedFactor = speedFactor * speedFactor * speedFactor;
	      }

	      // The floor of 1 keeps the divisor below from being zero and stops slow movement from
	      // enlarging the swing. A squared length of 0.1 gives 0.125, which is raised to 1. When
	      // elytraFlying is false, speedFactor is already 1.
	      if (speedFactor < 1.0F)
	      {
	         speedFactor = 1.0F;
	      }
	      
	      // right1 and left1 share frequency 0.6662 and the factor 0.3 * 0.5 = 0.15, with right1's
	      // argument offset by π. With limbSwingAmount 1 and speedFactor 8, the factor becomes
	      // 0.15 / 8 = 0.01875.
	      this.right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.3F * limbSwingAmount * 0.5F / speedFactor;
	      this.left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.3F * limbSwingAmount * 0.5F / speedFactor;
	      // The middle pair uses a lower frequency, 0.4662, and the factor 0.2 * 0.5 = 0.1. Here
	      // the π offset sits on left2 rather than on the right side as in pair one.
	      this.left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.4662F + (float)Math.PI) * 0.2F * limbSwingAmount * 0.5F / speedFactor;
	      this.right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.2F * limbSwingAmount * 0.5F / speedFactor;
	      // These z resets, together with the one further down, matter because right1's and
	      // left1's z angles are later changed with += and -=. Without them the age-based offset
	      // would pile up frame after frame.
	      this.right1.field_78808_h = 0.0F;
	      this.left1.field_78808_h = 0.0F;
	      // The rear pair reuses pair one's frequency but skips the 0.5 halving, so its factor 0.4
	      // is the largest of the three. Its π offset is on left3, matching left2.
	      this.right3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.4F * limbSwingAmount / speedFactor;
	      this.left3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.4F * limbSwingAmount / speedFactor;
	      this.right1.field_78796_g = 0.0F;
	      this.right1.field_78808_h = 0.0F;

	      // Lean the body forward while sneaking
	      if (field_78117_n)
	      {
	         this.body.field_78795_f = 0.5F;
	      }
	      else
	      {
	         // The else branch is needed because body keeps whatever x angle the previous call
	         // left on it.
	         this.body.field_78795_f = 0.0F;
	      }
	      // The added term is func_76134_b(ageInTicks * 0.09) times 0.05, plus 0.05. It depends
	      // only on ageInTicks, so this z sway continues even when limbSwingAmount is 0.
	      this.right1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
	      // left1 subtracts exactly the same term from the same 0 start, so its z angle always
	      // ends as the negative of right1's.
	      this.left1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
	}
}
