// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/**
 * The overlay head is posed but never drawn here, since render is not overridden; the game draws
 * it.
 */
public class ModelHumanoidHead extends ModelSkeletonHead {
    private final ModelRenderer head = new ModelRenderer(this, 32, 0);

    public ModelHumanoidHead() {
        super(0, 0, 64, 64);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.25F);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        this.head.field_78796_g = this.field_82896_a.field_78796_g;
        this.head.field_78795_f = this.field_82896_a.field_78795_f;
    }
}
