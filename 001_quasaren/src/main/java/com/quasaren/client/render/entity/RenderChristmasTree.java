/*
 * Renders the Christmas tree entity with a 0.5 shadow radius. The texture comes from the model
 * data, and a name tag is shown only when the entity has a custom name.
 */
package com.quasaren.client.render.entity;

import com.quasaren.client.model.ModelChristmasTree;
import com.quasaren.common.entity.ChristmasTreeEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderChristmasTree extends LivingRenderer<ChristmasTreeEntity, ModelChristmasTree> {

    public RenderChristmasTree(EntityRendererManager renderManager) {
        super(renderManager, new ModelChristmasTree(), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(ChristmasTreeEntity entity) {
        // The model here is the one handed to the super constructor, so the texture follows
        // whatever JSON data that model loaded.
        return this.field_77045_g.model.getModelData().getTexture();
    }

    @Override
    protected boolean func_177070_b(ChristmasTreeEntity entitylivingbaseIn) {
        return entitylivingbaseIn.func_145818_k_();
    }
}
