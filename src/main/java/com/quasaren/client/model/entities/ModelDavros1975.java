/*
 * Builds a tree of ModelRenderer parts in the constructor, each part holding ModelBox cuboids, and
 * draws it in func_78088_a by rendering only the two roots, Body and Skirt. Every other part is
 * passed to func_78792_a of one of these roots or of one of their descendants. Body carries Torso,
 * which carries the arms and Head. Skirt carries the two rod groups and ControlDesk, under which
 * sit Controls and BackRest. All constructor angles are constants set once through
 * setRotationAngle. func_78087_a then rewrites Head's angles from its yaw and pitch and zeroes
 * Body's, but func_78088_a never calls it, so the caller must invoke it first for those angles to
 * show.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ModelDavros1975 extends ModelBase {
	/**
	 * Root of the upper half. Its angles are reset in func_78087_a, and its pivot (4, 4, -2.5)
	 * shifts everything under it.
	 */
	private final ModelRenderer Body;
	private final ModelRenderer Torso;
	private final ModelRenderer LEFTARM_r1;
	private final ModelRenderer RIGHTARM_r1;
	private final ModelRenderer RIGHTARM;
	private final ModelRenderer LEFTARM;
	private final ModelRenderer Head;
	/**
	 * Second root, drawn separately and not a child of Body, so zeroing Body's angles in
	 * func_78087_a never moves it.
	 */
	private final ModelRenderer Skirt;
	private final ModelRenderer VerticalBalls;
	private final ModelRenderer HorizontalBalls;
	private final ModelRenderer ControlDesk;
	private final ModelRenderer HeadRestRight_r1;
	private final ModelRenderer HeadRestLeft_r1;
	private final ModelRenderer Controls_r1;
	private final ModelRenderer Controls;
	private final ModelRenderer Switches2_r1;
	private final ModelRenderer Switches_r1;
	private final ModelRenderer StickBaseSides_r1;
	private final ModelRenderer SwitchRotate_r1;
	private final ModelRenderer SwitchRotate;
	private final ModelRenderer StickBaseSides;
	private final ModelRenderer Switches;
	private final ModelRenderer Switches2;
	private final ModelRenderer HeadRestLeft;
	private final ModelRenderer HeadRestRight;
	private final ModelRenderer BackRest;
	private final ModelRenderer BackRestR_r1;
	private final ModelRenderer BackRestL_r1;
	private final ModelRenderer BackRestL;
	private final ModelRenderer BackRestR;

	public ModelDavros1975() {
		field_78090_t = 128;
		field_78089_u = 128;

		Body = new ModelRenderer(this);
		Body.func_78793_a(4.0F, 4.0F, -2.5F);


		Torso = new ModelRenderer(this);
		Torso.func_78793_a(0.0F, 12.0F, 2.0F);
		Body.func_78792_a(Torso);
		// The box spans x from -8 to 0 in Torso's frame, which puts its centre line at x = -4,
		// where Head is pivoted below.
		Torso.field_78804_l.add(new ModelBox(Torso, 64, 56, -8.0F, -12.0F, 0.0F, 8, 12, 4, 0.0F, false));

		LEFTARM_r1 = new ModelRenderer(this);
		LEFTARM_r1.func_78793_a(-9.5F, -10.0F, 2.0F);
		Torso.func_78792_a(LEFTARM_r1);
		// -1.3439 radians is about -77 degrees around the first axis.
		setRotationAngle(LEFTARM_r1, -1.3439F, 0.0F, 0.0F);

		RIGHTARM_r1 = new ModelRenderer(this);
		RIGHTARM_r1.func_78793_a(0.0F, -12.0F, 2.0F);
		Torso.func_78792_a(RIGHTARM_r1);
		// 0.1309 radians is about 7.5 degrees around the third axis, the same turn RIGHTARM uses
		// below.
		setRotationAngle(RIGHTARM_r1, 0.0F, 0.0F, 0.1309F);

		RIGHTARM = new ModelRenderer(this);
		RIGHTARM.func_78793_a(0.0F, -12.0F, 2.0F);
		Torso.func_78792_a(RIGHTARM);
		setRotationAngle(RIGHTARM, 0.0F, 0.0F, 0.1309F);
		// The negative final float shrinks the box by 0.01 on every side.
		RIGHTARM.field_78804_l.add(new ModelBox(RIGHTARM, 81, 73, -1.0F, 0.0F, -2.0F, 3, 7, 4, -0.01F, false));

		LEFTARM = new ModelRenderer(this);
		LEFTARM.func_78793_a(-9.5F, -10.0F, 2.0F);
		Torso.func_78792_a(LEFTARM);
		setRotationAngle(LEFTARM, -1.3439F, 0.0F, 0.0F);
		// The box runs from -1.5 to 1.5 around a pivot at x = -9.5, so it covers x -11 to -8 in
		// Torso's frame and meets the torso's edge at -8.
		LEFTARM.field_78804_l.add(new ModelBox(LEFTARM, 64, 73, -1.5F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));

		Head = new ModelRenderer(this);
		Head.func_78793_a(-4.0F, -12.0F, 2.0F);
		Torso.func_78792_a(Head);
		// The 8-unit cube spans -4 to 4 around a pivot at Torso x = -4, which centres it over the
		// torso. The last box is a 9-unit cube starting at -4.5, so it encloses this one with half
		// a unit to spare on each side.
		Head.field_78804_l.add(new ModelBox(Head, 60, 40, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 98, 65, -4.5F, -4.5F, -1.5F, 9, 1, 6, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 109, 28, -1.0F, -8.75F, 1.75F, 2, 8, 3, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 92, 41, -4.5F, -8.5F, -4.5F, 9, 9, 9, 0.0F, false));

		Skirt = new ModelRenderer(this);
		Skirt.func_78793_a(0.0F, 10.0F, 1.0F);
		// The four boxes stack downward in Skirt's frame: y 1 to 6, then 6 to 12, then two 2-high
		// boxes that both span 12 to 14.
		Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 0, -6.5F, 12.0F, -9.0F, 13, 2, 16, 0.0F, false));
		Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 39, -7.0F, 12.0F, -8.0F, 14, 2, 14, 0.0F, false));
		Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 58, -5.5F, 1.0F, -7.0F, 11, 5, 13, 0.0F, false));
		Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 19, -6.0F, 6.0F, -8.0F, 12, 6, 14, 0.0F, false));

		VerticalBalls = new ModelRenderer(this);
		VerticalBalls.func_78793_a(-1.0F, 10.0F, 4.0F);
		Skirt.func_78792_a(VerticalBalls);
		// These eight 2 by 2 rods run along z. The upper row sits at y -7 and the lower row at y
		// -2, and within each row the four rods are spaced about 2.6 to 2.9 units apart in x.
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 41, -4.3F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 41, -1.4F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 41, 1.4F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 41, 4.3F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 76, -4.0F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 76, -1.3F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 76, 1.3F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 0, 76, 4.0F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));

		HorizontalBalls = new ModelRenderer(this);
		HorizontalBalls.func_78793_a(-1.0F, 10.0F, 4.0F);
		Skirt.func_78792_a(HorizontalBalls);
		// These rods run along x. The upper row is spaced 3 apart in z (-10 to -1) and the lower
		// row 3.3 apart (-11 to -1). VerticalBalls has the same pivot (-1, 10, 4), so the two sets
		// cross in one frame.
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.0F, -7.0F, -10.0F, 12, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.0F, -7.0F, -7.0F, 12, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.0F, -7.0F, -4.0F, 12, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 96, -5.0F, -7.0F, -1.0F, 12, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 81, -5.5F, -2.0F, -11.0F, 13, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 81, -5.5F, -2.0F, -7.7F, 13, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 81, -5.5F, -2.0F, -4.3F, 13, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 0, 81, -5.5F, -2.0F, -1.0F, 13, 2, 2, 0.0F, false));

		ControlDesk = new ModelRenderer(this);
		ControlDesk.func_78793_a(6.0F, 1.0F, -8.0F);
		Skirt.func_78792_a(ControlDesk);
		ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 53, 22, -12.0F, 0.0F, 0.0F, 12, 1, 15, 0.0F, false));
		ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 62, 3, -12.0F, -1.0F, 6.0F, 12, 1, 9, 0.0F, false));
		// The two 3 by 3 by 1 boxes sit at x -12.5 and -2.5, each shrunk by 0.9. Only the second
		// sets the final flag true, so it takes the same texture spot mirrored.
		ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 41, 124, -12.5F, -3.0132F, 11.0839F, 3, 3, 1, -0.9F, false));
		ControlDesk.field_78804_l.add(new ModelBox(ControlDesk, 41, 124, -2.5F, -3.0132F, 11.0839F, 3, 3, 1, -0.9F, true));

		HeadRestRight_r1 = new ModelRenderer(this);
		HeadRestRight_r1.func_78793_a(-9.0F, -15.0F, 15.0F);
		ControlDesk.func_78792_a(HeadRestRight_r1);
		// 0.3491 radians is about 20 degrees. The right and left pieces turn in opposite
		// directions around the second axis, from pivots 6 apart at x -9 and -3.
		setRotationAngle(HeadRestRight_r1, 0.0F, -0.3491F, 0.0F);

		HeadRestLeft_r1 = new ModelRenderer(this);
		HeadRestLeft_r1.func_78793_a(-3.0F, -15.0F, 15.0F);
		ControlDesk.func_78792_a(HeadRestLeft_r1);
		setRotationAngle(HeadRestLeft_r1, 0.0F, 0.3491F, 0.0F);

		Controls_r1 = new ModelRenderer(this);
		Controls_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		ControlDesk.func_78792_a(Controls_r1);
		setRotationAngle(Controls_r1, -0.1658F, 0.0F, 0.0F);

		Controls = new ModelRenderer(this);
		Controls.func_78793_a(0.0F, 0.0F, 0.0F);
		ControlDesk.func_78792_a(Controls);
		// The -0.1658 radian tilt, about -9.5 degrees, applies to Controls' own boxes and to all
		// eight children attached to it below.
		setRotationAngle(Controls, -0.1658F, 0.0F, 0.0F);
		Controls.field_78804_l.add(new ModelBox(Controls, 62, 14, -12.0F, -0.9985F, -0.0086F, 12, 1, 6, 0.0F, false));
		Controls.field_78804_l.add(new ModelBox(Controls, 12, 119, -12.0F, -1.6551F, 3.5129F, 2, 1, 2, -0.1F, false));
		Controls.field_78804_l.add(new ModelBox(Controls, 13, 120, -6.5F, -1.6551F, 3.5129F, 1, 1, 1, -0.1F, false));
		Controls.field_78804_l.add(new ModelBox(Controls, 14, 119, -1.5F, -1.326F, 3.0611F, 1, 1, 2, -0.1F, false));

		Switches2_r1 = new ModelRenderer(this);
		Switches2_r1.func_78793_a(-2.5F, -1.0657F, 2.0146F);
		Controls.func_78792_a(Switches2_r1);
		// 0.3927 radians is 22.5 degrees and -0.4363 is about -25 degrees.
		setRotationAngle(Switches2_r1, 0.3927F, -0.4363F, 0.0F);

		Switches_r1 = new ModelRenderer(this);
		Switches_r1.func_78793_a(-9.5F, -1.2476F, 1.4794F);
		Controls.func_78792_a(Switches_r1);
		// -0.1309 radians is about -7.5 degrees and 0.6109 is about 35 degrees.
		setRotationAngle(Switches_r1, -0.1309F, 0.6109F, 0.0F);

		StickBaseSides_r1 = new ModelRenderer(this);
		StickBaseSides_r1.func_78793_a(2.0F, -2.4F, 4.4F);
		Controls.func_78792_a(StickBaseSides_r1);
		// -0.7854 radians is -45 degrees around the first axis.
		setRotationAngle(StickBaseSides_r1, -0.7854F, 0.0F, 0.0F);

		SwitchRotate_r1 = new ModelRenderer(this);
		SwitchRotate_r1.func_78793_a(-11.0F, -2.0F, 3.1134F);
		Controls.func_78792_a(SwitchRotate_r1);
		setRotationAngle(SwitchRotate_r1, 0.0F, 0.3927F, 0.0F);

		SwitchRotate = new ModelRenderer(this);
		SwitchRotate.func_78793_a(-11.0F, -2.0F, 3.1134F);
		Controls.func_78792_a(SwitchRotate);
		setRotationAngle(SwitchRotate, 0.0F, 0.3927F, 0.0F);

		StickBaseSides = new ModelRenderer(this);
		StickBaseSides.func_78793_a(2.0F, -2.4F, 4.4F);
		Controls.func_78792_a(StickBaseSides);
		setRotationAngle(StickBaseSides, -0.7854F, 0.0F, 0.0F);

		Switches = new ModelRenderer(this);
		Switches.func_78793_a(-9.5F, -1.2476F, 1.4794F);
		Controls.func_78792_a(Switches);
		setRotationAngle(Switches, -0.1309F, 0.6109F, 0.0F);
		// The -0.2 final float shrinks the 5 by 2 by 1 box by 0.2 on every side.
		Switches.field_78804_l.add(new ModelBox(Switches, 11, 125, -2.988F, -1.5157F, -0.1455F, 5, 2, 1, -0.2F, false));

		Switches2 = new ModelRenderer(this);
		Switches2.func_78793_a(-2.5F, -1.0657F, 2.0146F);
		Controls.func_78792_a(Switches2);
		setRotationAngle(Switches2, 0.3927F, -0.4363F, 0.0F);
		Switches2.field_78804_l.add(new ModelBox(Switches2, 26, 125, -1.5F, -2.0F, -1.0F, 3, 2, 1, 0.0F, false));

		HeadRestLeft = new ModelRenderer(this);
		HeadRestLeft.func_78793_a(-3.0F, -15.0F, 15.0F);
		ControlDesk.func_78792_a(HeadRestLeft);
		setRotationAngle(HeadRestLeft, 0.0F, 0.3491F, 0.0F);

		HeadRestRight = new ModelRenderer(this);
		HeadRestRight.func_78793_a(-9.0F, -15.0F, 15.0F);
		ControlDesk.func_78792_a(HeadRestRight);
		setRotationAngle(HeadRestRight, 0.0F, -0.3491F, 0.0F);

		BackRest = new ModelRenderer(this);
		BackRest.func_78793_a(-5.0F, -1.0F, 14.0F);
		ControlDesk.func_78792_a(BackRest);
		// The 13-wide box spans -7.5 to 5.5 around pivot x -5, which is -12.5 to 0.5 in
		// ControlDesk's frame. That reaches half a unit past each side of the desk's 12-wide top
		// at -12 to 0.
		BackRest.field_78804_l.add(new ModelBox(BackRest, 64, 94, -7.5F, -6.9F, -6.0F, 13, 1, 6, 0.0F, false));
		BackRest.field_78804_l.add(new ModelBox(BackRest, 114, 102, -4.0F, -11.0F, 0.0F, 6, 10, 1, 0.0F, false));
		BackRest.field_78804_l.add(new ModelBox(BackRest, 122, 101, -2.0F, -1.0F, 0.0F, 2, 1, 1, 0.0F, false));

		BackRestR_r1 = new ModelRenderer(this);
		BackRestR_r1.func_78793_a(-4.0F, -1.0F, 1.5F);
		BackRest.func_78792_a(BackRestR_r1);
		// 0.2618 radians is about 15 degrees, and BackRestL_r1 below uses the opposite sign.
		setRotationAngle(BackRestR_r1, 0.0F, -0.2618F, 0.0F);

		BackRestL_r1 = new ModelRenderer(this);
		BackRestL_r1.func_78793_a(2.0F, -1.0F, 1.5F);
		BackRest.func_78792_a(BackRestL_r1);
		setRotationAngle(BackRestL_r1, 0.0F, 0.2618F, 0.0F);

		BackRestL = new ModelRenderer(this);
		BackRestL.func_78793_a(2.0F, -1.0F, 1.5F);
		BackRest.func_78792_a(BackRestL);
		setRotationAngle(BackRestL, 0.0F, 0.2618F, 0.0F);
		// Before their 15 degree turns, BackRestL's box covers x 2 to 6 and BackRestR's covers -8
		// to -4 in BackRest's frame, so they flank the 6-wide board at -4 to 2. Both use the same
		// texture spot, and only the left one is mirrored.
		BackRestL.field_78804_l.add(new ModelBox(BackRestL, 118, 114, 0.0F, -6.0F, -1.4698F, 4, 5, 1, 0.0F, true));

		BackRestR = new ModelRenderer(this);
		BackRestR.func_78793_a(-4.0F, -1.0F, 1.5F);
		BackRest.func_78792_a(BackRestR);
		setRotationAngle(BackRestR, 0.0F, -0.2618F, 0.0F);
		BackRestR.field_78804_l.add(new ModelBox(BackRestR, 118, 114, -4.0F, -6.0F, -1.4698F, 4, 5, 1, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		// Only the two roots are drawn, at the given scale. The entity and motion arguments are
		// ignored, and no angle is changed here.
		this.Body.func_78785_a(scale);
		this.Skirt.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// The values are stored as given with no conversion, in the same radian units func_78087_a
		// writes for Head.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw, float headPitch, float scaleFactor, Entity entity)
	{
		// Only an EntityLivingBase whose func_184599_cB() result exceeds 4 takes the fixed-pitch
		// branch. Any other entity, including null, fails the instanceof test and uses headPitch.
		boolean elytraFlying = entity instanceof EntityLivingBase && ((EntityLivingBase)entity).func_184599_cB() > 4;
		// 0.017453292 is pi/180, which converts degrees to radians, so a yaw of 90 becomes about
		// 1.5708.
		this.Head.field_78796_g = netheadYaw * 0.017453292F;
		if (elytraFlying)
		{
			// The pitch is fixed at -pi/4, about -45 degrees, whatever headPitch is.
			this.Head.field_78795_f = -((float)Math.PI / 4F);
		}
		else
		{
			// A headPitch of 30 degrees becomes about 0.5236 radians.
			this.Head.field_78795_f = headPitch * 0.017453292F;
		}
		// Body's first two angles are zeroed on every call, so any other value set on them lasts
		// only until the next call. Its third angle is left untouched.
		this.Body.field_78796_g = 0.0F;
		this.Body.field_78795_f = 0.0F;
	}
}
