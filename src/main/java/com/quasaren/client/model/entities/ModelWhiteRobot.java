/*
 * Builds a humanoid model on a 64 by 64 texture: a boxy head carrying two tilted child parts, and
 * a chest plate on the body. func_78087_a rewrites angles and arm and leg pivots on every call. It
 * draws on limb swing, entity motion, the two arm poses, swing progress, riding and the
 * field_78117_n flag. func_78088_a then draws the head, body and four limbs with those values; the
 * child parts appear only through their parents. The swing step moves the arm pivots, so
 * func_78087_a resets them at its start before anything else touches the arms.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

public class ModelWhiteRobot extends ModelBiped {
    /**
     * bone and bone2 hang under head and bone3 under body; the other six parts are drawn directly
     * by func_78088_a.
     */
    private final net.minecraft.client.model.ModelRenderer head;
    private final net.minecraft.client.model.ModelRenderer bone;
    private final net.minecraft.client.model.ModelRenderer bone2;
    private final net.minecraft.client.model.ModelRenderer body;
    private final net.minecraft.client.model.ModelRenderer bone3;
    private final net.minecraft.client.model.ModelRenderer leftArm;
    private final net.minecraft.client.model.ModelRenderer rightArm;
    private final net.minecraft.client.model.ModelRenderer leftLeg;
    private final net.minecraft.client.model.ModelRenderer rightLeg;

    public ModelWhiteRobot() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.head = new net.minecraft.client.model.ModelRenderer(this);
        this.head.func_78793_a(0.0F, -1.0F, 0.0F);
        this.head.field_78804_l.add(new ModelBox(this.head, 0, 0, -5.0F, -10.0F, -4.0F, 10, 8, 8, 0.0F, false));
        // Boxes with a zero dimension are flat planes. These form two 0-wide side panels at x ±5
        // spanning y -14 to -10, and a 0-high strip at y -14 joining their tops.
        this.head.field_78804_l.add(new ModelBox(this.head, 4, 0, 5.0F, -14.0F, -1.0F, 0, 4, 2, 0.0F, false));
        this.head.field_78804_l.add(new ModelBox(this.head, 0, 0, -5.0F, -14.0F, -1.0F, 0, 4, 2, 0.0F, false));
        this.head.field_78804_l.add(new ModelBox(this.head, 26, 0, -5.0F, -14.0F, -1.0F, 10, 0, 2, 0.0F, false));
        this.head.field_78804_l.add(new ModelBox(this.head, 28, 2, -3.0F, -2.0F, -2.0F, 6, 2, 4, 0.0F, false));

        this.bone = new net.minecraft.client.model.ModelRenderer(this);
        this.bone.func_78793_a(-0.25F, -5.0F, -2.0F);
        // As a child of head, bone moves with head's pivot and angles, and its own fixed yaw of
        // 0.7854 rad is applied on top.
        this.head.func_78792_a(this.bone);
        this.setRotationAngle(this.bone, 0.0F, 0.7854F, 0.0F);
        this.bone.field_78804_l.add(new ModelBox(this.bone, 30, 10, -1.5F, -4.75F, -4.0F, 6, 8, 6, 0.0F, false));

        this.bone2 = new net.minecraft.client.model.ModelRenderer(this);
        this.bone2.func_78793_a(-0.5F, -7.25F, -2.0F);
        this.head.func_78792_a(this.bone2);
        // These fixed tilts are set only here; func_78087_a never changes bone, bone2 or bone3.
        this.setRotationAngle(this.bone2, 0.0F, 0.0F, -0.7854F);
        this.bone2.field_78804_l.add(new ModelBox(this.bone2, 20, 26, -0.7929F, -4.7071F, -2.1F, 6, 6, 8, 0.0F, false));

        this.body = new net.minecraft.client.model.ModelRenderer(this);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.field_78804_l.add(new ModelBox(this.body, 0, 16, -4.0F, -1.0F, -3.0F, 8, 12, 6, 0.0F, false));

        this.bone3 = new net.minecraft.client.model.ModelRenderer(this);
        this.bone3.func_78793_a(0.0F, 3.0F, -3.5F);
        // The body box spans z -3 to 3, so this 4×4×1 plate, pivoted at z -3.5 with depth -0.5 to
        // 0.5, sits just in front of it, turned 0.7854 rad about z.
        this.body.func_78792_a(this.bone3);
        this.setRotationAngle(this.bone3, 0.0F, 0.0F, -0.7854F);
        this.bone3.field_78804_l.add(new ModelBox(this.bone3, 0, 52, -2.0F, -2.0F, -0.5F, 4, 4, 1, 0.0F, false));

        this.leftArm = new net.minecraft.client.model.ModelRenderer(this);
        // func_78087_a sets the arm pivot x to 5 for leftArm and -5 for rightArm on every call, so
        // these constructor values hold only until the first call.
        this.leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        // Mirrored box sharing texture offset 0,34 with the right arm, so one texture region
        // serves both arms; the legs likewise share 32,40.
        this.leftArm.field_78804_l.add(new ModelBox(this.leftArm, 0, 34, -3.0F, -3.0F, -2.0F, 4, 14, 4, 0.0F, true));

        this.rightArm = new net.minecraft.client.model.ModelRenderer(this);
        this.rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.rightArm.field_78804_l.add(new ModelBox(this.rightArm, 0, 34, -1.0F, -3.0F, -2.0F, 4, 14, 4, 0.0F, false));

        this.leftLeg = new net.minecraft.client.model.ModelRenderer(this);
        this.leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.leftLeg.field_78804_l.add(new ModelBox(this.leftLeg, 32, 40, -2.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false));

        this.rightLeg = new net.minecraft.client.model.ModelRenderer(this);
        this.rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
        this.rightLeg.field_78804_l.add(new ModelBox(this.rightLeg, 32, 40, -2.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false));
    }

    /**
     * Draws only the head, body and four limbs at scaleFactor; the child bones come along with
     * their parents, and the other arguments are not read.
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
     * The constructor uses this to give the bones fixed tilts; it replaces all three angles at
     * once.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Order matters: pivot reset, speed-damped swing, riding, arm poses, attack swing, sneak and
     * idle sway. Arm poses halve whatever pitch the earlier steps left, and the attack swing adds
     * to the pose results.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw, float headPitch, float scaleFactor,
                             Entity entityIn)
    {
        boolean elytraFlying = entityIn instanceof EntityLivingBase && ((EntityLivingBase)entityIn).func_184599_cB() > 4;
        this.body.field_78796_g = 0.0F;
        // Arm pivots are reset because the attack swing block moves them; without this they would
        // stay offset after the swing ends.
        this.rightArm.field_78798_e = 0.0F;
        this.rightArm.field_78800_c = -5.0F;
        this.leftArm.field_78798_e = 0.0F;
        this.leftArm.field_78800_c = 5.0F;
        float speedFactor = 1.0F;

        if (elytraFlying)
        {
            // For example, a squared speed of 0.3 becomes 1.5 and then 3.375, so every limb swing
            // below is divided by 3.375.
            speedFactor = (float)(entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
            speedFactor = speedFactor / 0.2F;
            speedFactor = speedFactor * speedFactor * speedFactor;
        }

        if (speedFactor < 1.0F)
        {
            speedFactor = 1.0F;
        }

        // With limbSwing 0, limbSwingAmount 0.5 and speedFactor 1, the right arm gets cos(π)·0.5 =
        // -0.5 and the left arm 0.5. The right leg gets 0.7 and the left leg -0.7.
        this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F / speedFactor;
        this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F / speedFactor;
        this.rightArm.field_78808_h = 0.0F;
        this.leftArm.field_78808_h = 0.0F;
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / speedFactor;
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount / speedFactor;
        // Leg yaw and roll are cleared because the riding block sets them.
        this.rightLeg.field_78796_g = 0.0F;
        this.leftLeg.field_78796_g = 0.0F;
        this.rightLeg.field_78808_h = 0.0F;
        this.leftLeg.field_78808_h = 0.0F;

        // Riding tilts both arms back a further π/5 and replaces the leg swing with fixed angles
        // that are mirrored between the legs.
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

        // Right arm yaw and roll start from zero before the pose switch and the swing block adjust
        // them.
        this.rightArm.field_78796_g = 0.0F;
        this.rightArm.field_78808_h = 0.0F;

        // Each listed pose sets the left arm's yaw; a pose without a case leaves it as it was.
        // BLOCK and ITEM halve the walking pitch and then subtract a fixed amount: ITEM with pitch
        // 0.4 gives 0.2 − 0.314 ≈ −0.11.
        switch (this.field_187075_l)
        {
            case EMPTY:
                this.leftArm.field_78796_g = 3F;
                break;
            case BLOCK:
                this.leftArm.field_78795_f = this.leftArm.field_78795_f * 0.5F - 0.9424779F;
                this.leftArm.field_78796_g = ((float)Math.PI / 6F);
                break;
            case ITEM:
                this.leftArm.field_78795_f = this.leftArm.field_78795_f * 0.5F - ((float)Math.PI / 10F);
                this.leftArm.field_78796_g = 0.0F;
        }

        // Same handling for the right arm, except BLOCK turns it to yaw -π/6, the opposite sign of
        // the left arm.
        switch (this.field_187076_m)
        {
            case EMPTY:
                this.rightArm.field_78796_g = 3F;
                break;
            case BLOCK:
                this.rightArm.field_78795_f = this.rightArm.field_78795_f * 0.5F - 0.9424779F;
                this.rightArm.field_78796_g = -((float)Math.PI / 6F);
                break;
            case ITEM:
                this.rightArm.field_78795_f = this.rightArm.field_78795_f * 0.5F - ((float)Math.PI / 10F);
                this.rightArm.field_78796_g = 0.0F;
        }

        // Runs only while field_78095_p is above zero; at zero the arm pivots keep the values set
        // at the start.
        if (this.field_78095_p > 0.0F)
        {
            EnumHandSide enumhandside = this.func_187072_a(entityIn);
            // The arm that swings is the one on the EnumHandSide that func_187072_a returns for
            // the entity.
            net.minecraft.client.model.ModelRenderer modelrenderer = enumhandside == EnumHandSide.LEFT ? this.leftArm : this.rightArm;
            float swing = this.field_78095_p;
            // Body yaw is sin(√p·2π)·0.2. For example, p 0.0625 gives √p 0.25, sin(π/2) 1 and a
            // yaw of 0.2 rad, while p 0.25 gives sin(π) and a yaw of 0.
            this.body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * ((float)Math.PI * 2F)) * 0.2F;

            if (enumhandside == EnumHandSide.LEFT)
            {
                // The sign flips for the left hand, so the body turns the other way.
                this.body.field_78796_g *= -1.0F;
            }

            // Shoulder pivots move around a circle of radius 5 by the body yaw. At yaw 0 this
            // gives x -5 and 5 with z 0, the start-of-call values. At yaw 0.2 the right arm moves
            // to x ≈ -4.90, z ≈ 0.99.
            this.rightArm.field_78798_e = MathHelper.func_76126_a(this.body.field_78796_g) * 5.0F;
            this.rightArm.field_78800_c = -MathHelper.func_76134_b(this.body.field_78796_g) * 5.0F;
            this.leftArm.field_78798_e = -MathHelper.func_76126_a(this.body.field_78796_g) * 5.0F;
            this.leftArm.field_78800_c = MathHelper.func_76134_b(this.body.field_78796_g) * 5.0F;
            // Both arms turn with the body, and the left arm's pitch also gains the body yaw.
            this.rightArm.field_78796_g += this.body.field_78796_g;
            this.leftArm.field_78796_g += this.body.field_78796_g;
            this.leftArm.field_78795_f += this.body.field_78796_g;
            // This is the ease-out 1-(1-p)^4. For example, p=0.5 gives 0.9375, so
            // swingEase≈sin(0.9375π)≈0.195 and swingSin=1, and the arm pitch drops by about 1.23 rad.
            swing = 1.0F - this.field_78095_p;
            swing = swing * swing;
            swing = swing * swing;
            swing = 1.0F - swing;
            float swingEase = MathHelper.func_76126_a(swing * (float)Math.PI);
            float swingSin = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI);
            modelrenderer.field_78795_f = (float)((double)modelrenderer.field_78795_f - ((double)swingEase * 1.2D + (double)swingSin));
            // With the body yaw already added above, the swinging arm ends up turned by three
            // times the body yaw.
            modelrenderer.field_78796_g += this.body.field_78796_g * 2.0F;
            // Roll shifts by -0.4·sin(pπ), reaching -0.4 at p 0.5 and returning to 0 at p 1.
            modelrenderer.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F;
        }

        // Sneaking leans the body 0.5 rad, tilts both arms 0.4 further and moves the leg pivots to
        // z 4, y 9. The else branch restores z 0.1, y 12, so the legs never stay in the sneak
        // position.
        if (this.field_78117_n)
        {
            this.body.field_78795_f = 0.5F;
            this.rightArm.field_78795_f += 0.4F;
            this.leftArm.field_78795_f += 0.4F;
            this.rightLeg.field_78798_e = 4.0F;
            this.leftLeg.field_78798_e = 4.0F;
            this.rightLeg.field_78797_d = 9.0F;
            this.leftLeg.field_78797_d = 9.0F;
        }
        else
        {
            this.body.field_78795_f = 0.0F;
            this.rightLeg.field_78798_e = 0.1F;
            this.leftLeg.field_78798_e = 0.1F;
            this.rightLeg.field_78797_d = 12.0F;
            this.leftLeg.field_78797_d = 12.0F;
        }

        // The sway comes after every other step, so it is the last change to arm roll. Its offset
        // runs from 0 to 0.1 rad, peaking whenever ageInTicks·0.09 is a multiple of 2π, about
        // every 70 ticks.
        this.rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
    }
}
