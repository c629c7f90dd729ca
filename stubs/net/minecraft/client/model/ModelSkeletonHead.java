// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelSkeletonHead extends ModelBase {
    public ModelRenderer field_82896_a;

    public ModelSkeletonHead() {
        this(0, 35, 64, 64);
    }

    public ModelSkeletonHead(int texOffX, int texOffY, int texWidth, int texHeight) {
        this.field_78090_t = texWidth;
        this.field_78089_u = texHeight;
        this.field_82896_a = new ModelRenderer(this, texOffX, texOffY);
        this.field_82896_a.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.field_82896_a.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        this.field_82896_a.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        this.field_82896_a.field_78796_g = netHeadYaw * 0.017453292F;
        this.field_82896_a.field_78795_f = headPitch * 0.017453292F;
    }
}
