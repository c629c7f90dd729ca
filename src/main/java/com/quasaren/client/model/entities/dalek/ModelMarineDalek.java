/*
 * Builds a box-based entity model out of ModelRenderer parts and draws it. The constructor sets
 * each part's pivot, boxes and starting angles, and links children under four roots: Head with its
 * Eyestalk, Neck, Torso with the two fins, their arms and the claw pair, and Skirt with the two
 * grids of balls. func_78088_a sets the fin angles from ageInTicks and then draws only those four
 * roots, so every linked child is drawn through its parent. setRotationAngle is the shared helper
 * that writes a part's three angle fields.
 */
package com.quasaren.client.model.entities.dalek;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMarineDalek extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Eyestalk;
	private final ModelRenderer Neck;
	private final ModelRenderer Torso;
	private final ModelRenderer RightFin;
	private final ModelRenderer GrappleArm;
	private final ModelRenderer Claw2;
	/**
	 * Extra tilt layer inside Claw2, as Claw1_r2 is inside Claw1: the claw box hangs off this
	 * child so it can carry its own ±0.1745 z angle on top of the parent's -0.7854.
	 */
	private final ModelRenderer Claw1_r1;
	private final ModelRenderer Claw1;
	private final ModelRenderer Claw1_r2;
	private final ModelRenderer LeftFin;
	private final ModelRenderer GunArm;
	private final ModelRenderer Skirt;
	private final ModelRenderer VerticalBalls;
	private final ModelRenderer HorizontalBalls;

	public ModelMarineDalek() {
		// The texture sheet is 128 by 128; the two ints after the part in each ModelBox pick that
		// box's texture corner inside this area, e.g. 44, 49 for the lowest skirt box.
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		this.Head = new ModelRenderer(this);
		this.Head.func_78793_a(0.0F, 0.0F, -6.5F);
		this.Head.field_78804_l.add(new ModelBox(Head, 48, 64, -3.5F, -5.0F, 2.5F, 7, 2, 7, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(Head, 70, 81, -4.5F, -3.0F, 1.5F, 9, 3, 9, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(Head, 4, 4, 3.5F, -5.5F, 5.5F, 1, 1, 1, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(Head, 8, 4, -4.5F, -5.5F, 5.5F, 1, 1, 1, 0.0F, false));
		// Box coordinates are relative to the part's pivot: this box starts at z 0.5 and is 11
		// deep, so with Head's pivot at z -6.5 it covers z -6.0 to 5.0 in model space.
		this.Head.field_78804_l.add(new ModelBox(Head, 0, 20, -5.5F, -11.0F, 0.5F, 11, 11, 11, 0.0F, false));

		this.Eyestalk = new ModelRenderer(this);
		// Eyestalk's pivot sits 5 above Head's, so its 5-high stalk box spans y -10 to -5 in Head
		// space, just inside the top of the 11-high dome.
		this.Eyestalk.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Head.func_78792_a(this.Eyestalk);
		this.Eyestalk.field_78804_l.add(new ModelBox(Eyestalk, 0, 49, -0.5F, -5.0F, 5.5F, 1, 5, 1, 0.0F, false));
		this.Eyestalk.field_78804_l.add(new ModelBox(Eyestalk, 9, 0, -0.5F, -6.1F, 5.5F, 1, 1, 1, 0.0F, false));
		this.Eyestalk.field_78804_l.add(new ModelBox(Eyestalk, 0, 0, -1.5F, -6.0F, 4.5F, 3, 1, 3, 0.0F, false));
		this.Eyestalk.field_78804_l.add(new ModelBox(Eyestalk, 44, 11, -1.0F, -5.5F, 5.0F, 2, 1, 2, 0.0F, false));

		this.Neck = new ModelRenderer(this);
		this.Neck.func_78793_a(0.0F, 5.0F, -6.0F);

		this.Torso = new ModelRenderer(this);
		// Torso and Skirt use the same pivot (0, 10, -6.5), so their boxes line up in one frame
		// even though Skirt is a separate root.
		this.Torso.func_78793_a(0.0F, 10.0F, -6.5F);
		this.Torso.field_78804_l.add(new ModelBox(Torso, 0, 49, -5.5F, -10.0F, 0.5F, 11, 10, 11, 0.0F, false));
		this.Torso.field_78804_l.add(new ModelBox(Torso, 40, 8, -6.0F, -5.6F, 0.0F, 12, 5, 12, 0.0F, false));

		this.RightFin = new ModelRenderer(this);
		this.RightFin.func_78793_a(-6.0F, -4.0F, 6.5F);
		this.Torso.func_78792_a(this.RightFin);
		// These starting z tilts of -0.3054 here and +0.3054 on LeftFin only hold until the first
		// draw, because func_78088_a overwrites both fin z angles on every render.
		setRotationAngle(RightFin, 0.0F, 0.0F, -0.3054F);
		this.RightFin.field_78804_l.add(new ModelBox(RightFin, 38, 0, -10.0F, 0.0F, -2.0F, 11, 4, 3, 0.0F, false));

		this.GrappleArm = new ModelRenderer(this);
		this.GrappleArm.func_78793_a(-2.7544F, 0.653F, -0.5F);
		this.RightFin.func_78792_a(this.GrappleArm);
		// GrappleArm's +0.3054 cancels RightFin's -0.3054 (sum 0), so in the constructor pose the
		// arm stands upright; once the fin angle follows ageInTicks, the arm turns with it.
		setRotationAngle(GrappleArm, 0.0F, 0.0F, 0.3054F);
		this.GrappleArm.field_78804_l.add(new ModelBox(GrappleArm, 0, 20, -0.5F, -7.0F, -0.5F, 1, 8, 1, 0.0F, false));

		this.Claw2 = new ModelRenderer(this);
		this.Claw2.func_78793_a(0.5F, -6.6101F, -5.9734F);
		this.GrappleArm.func_78792_a(this.Claw2);
		// Claw2 and Claw1 both tilt -0.7854 and sit at x +0.5 and -0.5 on the arm; their inner
		// layers add +0.1745 and -0.1745, giving net z angles of -0.6109 and -0.9599, so the two
		// claw boxes splay apart by 0.349.
		setRotationAngle(Claw2, 0.0F, 0.0F, -0.7854F);

		this.Claw1_r1 = new ModelRenderer(this);
		this.Claw1_r1.func_78793_a(0.0F, 0.0872F, -0.0038F);
		this.Claw2.func_78792_a(this.Claw1_r1);
		setRotationAngle(Claw1_r1, 0.0F, 0.0F, 0.1745F);
		this.Claw1_r1.field_78804_l.add(new ModelBox(Claw1_r1, 33, 20, -0.2999F, -1.5716F, 5.4772F, 2, 2, 1, 0.0F, false));

		this.Claw1 = new ModelRenderer(this);
		this.Claw1.func_78793_a(-0.5F, -6.6101F, -5.9734F);
		this.GrappleArm.func_78792_a(this.Claw1);
		setRotationAngle(Claw1, 0.0F, 0.0F, -0.7854F);

		this.Claw1_r2 = new ModelRenderer(this);
		this.Claw1_r2.func_78793_a(0.0F, 0.0872F, -0.0038F);
		this.Claw1.func_78792_a(this.Claw1_r2);
		setRotationAngle(Claw1_r2, 0.0F, 0.0F, -0.1745F);
		this.Claw1_r2.field_78804_l.add(new ModelBox(Claw1_r2, 25, 42, -0.4284F, -1.7001F, 5.4772F, 2, 2, 1, 0.0F, false));

		this.LeftFin = new ModelRenderer(this);
		// LeftFin mirrors RightFin: pivot x +5 against -6, its box runs from x 0 to 11 instead of
		// -10 to 1, and its tilt has the opposite sign.
		this.LeftFin.func_78793_a(5.0F, -4.0F, 6.5F);
		this.Torso.func_78792_a(this.LeftFin);
		setRotationAngle(LeftFin, 0.0F, 0.0F, 0.3054F);
		this.LeftFin.field_78804_l.add(new ModelBox(LeftFin, 38, 0, 0.0F, 0.0F, -2.0F, 11, 4, 3, 0.0F, false));

		this.GunArm = new ModelRenderer(this);
		this.GunArm.func_78793_a(3.7544F, 0.653F, -0.5F);
		this.LeftFin.func_78792_a(this.GunArm);
		// The -0.3054 cancels LeftFin's +0.3054, keeping GunArm upright in the starting pose just
		// as GrappleArm is.
		setRotationAngle(GunArm, 0.0F, 0.0F, -0.3054F);
		this.GunArm.field_78804_l.add(new ModelBox(GunArm, 4, 20, -0.5F, -7.0F, -0.5F, 1, 8, 1, 0.0F, false));
		this.GunArm.field_78804_l.add(new ModelBox(GunArm, 0, 4, 0.0F, -7.0F, -1.0F, 1, 7, 2, 0.0F, false));
		this.GunArm.field_78804_l.add(new ModelBox(GunArm, 6, 6, -1.0F, -7.0F, -1.0F, 2, 7, 1, 0.0F, false));
		// Three identical 2x1x2 rings at y -6, -4 and -2 share texture corner 38, 7 and wrap the
		// arm's 1x8x1 core.
		this.GunArm.field_78804_l.add(new ModelBox(GunArm, 38, 7, -1.0F, -6.0F, -1.0F, 2, 1, 2, 0.0F, false));
		this.GunArm.field_78804_l.add(new ModelBox(GunArm, 38, 7, -1.0F, -4.0F, -1.0F, 2, 1, 2, 0.0F, false));
		this.GunArm.field_78804_l.add(new ModelBox(GunArm, 38, 7, -1.0F, -2.0F, -1.0F, 2, 1, 2, 0.0F, false));

		this.Skirt = new ModelRenderer(this);
		this.Skirt.func_78793_a(0.0F, 10.0F, -6.5F);
		// With all angles zero Skirt stays unrotated; its three stacked boxes cover y 0 to 5, 5 to
		// 11 and 11 to 14 below the pivot, with widths 11, 12 and 10.
		setRotationAngle(Skirt, 0.0F, 0.0F, 0.0F);
		this.Skirt.field_78804_l.add(new ModelBox(Skirt, 44, 49, -5.0F, 11.0F, 0.0F, 10, 3, 12, 0.0F, false));
		this.Skirt.field_78804_l.add(new ModelBox(Skirt, 31, 31, -5.5F, 0.0F, -0.5F, 11, 5, 13, 0.0F, false));
		this.Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 0, -6.0F, 5.0F, -1.0F, 12, 6, 14, 0.0F, false));

		this.VerticalBalls = new ModelRenderer(this);
		// VerticalBalls and HorizontalBalls share the pivot (-1, 9, 4.5) under Skirt: this one
		// holds two rows of four strips running along z at y -2 and -7, spaced along x.
		this.VerticalBalls.func_78793_a(-1.0F, 9.0F, 4.5F);
		this.Skirt.func_78792_a(this.VerticalBalls);
		this.VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 66, 25, -4.3F, -2.0F, -6.0F, 2, 2, 15, 0.0F, false));
		this.VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 66, 25, -1.4F, -2.0F, -6.0F, 2, 2, 15, 0.0F, false));
		this.VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 66, 25, 1.4F, -2.0F, -6.0F, 2, 2, 15, 0.0F, false));
		this.VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 66, 25, 4.3F, -2.0F, -6.0F, 2, 2, 15, 0.0F, false));
		this.VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 76, 0, -4.0F, -7.0F, -5.5F, 2, 2, 14, 0.0F, false));
		this.VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 76, 0, -1.3F, -7.0F, -5.5F, 2, 2, 14, 0.0F, false));
		this.VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 76, 0, 1.3F, -7.0F, -5.5F, 2, 2, 14, 0.0F, false));
		this.VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 76, 0, 4.0F, -7.0F, -5.5F, 2, 2, 14, 0.0F, false));

		this.HorizontalBalls = new ModelRenderer(this);
		this.HorizontalBalls.func_78793_a(-1.0F, 9.0F, 4.5F);
		this.Skirt.func_78792_a(this.HorizontalBalls);
		// These strips run along x and are spaced along z at the same heights, y -7 and -2, so
		// together with VerticalBalls they form a crossed grid.
		this.HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 82, 68, -5.0F, -7.0F, -4.0F, 12, 2, 2, 0.0F, false));
		this.HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 82, 68, -5.0F, -7.0F, -1.0F, 12, 2, 2, 0.0F, false));
		this.HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 82, 68, -5.0F, -7.0F, 2.0F, 12, 2, 2, 0.0F, false));
		this.HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 82, 68, -5.0F, -7.0F, 5.0F, 12, 2, 2, 0.0F, false));
		this.HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 76, 16, -5.5F, -2.0F, -4.5F, 13, 2, 2, 0.0F, false));
		this.HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 76, 16, -5.5F, -2.0F, -1.2F, 13, 2, 2, 0.0F, false));
		this.HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 76, 16, -5.5F, -2.0F, 2.2F, 13, 2, 2, 0.0F, false));
		this.HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 76, 16, -5.5F, -2.0F, 5.5F, 13, 2, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// ageInTicks goes straight into the fin z angles, so the fins keep turning as ticks grow,
		// in opposite directions: at ageInTicks 2.0 LeftFin is at 2.0 and RightFin at -2.0. They
		// are set before the roots are drawn so this frame uses them.
		this.LeftFin.field_78808_h = ageInTicks;
		this.RightFin.field_78808_h = - ageInTicks;

		// Only these four roots are drawn; every other part appears only through being linked
		// under one of them. limbSwing, netHeadYaw, headPitch and entity are not read.
		this.Head.func_78785_a(scale);
		this.Neck.func_78785_a(scale);
		this.Torso.func_78785_a(scale);
		this.Skirt.func_78785_a(scale);
	}

	/**
	 * Replaces the part's previous angles instead of adding to them, so the last call for a part
	 * wins.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
