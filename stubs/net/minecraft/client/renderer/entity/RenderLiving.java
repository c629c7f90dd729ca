// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends RenderLivingBase<T> {
    public RenderLiving(RenderManager rendermanagerIn, ModelBase modelbaseIn, float shadowsizeIn) {
        super(rendermanagerIn, modelbaseIn, shadowsizeIn);
    }

    /**
     * Empty here, whereas the game draws the entity's leash.
     */
    protected void func_110827_b(T entityLivingIn, double x, double y, double z, float entityYaw, float partialTicks) {
    }
}
