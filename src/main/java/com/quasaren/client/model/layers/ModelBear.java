/*
 * Builds a client-only four-legged model from six textured parts on a 128 by 64 texture and poses
 * them on every draw. The constructor reassigns all six part fields with new boxes and offsets.
 * func_78088_a runs func_78087_a first and then draws the six parts at the given scale.
 * func_78087_a starts from the superclass pose, then blends two fixed poses using a 0-or-1 weight
 * taken from func_70093_af. When func_184218_aH is true, it overrides that pose again.
 */
package com.quasaren.client.model.layers;

import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelBear extends ModelQuadruped {

    /**
     * All six part fields are reassigned below, so whatever the super call put in them is not what
     * gets drawn.
     */
    public ModelBear() {
        super(12, 0.0f);
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        this.field_78150_a = new ModelRenderer(this, 0, 0);
        this.field_78150_a.func_78790_a(-3.5f, -3.0f, -3.0f, 7, 7, 7, 0.0f);
        this.field_78150_a.func_78793_a(0.0f, 10.0f, -16.0f);
        // func_78784_a returns the part itself, so each chained box is added to field_78150_a
        // using the texture offset set in the same call.
        this.field_78150_a.func_78784_a(0, 44).func_78790_a(-2.5f, 1.0f, -6.0f, 5, 3, 3, 0.0f);
        this.field_78150_a.func_78784_a(26, 0).func_78790_a(-4.5f, -4.0f, -1.0f, 2, 2, 1, 0.0f);
        // The same part is fetched again after resetting offset (26, 0). field_78809_i is set
        // before the next box is added, so it applies to that box. That box spans x 2.5 to 4.5,
        // opposite the x -4.5 to -2.5 box added just before.
        ModelRenderer modelrenderer = this.field_78150_a.func_78784_a(26, 0);
        modelrenderer.field_78809_i = true;
        modelrenderer.func_78790_a(2.5f, -4.0f, -1.0f, 2, 2, 1, 0.0f);
        // Built with no texture offset; each of its two boxes picks its own through func_78784_a.
        this.field_78148_b = new ModelRenderer(this);
        this.field_78148_b.func_78784_a(0, 19).func_78790_a(-5.0f, -13.0f, -7.0f, 14, 14, 11, 0.0f);
        this.field_78148_b.func_78784_a(39, 0).func_78790_a(-4.0f, -25.0f, -7.0f, 12, 12, 10, 0.0f);
        this.field_78148_b.func_78793_a(-2.0f, 9.0f, 12.0f);
        this.field_78149_c = new ModelRenderer(this, 50, 22);
        this.field_78149_c.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 10, 8, 0.0f);
        this.field_78149_c.func_78793_a(-3.5f, 14.0f, 6.0f);
        this.field_78146_d = new ModelRenderer(this, 50, 22);
        this.field_78146_d.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 10, 8, 0.0f);
        this.field_78146_d.func_78793_a(3.5f, 14.0f, 6.0f);
        this.field_78147_e = new ModelRenderer(this, 50, 40);
        this.field_78147_e.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 10, 6, 0.0f);
        this.field_78147_e.func_78793_a(-2.5f, 14.0f, -7.0f);
        this.field_78144_f = new ModelRenderer(this, 50, 40);
        this.field_78144_f.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 10, 6, 0.0f);
        this.field_78144_f.func_78793_a(2.5f, 14.0f, -7.0f);
        // Spreads the parts sideways: field_78149_c moves from x -3.5 to -4.5 and field_78146_d
        // from 3.5 to 4.5, while both stay at z 6.
        this.field_78149_c.field_78800_c -= 1.0f;
        this.field_78146_d.field_78800_c += 1.0f;
        this.field_78149_c.field_78798_e += 0.0f;
        this.field_78146_d.field_78798_e += 0.0f;
        // field_78147_e and field_78144_f end at x -3.5 and 3.5 and z -8. That z is the value
        // func_78087_a gives field_78147_e when the weight is 0.
        this.field_78147_e.field_78800_c -= 1.0f;
        this.field_78144_f.field_78800_c += 1.0f;
        this.field_78147_e.field_78798_e -= 1.0f;
        this.field_78144_f.field_78798_e -= 1.0f;
        this.field_78151_h += 2.0f;
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Posing runs before drawing, so every part is drawn with this call's angles and positions
        // rather than leftovers from the last call.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        this.field_78150_a.func_78785_a(scale);
        this.field_78148_b.func_78785_a(scale);
        this.field_78149_c.func_78785_a(scale);
        this.field_78146_d.func_78785_a(scale);
        this.field_78147_e.func_78785_a(scale);
        this.field_78144_f.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // f is 1 only while func_70093_af() is true, and squaring 0 or 1 leaves it unchanged. f3
        // is its complement, so each a * f3 + b * f below yields a when f = 0 and b when f = 1.
        float f = 0.0f;
        if (entityIn.func_70093_af()) {
            f = 1.0f;
        }
        f *= f;
        float f3 = 1.0f - f;
        // The base angle is pi/2; at f = 1 it drops by 0.35*pi to 0.15*pi, about 0.471, while
        // field_78797_d moves from 9 to 11.
        this.field_78148_b.field_78795_f = 1.5707964f - f * 3.1415927f * 0.35f;
        this.field_78148_b.field_78797_d = 9.0f * f3 + 11.0f * f;
        this.field_78147_e.field_78797_d = 14.0f * f3 + -6.0f * f;
        this.field_78147_e.field_78798_e = -8.0f * f3 + -4.0f * f;
        // Subtracts from the angle the superclass call left, by 0.45*pi (about 1.414), and only
        // when f = 1.
        this.field_78147_e.field_78795_f -= f * 3.1415927f * 0.45f;
        // field_78144_f copies field_78147_e's y and z, so the two differ only in x.
        this.field_78144_f.field_78797_d = this.field_78147_e.field_78797_d;
        this.field_78144_f.field_78798_e = this.field_78147_e.field_78798_e;
        this.field_78144_f.field_78795_f -= f * 3.1415927f * 0.45f;
        this.field_78150_a.field_78797_d = 10.0f * f3 + -12.0f * f;
        this.field_78150_a.field_78798_e = -16.0f * f3 + -3.0f * f;
        this.field_78150_a.field_78795_f += f * 3.1415927f * 0.15f;
        // Fixed at 14 in both poses, the same y the constructor gave these parts.
        this.field_78149_c.field_78797_d = 14.0f;
        this.field_78146_d.field_78797_d = 14.0f;
        // f is forced to 1 here, so the body and head repeat their f = 1 values whether or not
        // func_70093_af() was true.
        if (entityIn.func_184218_aH()) {
            f = 1.0f;
            f3 = 1.0f - f;
            this.field_78149_c.field_78795_f -= 1.6f;
            this.field_78146_d.field_78795_f -= 1.6f;
            this.field_78149_c.field_78797_d = 10.0f;
            this.field_78146_d.field_78797_d = 10.0f;
            this.field_78148_b.field_78795_f = 1.5707964f - f * 3.1415927f * 0.35f;
            this.field_78148_b.field_78797_d = 9.0f * f3 + 11.0f * f;
            // With f = 1 this puts field_78147_e at y -4 and z -3.
            this.field_78147_e.field_78797_d = 14.0f * f3 + -6.0f * f + 2.0f;
            this.field_78147_e.field_78798_e = -8.0f * f3 + -4.0f * f + 1.0f;
            // The angle drops again by 0.45*pi - 1.3, about 0.114, on top of the change made
            // above. When func_70093_af() is also true, both subtractions apply.
            this.field_78147_e.field_78795_f -= f * 3.1415927f * 0.45f - 1.3f;
            this.field_78144_f.field_78797_d = this.field_78147_e.field_78797_d;
            this.field_78144_f.field_78798_e = this.field_78147_e.field_78798_e;
            this.field_78144_f.field_78795_f -= f * 3.1415927f * 0.45f - 1.3f;
            this.field_78150_a.field_78797_d = 10.0f * f3 + -12.0f * f;
            this.field_78150_a.field_78798_e = -16.0f * f3 + -3.0f * f;
            this.field_78150_a.field_78795_f += f * 3.1415927f * 0.15f;
        }
    }
}
