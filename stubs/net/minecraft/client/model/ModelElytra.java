// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelElytra extends ModelBase {
    private final ModelRenderer rightWing;
    private final ModelRenderer leftWing = new ModelRenderer(this, 22, 0);

    public ModelElytra() {
        this.leftWing.func_78790_a(-10.0F, 0.0F, 0.0F, 10, 20, 2, 1.0F);
        this.rightWing = new ModelRenderer(this, 22, 0);
        this.rightWing.field_78809_i = true;
        this.rightWing.func_78790_a(0.0F, 0.0F, 0.0F, 10, 20, 2, 1.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Draws both wings without posing them; the game's elytra also spreads them by flight.
        this.leftWing.func_78785_a(scale);
        this.rightWing.func_78785_a(scale);
    }
}
