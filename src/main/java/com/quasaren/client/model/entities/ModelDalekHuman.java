/*
 * Defines a humanoid model whose head, body, arms and legs each pair a box with a copy inflated by
 * 0.25 or 0.5. The right arm carries ShootArm, which in turn carries the multi-part DHT with its
 * handles, and the left arm carries OtherArm. The constructor builds this part tree with initial
 * angles. func_78088_a first runs func_78087_a to set the pose for the given entity, then calls
 * func_78785_a on the six top-level parts only. func_78087_a rewrites the arm, leg and body values
 * on every call.
 */
package com.quasaren.client.model.entities;

import com.quasaren.common.entity.EntityDalekHuman;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelDalekHuman extends ModelBase
{
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer ShootArm;
	private final ModelRenderer DHT;
	private final ModelRenderer cube_r1;
	private final ModelRenderer HandleBack;
	private final ModelRenderer HandleBack_r1;
	private final ModelRenderer HandleFront;
	private final ModelRenderer HandleBack_r2;
	private final ModelRenderer LeftArm;
	private final ModelRenderer OtherArm;
	private final ModelRenderer RightLeg;
	private final ModelRenderer LeftLeg;

	public ModelDalekHuman()
	{
		this.field_78090_t = 80;
		this.field_78089_u = 80;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		// Same box as above inflated by 0.5 and read from texture offset 32,0, forming an outer
		// shell around the head.
		Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
		Body.field_78804_l.add(new ModelBox(Body, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		setRotationAngle(RightArm, -0.5778F, 0.1677F, 0.1091F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 5, 4, 0.0F, false));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 56, 16, -3.0F, -2.0F, -2.0F, 4, 5, 4, 0.25F, false));

		ShootArm = new ModelRenderer(this);
		ShootArm.func_78793_a(-1.0F, 5.0F, 0.0F);
		// ShootArm is attached to RightArm through func_78792_a, and DHT, cube_r1 and the handle
		// parts are attached below it; none of them is passed to func_78785_a in func_78088_a
		// directly.
		RightArm.func_78792_a(ShootArm);
		ShootArm.field_78804_l.add(new ModelBox(ShootArm, 40, 25, -2.0F, -2.0F, -2.0F, 8, 4, 4, 0.0F, false));

		DHT = new ModelRenderer(this);
		DHT.func_78793_a(4.35F, -0.2015F, -0.4063F);
		ShootArm.func_78792_a(DHT);
		setRotationAngle(DHT, 1.3647F, -0.9186F, -1.4849F);
		DHT.field_78804_l.add(new ModelBox(DHT, 27, 75, -2.0F, -2.0F, -3.25F, 4, 4, 1, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 66, 70, -1.0F, -3.5F, -15.25F, 1, 2, 6, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 64, 62, -1.0F, -2.5F, -15.25F, 2, 1, 6, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 43, 67, -0.5F, -3.0F, -15.75F, 1, 1, 12, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 39, 68, -1.0F, -3.5F, -8.75F, 2, 2, 2, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 46, 74, -0.5F, -2.5F, -6.75F, 1, 1, 3, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 9, 74, -0.5F, -2.5F, -2.75F, 1, 1, 5, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 0, 75, -0.5F, -1.5F, -2.85F, 1, 2, 3, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 0, 65, -0.5F, -3.75F, 1.5F, 1, 2, 3, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 9, 65, -1.0F, -3.5F, -3.75F, 2, 1, 6, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 38, 73, -1.0F, -2.5F, -3.75F, 2, 1, 1, 0.0F, false));
		DHT.field_78804_l.add(new ModelBox(DHT, 0, 71, -1.0F, -3.5F, 2.25F, 2, 2, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, -3.35F, -2.3F);
		DHT.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 26, 70, -1.0F, -0.5F, -0.5F, 1, 1, 1, 0.0F, false));

		HandleBack = new ModelRenderer(this);
		HandleBack.func_78793_a(0.0F, -0.3055F, 0.336F);
		DHT.func_78792_a(HandleBack);
		// HandleBack carries no boxes of its own, only an angle of 0.3927 (π/8). HandleBack_r1
		// below carries the same angle again, and HandleFront with HandleBack_r2 repeats the pair.
		setRotationAngle(HandleBack, 0.3927F, 0.0F, 0.0F);


		HandleBack_r1 = new ModelRenderer(this);
		HandleBack_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		HandleBack.func_78792_a(HandleBack_r1);
		setRotationAngle(HandleBack_r1, 0.3927F, 0.0F, 0.0F);
		HandleBack_r1.field_78804_l.add(new ModelBox(HandleBack_r1, 22, 76, -0.5073F, -1.3912F, -0.603F, 1, 3, 1, 0.1F, false));

		HandleFront = new ModelRenderer(this);
		HandleFront.func_78793_a(0.0F, -0.3055F, -7.964F);
		DHT.func_78792_a(HandleFront);
		setRotationAngle(HandleFront, 0.3927F, 0.0F, 0.0F);


		HandleBack_r2 = new ModelRenderer(this);
		HandleBack_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		HandleFront.func_78792_a(HandleBack_r2);
		setRotationAngle(HandleBack_r2, 0.3927F, 0.0F, 0.0F);
		HandleBack_r2.field_78804_l.add(new ModelBox(HandleBack_r2, 38, 76, -0.5073F, -1.3912F, -0.603F, 1, 3, 1, 0.1F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		// These starting angles are overwritten each time func_78087_a runs.
		setRotationAngle(LeftArm, -0.0436F, 0.1309F, -0.0873F);
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 40, 36, -1.0F, -2.0F, -2.0F, 4, 5, 4, 0.0F, false));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 56, 36, -1.0F, -2.0F, -2.0F, 4, 5, 4, 0.25F, false));

		OtherArm = new ModelRenderer(this);
		OtherArm.func_78793_a(1.0F, 5.0F, 0.0F);
		LeftArm.func_78792_a(OtherArm);
		OtherArm.field_78804_l.add(new ModelBox(OtherArm, 40, 45, -2.0F, -2.0F, -6.0F, 4, 4, 8, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The pose is set before the parts reach func_78785_a, so the angles used belong to this
		// entity and call.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// The push and the matching pop below keep any change the part calls make to the OpenGL
		// matrix from reaching whatever follows this model.
		GL11.glPushMatrix();

		Head.func_78785_a(scale);
		Body.func_78785_a(scale);
		RightArm.func_78785_a(scale);
		LeftArm.func_78785_a(scale);
		RightLeg.func_78785_a(scale);
		LeftLeg.func_78785_a(scale);

		GL11.glPopMatrix();
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		
		// instanceof is false for null or any other entity type, so only an EntityDalekHuman whose
		// isArmsRaised() returns true gets the raised pose.
		boolean isArmsRaised = (entityIn instanceof EntityDalekHuman && ((EntityDalekHuman) entityIn).isArmsRaised());

		float f = MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI);
		float f1 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_78095_p) * (1.0F - this.field_78095_p)) * (float) Math.PI);

		float angle = ((float) -Math.PI * 1.0F / (isArmsRaised ? 1.5F : 2.25F));


		// Raised writes fixed values (-3.1, 2.27, -1.69) into the three fields setRotationAngle
		// uses; otherwise all three are reset to 0, so a raised pose never carries into the next
		// call.
		if (isArmsRaised) {
			ShootArm.field_78795_f = -3.1F;
			ShootArm.field_78796_g = 2.27F;
			ShootArm.field_78808_h = -1.69F;
		} else {
			this.ShootArm.field_78795_f = 0;
			this.ShootArm.field_78796_g = 0;
			this.ShootArm.field_78808_h = 0;
		}


		// Both arms get constant values on every call, so limbSwing and the head angles never move
		// them.
		this.LeftArm.field_78795_f = 0.0436F;
		this.LeftArm.field_78796_g = -0.1309F;
		this.LeftArm.field_78808_h = -0.08726F;

		this.RightArm.field_78795_f = -0.5778F;
		this.RightArm.field_78796_g = 0.16771F;
		this.RightArm.field_78808_h = 0.1091F;

		// Both legs use the same function of limbSwing * 0.6662, with the left leg's argument
		// shifted by π. The factor 1.4 * limbSwingAmount sets the size, so with limbSwingAmount 0
		// both legs sit at 0.
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.RightLeg.field_78796_g = 0.0F;
		this.LeftLeg.field_78796_g = 0.0F;
		this.RightLeg.field_78808_h = 0.0F;
		this.LeftLeg.field_78808_h = 0.0F;
		this.Body.field_78795_f = 0;

		// Written back on every call; 12.0 matches the second coordinate both legs were given
		// through func_78793_a in the constructor.
		this.RightLeg.field_78798_e = 0.1F;
		this.LeftLeg.field_78798_e = 0.1F;
		this.RightLeg.field_78797_d = 12.0F;
		this.LeftLeg.field_78797_d = 12.0F;
	}
}
