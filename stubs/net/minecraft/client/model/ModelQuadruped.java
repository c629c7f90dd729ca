// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelQuadruped extends ModelBase {
    public ModelRenderer field_78150_a = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78148_b;
    public ModelRenderer field_78149_c;
    public ModelRenderer field_78146_d;
    public ModelRenderer field_78147_e;
    public ModelRenderer field_78144_f;
    protected float field_78151_h = 4.0F;

    public ModelQuadruped(int height, float scale) {
        this.field_78150_a.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 8, scale);
        this.field_78150_a.func_78793_a(0.0F, (float) (18 - height), -6.0F);
        this.field_78148_b = new ModelRenderer(this, 28, 8);
        this.field_78148_b.func_78790_a(-5.0F, -10.0F, -7.0F, 10, 16, 8, scale);
        this.field_78148_b.func_78793_a(0.0F, (float) (17 - height), 2.0F);
        this.field_78149_c = new ModelRenderer(this, 0, 16);
        this.field_78149_c.func_78790_a(-2.0F, 0.0F, -2.0F, 4, height, 4, scale);
        this.field_78149_c.func_78793_a(-3.0F, (float) (24 - height), 7.0F);
        this.field_78146_d = new ModelRenderer(this, 0, 16);
        this.field_78146_d.func_78790_a(-2.0F, 0.0F, -2.0F, 4, height, 4, scale);
        this.field_78146_d.func_78793_a(3.0F, (float) (24 - height), 7.0F);
        this.field_78147_e = new ModelRenderer(this, 0, 16);
        this.field_78147_e.func_78790_a(-2.0F, 0.0F, -2.0F, 4, height, 4, scale);
        this.field_78147_e.func_78793_a(-3.0F, (float) (24 - height), -5.0F);
        this.field_78144_f = new ModelRenderer(this, 0, 16);
        this.field_78144_f.func_78790_a(-2.0F, 0.0F, -2.0F, 4, height, 4, scale);
        this.field_78144_f.func_78793_a(3.0F, (float) (24 - height), -5.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only poses here; the game's quadruped then draws the head, body and four legs, with a
        // bigger head and smaller body for children.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        this.field_78150_a.field_78795_f = headPitch * 0.017453292F;
        this.field_78150_a.field_78796_g = netHeadYaw * 0.017453292F;
        // Legs keep their angles here; the game also swings them in opposite pairs from limb
        // swing.
        this.field_78148_b.field_78795_f = ((float) Math.PI / 2F);
    }
}
