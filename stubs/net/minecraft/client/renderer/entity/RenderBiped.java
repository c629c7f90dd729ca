// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderBiped<T extends EntityLiving> extends RenderLiving<T> {
    private static final ResourceLocation DEFAULT_RES_LOC = new ResourceLocation("textures/entity/steve.png");

    /**
     * The game adds head, elytra and held-item layers here; this adds none.
     */
    public RenderBiped(RenderManager renderManagerIn, ModelBiped modelBipedIn, float shadowSize) {
        super(renderManagerIn, modelBipedIn, shadowSize);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return DEFAULT_RES_LOC;
    }

    public void func_82422_c() {
    }
}
