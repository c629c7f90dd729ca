/*
 * Renders the marine Dalek with one texture and a 0.7 shadow size. Body pitch, extra yaw and arm
 * angle are blended between the entity's previous and current values by partialTicks, so motion is
 * smooth between ticks.
 */
package com.quasaren.client.render;

import com.quasaren.client.model.entities.dalek.ModelMarineDalek;
import com.quasaren.common.entity.dalek.EntityMarineDalek;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMarineDalek extends RenderLiving<EntityMarineDalek> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("thedalekmod", "textures/entity/marine_dalek.png");

    public RenderMarineDalek(RenderManager renderManager) {
        super(renderManager, new ModelMarineDalek(), 0.7F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityMarineDalek entity) {
        return TEXTURE;
    }

    @Override
    protected void func_77043_a(EntityMarineDalek entityLiving, float ageInTicks, float rotationYaw, float partialTicks) {
        // Linear blend: with prev 10, current 20 and partialTicks 0.5, pitch is 15. Yaw uses the
        // same formula.
        float pitch = entityLiving.prevDalekPitch + (entityLiving.dalekPitch - entityLiving.prevDalekPitch) * partialTicks;
        float yaw = entityLiving.prevDalekYaw + (entityLiving.dalekYaw - entityLiving.prevDalekYaw) * partialTicks;

        // The order matters. The model is lifted 0.5, turned by body yaw, tilted by pitch, turned
        // by the extra yaw, then dropped 1.2 along the rotated axes. This makes pitch pivot 0.5
        // above the feet.
        GlStateManager.func_179109_b(0F, 0.5F, 0F);
        GlStateManager.func_179114_b(180.0F - rotationYaw, 0F, 1F, 0F);
        GlStateManager.func_179114_b(pitch, 1F, 0F, 0F);
        GlStateManager.func_179114_b(yaw, 0F, 1F, 0F);
        GlStateManager.func_179109_b(0F, -1.2F, 0F);
    }

    @Override
    protected float func_77044_a(EntityMarineDalek livingBase, float partialTicks) {
        // Blends the arm angle like pitch: last 0, current 30 and partialTicks 0.25 give 7.5,
        // which becomes the value the base renderer takes from this override.
        return livingBase.lastArmAngle + (livingBase.armAngle - livingBase.lastArmAngle) * partialTicks;
    }
}
