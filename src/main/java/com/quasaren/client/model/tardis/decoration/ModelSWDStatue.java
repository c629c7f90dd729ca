/*
 * Builds a fixed-pose statue out of box parts arranged in three trees, rooted at Skirt, Torso and
 * HeadHat. The constructor sets the texture size, creates each part, places its pivot, links each
 * child to its parent with func_78792_a, fixes some tilts through setRotationAngle, and adds the
 * boxes. Render draws only the three roots at the given scale, so every other part is drawn only
 * through its parent link. Because scale is the only argument it reads, the pose never animates.
 */
package com.quasaren.client.model.tardis.decoration;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSWDStatue extends ModelBase {
	private final ModelRenderer Skirt;
	private final ModelRenderer VerticalBalls;
	private final ModelRenderer HorizontalBalls;
	private final ModelRenderer Torso;
	private final ModelRenderer GunArm;
	private final ModelRenderer GunBrace1;
	private final ModelRenderer GunBrace2;
	private final ModelRenderer FrontPanel;
	private final ModelRenderer LeftPanel;
	private final ModelRenderer RightPanel;
	private final ModelRenderer HeadHat;
	private final ModelRenderer Head;

	public ModelSWDStatue() {
		// Both sizes are set to 128 before any ModelRenderer is built from this model, so the
		// texture offsets below index a 128 by 128 sheet.
		field_78090_t = 128;
		field_78089_u = 128;

		Skirt = new ModelRenderer(this);
		Skirt.func_78793_a(0.0F, 10.0F, 1.0F);
		// The ModelBox arguments are the texture offset u and v, the corner x, y and z, the sizes
		// along x, y and z, the inflation, and the mirror flag. This box spans x from -6.5 to 6.5
		// and z from -9 to 7.
		Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 0, -6.5F, 12.0F, -9.0F, 13, 2, 16, 0.0F, false));
		// This box shares the y span from 12 to 14 with the box above, so its 0.01 inflation moves
		// its faces slightly off those shared planes.
		Skirt.field_78804_l.add(new ModelBox(Skirt, 38, 41, -7.0F, 12.0F, -8.0F, 14, 2, 14, 0.01F, false));
		Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 55, -5.5F, 1.0F, -7.0F, 11, 5, 13, 0.0F, false));
		Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 35, -6.0F, 6.0F, -8.0F, 12, 6, 14, 0.0F, false));

		VerticalBalls = new ModelRenderer(this);
		VerticalBalls.func_78793_a(-1.0F, 10.0F, 4.0F);
		Skirt.func_78792_a(VerticalBalls);
		// These four boxes sit at x -4.3, -1.4, 1.4 and 4.3, spaced 2.8 to 2.9 apart. The next
		// four repeat the row at y -7 with a length of 14 instead of 15.
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 62, 0, -4.3F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 62, 0, -1.4F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 62, 0, 1.4F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 62, 0, 4.3F, -2.0F, -12.5F, 2, 2, 15, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 80, 17, -4.0F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 80, 17, -1.3F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 80, 17, 1.3F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));
		VerticalBalls.field_78804_l.add(new ModelBox(VerticalBalls, 80, 17, 4.0F, -7.0F, -11.5F, 2, 2, 14, 0.0F, false));

		HorizontalBalls = new ModelRenderer(this);
		HorizontalBalls.func_78793_a(-1.0F, 10.0F, 4.0F);
		Skirt.func_78792_a(HorizontalBalls);
		// These boxes run across x at z -10, -7, -4 and -1, three units apart. The y -2 set below
		// is spaced about 3.3 apart.
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 90, 65, -5.0F, -7.0F, -10.0F, 12, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 90, 65, -5.0F, -7.0F, -7.0F, 12, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 90, 65, -5.0F, -7.0F, -4.0F, 12, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 90, 65, -5.0F, -7.0F, -1.0F, 12, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 80, 49, -5.5F, -2.0F, -11.0F, 13, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 80, 49, -5.5F, -2.0F, -7.7F, 13, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 80, 49, -5.5F, -2.0F, -4.3F, 13, 2, 2, 0.0F, false));
		HorizontalBalls.field_78804_l.add(new ModelBox(HorizontalBalls, 80, 49, -5.5F, -2.0F, -1.0F, 13, 2, 2, 0.0F, false));

		Torso = new ModelRenderer(this);
		Torso.func_78793_a(0.0F, 11.0F, 1.0F);
		Torso.field_78804_l.add(new ModelBox(Torso, 0, 18, -6.5F, -2.5F, -8.0F, 13, 2, 15, 0.0F, false));
		Torso.field_78804_l.add(new ModelBox(Torso, 42, 21, -6.0F, -3.0F, -7.5F, 12, 3, 14, 0.0F, false));
		Torso.field_78804_l.add(new ModelBox(Torso, 48, 57, -5.0F, -11.0F, -5.0F, 10, 8, 11, 0.0F, false));

		GunArm = new ModelRenderer(this);
		// A child pivot is relative to its parent's pivot. With Torso unrotated at (0,11,1),
		// GunArm's (0,-5,-6) lands at (0,6,-5).
		GunArm.func_78793_a(0.0F, -5.0F, -6.0F);
		Torso.func_78792_a(GunArm);
		GunArm.field_78804_l.add(new ModelBox(GunArm, 0, 35, -1.0F, -2.0F, -10.0F, 2, 2, 4, 0.0F, false));
		GunArm.field_78804_l.add(new ModelBox(GunArm, 0, 11, -2.0F, -3.0F, -6.0F, 4, 4, 1, 0.0F, false));
		GunArm.field_78804_l.add(new ModelBox(GunArm, 0, 11, -2.0F, -3.0F, -4.0F, 4, 4, 1, 0.0F, false));
		GunArm.field_78804_l.add(new ModelBox(GunArm, 42, 7, -1.5F, -2.5F, -7.0F, 3, 3, 6, 0.0F, false));
		GunArm.field_78804_l.add(new ModelBox(GunArm, 42, 0, -3.0F, -3.0F, -1.5F, 6, 4, 2, 0.0F, false));

		GunBrace1 = new ModelRenderer(this);
		GunBrace1.func_78793_a(0.0F, -1.0F, -3.0F);
		GunArm.func_78792_a(GunBrace1);
		// The two angles -0.7854 and -2.3562 are -45 and -135 degrees, so the two identical brace
		// boxes sit 90 degrees apart around z.
		setRotationAngle(GunBrace1, 0.0F, 0.0F, -0.7854F);
		GunBrace1.field_78804_l.add(new ModelBox(GunBrace1, 0, 41, -1.0F, -2.0F, -6.0F, 1, 4, 3, 0.0F, false));

		GunBrace2 = new ModelRenderer(this);
		GunBrace2.func_78793_a(0.0F, -1.0F, -3.0F);
		GunArm.func_78792_a(GunBrace2);
		setRotationAngle(GunBrace2, 0.0F, 0.0F, -2.3562F);
		GunBrace2.field_78804_l.add(new ModelBox(GunBrace2, 0, 41, -1.0F, -2.0F, -6.0F, 1, 4, 3, 0.0F, false));

		FrontPanel = new ModelRenderer(this);
		FrontPanel.func_78793_a(0.0F, -9.0F, -5.5F);
		Torso.func_78792_a(FrontPanel);
		// Tilts the front panel about x by -0.1745 radians, which is about -10 degrees.
		setRotationAngle(FrontPanel, -0.1745F, 0.0F, 0.0F);
		FrontPanel.field_78804_l.add(new ModelBox(FrontPanel, 35, 57, -5.0F, -0.1F, -0.7F, 10, 7, 2, 0.0F, false));

		LeftPanel = new ModelRenderer(this);
		LeftPanel.func_78793_a(5.0F, -9.0F, -2.5F);
		Torso.func_78792_a(LeftPanel);
		// The side panels mirror each other, with pivots at x 5 and -5 and z tilts of -0.1047 and
		// 0.1047, about 6 degrees each way.
		setRotationAngle(LeftPanel, 0.0F, 0.0F, -0.1047F);
		LeftPanel.field_78804_l.add(new ModelBox(LeftPanel, 0, 18, -1.5F, 0.0F, -3.5F, 2, 6, 5, 0.0F, false));

		RightPanel = new ModelRenderer(this);
		RightPanel.func_78793_a(-5.0F, -9.0F, -2.5F);
		Torso.func_78792_a(RightPanel);
		setRotationAngle(RightPanel, 0.0F, 0.0F, 0.1047F);
		RightPanel.field_78804_l.add(new ModelBox(RightPanel, 0, 0, -0.5F, 0.0F, -3.5F, 2, 6, 5, 0.0F, false));

		HeadHat = new ModelRenderer(this);
		HeadHat.func_78793_a(0.0F, 1.0F, 2.0F);
		HeadHat.field_78804_l.add(new ModelBox(HeadHat, 38, 76, -4.5F, -6.0F, -5.5F, 9, 2, 10, 0.0F, false));

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 1.0F, -1.0F);
		// Head is a child of HeadHat, so drawing HeadHat also draws Head. Head's pivot ends at
		// (0,2,1).
		HeadHat.func_78792_a(Head);
		Head.field_78804_l.add(new ModelBox(Head, 81, 0, -4.0F, -8.0F, -3.5F, 8, 6, 8, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Only the roots are drawn here. Any child angle changed later through setRotationAngle
		// moves that child's whole subtree.
		Skirt.func_78785_a(scale);
		Torso.func_78785_a(scale);
		HeadHat.func_78785_a(scale);
	}

	/**
	 * Sets the three angle fields directly. This class calls it only from the constructor, which
	 * gives the fixed tilts above.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
