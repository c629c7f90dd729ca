/*
 * At the end of one BipedModel constructor, adds a ModelRendererWithOverride as a child of the
 * body part. Before each setupAnim it hands the current entity to that renderer, so rendering can
 * depend on which entity is drawn.
 */
package com.quasaren.mixins;

import com.quasaren.client.model.ModelRendererWithOverride;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BipedModel.class)
public abstract class BipedModelMixin
{
    @Shadow
    public ModelRenderer field_78115_e;
    /**
     * Null until the constructor injection has run.
     */
    public ModelRenderer bodyRenderer;

    @Inject(method = "<init>(Ljava/util/function/Function;FFII)V", at = @At("TAIL"))
    public void init(Function<ResourceLocation, RenderType> renderTypeGetter, float scale, float yOffset, int texWidth, int texHeight, CallbackInfo info)
    {
        // Texture offset 16,16 on the owning model.
        this.bodyRenderer = new ModelRendererWithOverride((BipedModel) (Object)this, 16, 16);
        // A zero-size box, grown only by the model's scale.
        this.bodyRenderer.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, scale);
        this.bodyRenderer.field_78806_j = true;
        // As a child of the body it follows the body's position and rotation.
        this.field_78115_e.func_78792_a(this.bodyRenderer);
    }

    @Inject(method = "setupAnim(Lnet/minecraft/entity/LivingEntity;FFFFF)V", at = @At("HEAD"))
    public void setupAnim(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo info)
    {
        // The injection targets only the constructor with this exact signature, so the field can
        // still be null here.
        if(this.bodyRenderer != null)
        {
            ((ModelRendererWithOverride) this.bodyRenderer).setEntity(entity);
        }
    }
}
