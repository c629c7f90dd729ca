/*
 * Builds a van from boxes in code and draws it with its own texture. The constructor makes the
 * root part bb_main and hangs the four wheels, the steering wheel and two tilted pieces under it
 * as children, so rendering the root draws them all. Drawing binds the texture, turns the model a
 * quarter turn about the vertical axis, enlarges and lowers it, then restores the matrix.
 */
package com.quasaren.client.model.entities.vehicles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelMagpieVan extends ModelBase {
	private final ModelRenderer bb_main;
	private final ModelRenderer wheel_c;
	private final ModelRenderer wheel_d;
	private final ModelRenderer cube_r1;
	private final ModelRenderer steering_wheel;
	private final ModelRenderer cube_r3;
	private final ModelRenderer wheel_b;
	private final ModelRenderer wheel_a;
	
	/**
	 * This field is static and not final, so every instance shares it and it can be reassigned.
	 */
	public static ResourceLocation TEXTURE = new ResourceLocation("thedalekmod", "textures/entity/magpie_van.png");

	public ModelMagpieVan() {
		// The texture sheet is 256 by 256, and every box texture offset below must fall inside it.
		field_78090_t = 256;
		field_78089_u = 256;

		bb_main = new ModelRenderer(this);
		// Children set their pivots relative to this root, so wheel_c at y -3 ends up at 21.
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		// The arguments are texture offset, corner x, y, z, size, then growth: here a 54 by 30 by
		// 28 body cornered at -27, -30, -14.
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -27.0F, -30.0F, -14.0F, 54, 30, 28, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 40, 72, 12.0F, -10.0F, -18.0F, 17, 10, 4, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 58, 27.0F, -14.0F, -14.0F, 6, 14, 28, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 68, 68, 27.0F, -18.0F, -14.0F, 3, 4, 28, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 40, 58, 12.0F, -10.0F, 14.0F, 17, 10, 4, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 68, 100, -21.0F, -10.0F, 14.0F, 17, 10, 1, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 100, -21.0F, -10.0F, -15.0F, 17, 10, 1, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 25.0F, -13.0F, -17.5F, 3, 3, 3, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 25.0F, -13.0F, 14.5F, 3, 3, 3, 0.0F, false));
		// This is the same body box with growth -0.5 and a second texture region, so it sits half
		// a unit inside the first on each side.
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 140, -27.0F, -30.0F, -14.0F, 54, 30, 28, -0.5F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 198, 7.0F, -6.0F, -12.0F, 10, 6, 14, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 229, 7.0F, -8.0F, -10.0F, 10, 2, 10, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 3, 33.0F, -2.0F, -6.0F, 1, 3, 12, 0.0F, false));

		wheel_c = new ModelRenderer(this);
		wheel_c.func_78793_a(-12.0F, -3.0F, -13.5F);
		bb_main.func_78792_a(wheel_c);
		wheel_c.field_78804_l.add(new ModelBox(wheel_c, 0, 65, -5.5F, -5.5F, -1.0F, 11, 11, 2, 0.0F, false));

		wheel_d = new ModelRenderer(this);
		wheel_d.func_78793_a(20.0F, -3.0F, -15.5F);
		bb_main.func_78792_a(wheel_d);
		wheel_d.field_78804_l.add(new ModelBox(wheel_d, 0, 65, -5.5F, -5.5F, -1.0F, 11, 11, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(8.0F, -6.0F, 1.0F);
		bb_main.func_78792_a(cube_r1);
		// Angles are in radians: -0.1309 tilts this piece about 7.5 degrees around z.
		setRotationAngle(cube_r1, 0.0F, 0.0F, -0.1309F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 221, -1.0F, -12.0F, -11.0F, 2, 10, 10, 0.0F, false));

		steering_wheel = new ModelRenderer(this);
		steering_wheel.func_78793_a(20.5F, -16.0F, -4.5F);
		bb_main.func_78792_a(steering_wheel);
		// -0.8727 is about 50 degrees, and cube_r3 below takes the same tilt.
		setRotationAngle(steering_wheel, 0.0F, 0.0F, -0.8727F);
		steering_wheel.field_78804_l.add(new ModelBox(steering_wheel, 33, 112, -4.0F, -1.0F, -4.0F, 8, 1, 8, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(27.5F, -10.0F, -4.5F);
		bb_main.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, -0.8727F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 14, 1, -0.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));

		wheel_b = new ModelRenderer(this);
		wheel_b.func_78793_a(-12.0F, -3.0F, 14.0F);
		bb_main.func_78792_a(wheel_b);
		// A half turn about y faces this positive-z wheel the other way. Its box starts at -0.5 in
		// z, not -1.0 as on wheel_a.
		setRotationAngle(wheel_b, 0.0F, 3.1416F, 0.0F);
		wheel_b.field_78804_l.add(new ModelBox(wheel_b, 0, 65, -5.5F, -5.5F, -0.5F, 11, 11, 2, 0.0F, false));

		wheel_a = new ModelRenderer(this);
		wheel_a.func_78793_a(20.0F, -3.0F, 16.0F);
		bb_main.func_78792_a(wheel_a);
		setRotationAngle(wheel_a, 0.0F, 3.1416F, 0.0F);
		wheel_a.field_78804_l.add(new ModelBox(wheel_a, 0, 65, -5.5F, -5.5F, -1.0F, 11, 11, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Push and pop keep the rotate, scale and translate from reaching whatever is drawn after
		// this model.
		GL11.glPushMatrix();
		
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
		
		GL11.glRotatef(90, 0, 1, 0);
		GL11.glScalef(1.25F, 1.25F, 1.25F);
		// The translate comes after the scale, so it is scaled too: -0.45 times 1.25 is about
		// -0.56 blocks.
		GL11.glTranslatef(0, -0.45f, 0);
		
		bb_main.func_78785_a(scale);
		GL11.glPopMatrix();
	}

	/**
	 * Writes x, y and z rotation in radians, which the part reads when it renders and passes on to
	 * its children.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
