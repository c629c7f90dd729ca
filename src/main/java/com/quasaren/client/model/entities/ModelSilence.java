/*
 * Builds a humanoid model on a 128 by 128 texture and poses it. Its six parts each have a base box
 * plus one or two enlarged copies of it. func_78087_a rewrites the parts' rotation angles on each
 * call. It works from limbSwing, limbSwingAmount, ageInTicks, the entity's motion and the
 * inherited field_78093_q and field_78117_n flags. func_78088_a then draws the six parts with
 * whatever angles they hold, so the drawn pose is whichever func_78087_a call came last.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class ModelSilence extends ModelBiped {
    /**
     * The six parts that func_78088_a draws; each keeps the angles func_78087_a last wrote into
     * it.
     */
    private final net.minecraft.client.model.ModelRenderer head;
    private final net.minecraft.client.model.ModelRenderer body;
    private final net.minecraft.client.model.ModelRenderer leftArm;
    private final net.minecraft.client.model.ModelRenderer rightArm;
    private final net.minecraft.client.model.ModelRenderer leftLeg;
    private final net.minecraft.client.model.ModelRenderer rightLeg;

    public ModelSilence() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        this.head = new net.minecraft.client.model.ModelRenderer(this);
        this.head.func_78793_a(0.0F, -6.0F, 0.0F);
        // Three boxes of the same 8×10×8 shape, the later two grown by 0.5 and 0.9 on every side,
        // give nested shells, each with its own texture offset.
        this.head.field_78804_l.add(new ModelBox(this.head, 0, 0, -4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F, false));
        this.head.field_78804_l.add(new ModelBox(this.head, 32, 0, -4.0F, -10.0F, -4.0F, 8, 10, 8, 0.5F, false));
        this.head.field_78804_l.add(new ModelBox(this.head, 64, 0, -4.0F, -10.0F, -4.0F, 8, 10, 8, 0.9F, false));

        this.body = new net.minecraft.client.model.ModelRenderer(this);
        this.body.func_78793_a(0.0F, -4.0F, 0.0F);
        // Body, arms and legs each pair a base box with a copy grown by 0.25, textured from a
        // lower row.
        this.body.field_78804_l.add(new ModelBox(this.body, 16, 18, -4.0F, -2.0F, -2.0F, 8, 15, 4, 0.0F, false));
        this.body.field_78804_l.add(new ModelBox(this.body, 16, 37, -4.0F, -2.0F, -2.0F, 8, 15, 4, 0.25F, false));

        this.leftArm = new net.minecraft.client.model.ModelRenderer(this);
        this.leftArm.func_78793_a(-5.0F, -3.0F, 0.0F);
        this.leftArm.field_78804_l.add(new ModelBox(this.leftArm, 40, 18, -2.0F, -3.0F, -2.0F, 3, 15, 4, 0.0F, false));
        // The arm box spans y -3 to 12, so this 1×4×4 box starting at y 12 hangs just below it;
        // the right arm has a matching one.
        this.leftArm.field_78804_l.add(new ModelBox(this.leftArm, 55, 29, -2.0F, 12.0F, -2.0F, 1, 4, 4, 0.0F, false));
        this.leftArm.field_78804_l.add(new ModelBox(this.leftArm, 40, 37, -2.0F, -3.0F, -2.0F, 3, 15, 4, 0.25F, false));

        this.rightArm = new net.minecraft.client.model.ModelRenderer(this);
        this.rightArm.func_78793_a(5.0F, -3.0F, 0.0F);
        this.rightArm.field_78804_l.add(new ModelBox(this.rightArm, 32, 56, -1.0F, -3.0F, -2.0F, 3, 15, 4, 0.0F, false));
        this.rightArm.field_78804_l.add(new ModelBox(this.rightArm, 62, 67, 1.0F, 12.0F, -2.0F, 1, 4, 4, 0.0F, false));
        this.rightArm.field_78804_l.add(new ModelBox(this.rightArm, 47, 56, -1.0F, -3.0F, -2.0F, 3, 15, 4, 0.25F, false));

        this.leftLeg = new net.minecraft.client.model.ModelRenderer(this);
        this.leftLeg.func_78793_a(-1.9F, 9.0F, 0.0F);
        this.leftLeg.field_78804_l.add(new ModelBox(this.leftLeg, 0, 18, -2.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false));
        this.leftLeg.field_78804_l.add(new ModelBox(this.leftLeg, 0, 37, -2.0F, 0.0F, -2.0F, 4, 15, 4, 0.25F, false));

        this.rightLeg = new net.minecraft.client.model.ModelRenderer(this);
        this.rightLeg.func_78793_a(1.9F, 9.0F, 0.0F);
        this.rightLeg.field_78804_l.add(new ModelBox(this.rightLeg, 16, 56, -2.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false));
        this.rightLeg.field_78804_l.add(new ModelBox(this.rightLeg, 0, 56, -2.0F, 0.0F, -2.0F, 4, 15, 4, 0.25F, false));
    }

    /**
     * Draws only the six parts at scaleFactor and reads none of the other arguments, so the pose
     * comes entirely from the last func_78087_a call.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        this.head.func_78785_a(scaleFactor);
        this.body.func_78785_a(scaleFactor);
        this.leftArm.func_78785_a(scaleFactor);
        this.rightArm.func_78785_a(scaleFactor);
        this.leftLeg.func_78785_a(scaleFactor);
        this.rightLeg.func_78785_a(scaleFactor);
    }

    /**
     * Replaces all three rotation angles of one part in a single call.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Steps run in a fixed order: speed-damped limb swing, then the riding pose, then the body
     * tilt, and last the idle arm sway. The riding block overwrites leg angles, so placing it
     * before the swing would lose its values.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw, float headPitch, float scaleFactor,
                             Entity entityIn)
    {
        // Speed damping applies only to living entities whose func_184599_cB counter is above 4.
        // Every other entity keeps speedFactor at 1.
        boolean elytraFlying = entityIn instanceof EntityLivingBase && ((EntityLivingBase)entityIn).func_184599_cB() > 4;
        // Body yaw is reset on every call, and no later step here changes it.
        this.body.field_78796_g = 0.0F;
        float speedFactor = 1.0F;

        if (elytraFlying)
        {
            // Squared speed is divided by 0.2 and then cubed. For example, 0.4 becomes 2, then 8,
            // so every swing shrinks eightfold. Below 0.2 the clamp brings speedFactor back to 1, so it
            // never amplifies a swing.
            speedFactor = (float)(entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
            speedFactor = speedFactor / 0.2F;
            speedFactor = speedFactor * speedFactor * speedFactor;
        }

        if (speedFactor < 1.0F)
        {
            speedFactor = 1.0F;
        }

        // Arms and legs follow cos waves half a turn apart. The amplitude is limbSwingAmount for
        // arms and 1.4 times that for legs, both divided by speedFactor.
        this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F / speedFactor;
        this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F / speedFactor;
        // Arm roll is cleared here so the sway added at the end starts from zero rather than
        // piling up across calls.
        this.rightArm.field_78808_h = 0.0F;
        this.leftArm.field_78808_h = 0.0F;
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / speedFactor;
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount / speedFactor;
        // Leg yaw and roll are cleared because the riding block sets them; without this they would
        // keep riding angles after field_78093_q turns off.
        this.rightLeg.field_78796_g = 0.0F;
        this.leftLeg.field_78796_g = 0.0F;
        this.rightLeg.field_78808_h = 0.0F;
        this.leftLeg.field_78808_h = 0.0F;

        // While riding, arms keep their swing but tilt back a further π/5 (about 0.63 rad). Legs
        // drop the swing for fixed angles whose yaw and roll are mirrored between the two legs.
        if (this.field_78093_q)
        {
            this.rightArm.field_78795_f += -((float)Math.PI / 5F);
            this.leftArm.field_78795_f += -((float)Math.PI / 5F);
            this.rightLeg.field_78795_f = -1.4137167F;
            this.rightLeg.field_78796_g = ((float)Math.PI / 10F);
            this.rightLeg.field_78808_h = 0.07853982F;
            this.leftLeg.field_78795_f = -1.4137167F;
            this.leftLeg.field_78796_g = -((float)Math.PI / 10F);
            this.leftLeg.field_78808_h = -0.07853982F;
        }

        // Right arm yaw and roll are zeroed again just before the sway is added.
        this.rightArm.field_78796_g = 0.0F;
        this.rightArm.field_78808_h = 0.0F;

        // With field_78117_n set, the body leans forward 0.5 rad; otherwise its pitch returns to
        // 0, so no lean lingers.
        if (this.field_78117_n)
        {
            this.body.field_78795_f = 0.5F;
        }
        else
        {
            this.body.field_78795_f = 0.0F;
        }
        // cos(ageInTicks·0.09)·0.05+0.05 runs between 0 and 0.1 rad with a period of about 70
        // ticks. The right arm's roll gains it and the left arm's loses it, so the two arms move
        // as mirror images.
        this.rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
    }
}
