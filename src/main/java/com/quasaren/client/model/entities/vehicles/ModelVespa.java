/*
 * Builds a scooter from boxes in code and draws it with its own texture. There are four separate
 * root parts, backTire, Front, Back and bb_main, and each is rendered by its own call. Front holds
 * the two neck pieces and FrontWheel, which in turn holds SpareTire_r1 and FrontTire. Drawing
 * binds the texture, shrinks and lowers the model inside a pushed matrix, then pops it.
 */
package com.quasaren.client.model.entities.vehicles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelVespa extends ModelBase {
	/**
	 * This field is static and not final, so every instance shares it and it can be reassigned.
	 */
	public static ResourceLocation TEXTURE = new ResourceLocation("thedalekmod", "textures/entity/vespa_blue.png");
	private final ModelRenderer backTire;
	private final ModelRenderer Front;
	private final ModelRenderer NeckBottom_r1;
	private final ModelRenderer NeckTop_r1;
	private final ModelRenderer FrontWheel;
	private final ModelRenderer SpareTire_r1;
	private final ModelRenderer FrontTire;
	private final ModelRenderer FrontTire_r1;
	private final ModelRenderer Back;
	private final ModelRenderer bb_main;

	public ModelVespa() {
		field_78090_t = 256;
		field_78089_u = 256;

		backTire = new ModelRenderer(this);
		backTire.func_78793_a(0.0F, 28.0F, 11.5F);
		backTire.field_78804_l.add(new ModelBox(backTire, 52, 98, -3.0F, -7.0F, -6.5F, 6, 14, 14, 0.0F, false));

		Front = new ModelRenderer(this);
		// The pivot has fractional coordinates, so the box corners below carry matching fractions
		// to land on whole positions relative to the other roots.
		Front.func_78793_a(0.0F, 22.7233F, -19.9103F);
		Front.field_78804_l.add(new ModelBox(Front, 115, 65, -4.0F, -32.2163F, -5.0472F, 8, 8, 8, 0.0F, false));
		Front.field_78804_l.add(new ModelBox(Front, 61, 29, -19.0F, -30.2163F, -2.0472F, 38, 4, 4, 0.0F, false));

		NeckBottom_r1 = new ModelRenderer(this);
		NeckBottom_r1.func_78793_a(0.0F, -11.3144F, -7.9838F);
		Front.func_78792_a(NeckBottom_r1);
		// 0.1309 radians is about 7.5 degrees around x.
		setRotationAngle(NeckBottom_r1, 0.1309F, 0.0F, 0.0F);
		NeckBottom_r1.field_78804_l.add(new ModelBox(NeckBottom_r1, 92, 0, -9.0F, 0.0F, 0.0F, 18, 19, 6, 0.0F, false));

		NeckTop_r1 = new ModelRenderer(this);
		NeckTop_r1.func_78793_a(0.0F, -3.0F, -4.0F);
		Front.func_78792_a(NeckTop_r1);
		setRotationAngle(NeckTop_r1, -0.2618F, 0.0F, 0.0F);
		// Growth -0.01 shrinks this box by a hundredth on each side.
		NeckTop_r1.field_78804_l.add(new ModelBox(NeckTop_r1, 0, 114, -9.0F, -21.0F, -6.0F, 18, 14, 6, -0.01F, false));

		FrontWheel = new ModelRenderer(this);
		FrontWheel.func_78793_a(0.0F, -0.7233F, -9.0897F);
		Front.func_78792_a(FrontWheel);
		setRotationAngle(FrontWheel, -0.2618F, 0.0F, 0.0F);

		FrontWheel.field_78804_l.add(new ModelBox(FrontWheel, 78, 78, -5.0F, -6.4824F, -9.9319F, 10, 14, 17, 0.0F, false));
		FrontWheel.field_78804_l.add(new ModelBox(FrontWheel, 0, 64, -3.0F, -20.4824F, -3.9319F, 6, 14, 4, 0.0F, false));

		SpareTire_r1 = new ModelRenderer(this);
		SpareTire_r1.func_78793_a(0.0F, -15.1911F, 8.8728F);
		FrontWheel.func_78792_a(SpareTire_r1);
		// -1.5708 is a quarter turn about y, applied to the same 6 by 14 by 14 box and texture
		// region that backTire uses.
		setRotationAngle(SpareTire_r1, -0.5236F, -1.5708F, -0.2618F);

		SpareTire_r1.field_78804_l.add(new ModelBox(SpareTire_r1, 52, 98, -4.0F, -6.8089F, -6.8728F, 6, 14, 14, 0.0F, false));

		FrontTire = new ModelRenderer(this);
		FrontTire.func_78793_a(0.0F, 6.5F, -0.5F);
		FrontWheel.func_78792_a(FrontTire);

		FrontTire_r1 = new ModelRenderer(this);
		FrontTire_r1.func_78793_a(0.0F, -0.5F, -0.5F);
		FrontTire.func_78792_a(FrontTire_r1);
		// The +0.2618 here cancels FrontWheel's -0.2618 about x, because FrontTire between them
		// has no rotation. The tire therefore has no net x tilt relative to Front, while the fork
		// stays tilted.
		setRotationAngle(FrontTire_r1, 0.2618F, 0.0F, 0.0F);
		FrontTire_r1.field_78804_l.add(new ModelBox(FrontTire_r1, 52, 98, -3.0F, -6.5F, -6.5F, 6, 14, 14, 0.0F, false));

		Back = new ModelRenderer(this);
		Back.func_78793_a(0.0F, 14.0F, 20.0F);
		// -0.1745 is about 10 degrees around x.
		setRotationAngle(Back, -0.1745F, 0.0F, 0.0F);
		Back.field_78804_l.add(new ModelBox(Back, 63, 38, -9.0F, -1.9696F, -23.3473F, 18, 4, 23, -0.01F, false));

		bb_main = new ModelRenderer(this);
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 61, -9.0F, -12.0F, -1.0F, 18, 16, 21, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 29, -9.0F, -1.0F, -21.0F, 18, 7, 25, -0.01F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 57, 65, -9.0F, -7.0F, 20.0F, 18, 11, 2, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -14.0F, -8.0F, 1.0F, 28, 11, 18, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 98, -7.0F, -18.0F, -3.0F, 14, 4, 12, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -3.5F, -6.0F, 22.0F, 7, 4, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The texture bind is not matrix state, so binding before the push still works.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
		
		GL11.glPushMatrix();
		
		GL11.glScalef(0.75F, 0.75F, 0.75F);
		// The translate comes after the 0.75 scale, so the model drops about 0.14 blocks.
		GL11.glTranslatef(0, -0.19f, 0);
		
		// Each root draws its own children, so a new root part needs its own call here or it will
		// not appear.
		backTire.func_78785_a(scale);
		Front.func_78785_a(scale);
		Back.func_78785_a(scale);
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
