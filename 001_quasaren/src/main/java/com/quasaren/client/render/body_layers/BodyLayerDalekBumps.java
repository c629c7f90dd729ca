/*
 * Draws the Dalek bump model as a body layer on a living entity. The model is shifted relative to
 * the caller's pose inside its own push and pop.
 */
package com.quasaren.client.render.body_layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.quasaren.client.model.ModelDalekBumps;
import com.quasaren.client.render.IBodyRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.LivingEntity;

public class BodyLayerDalekBumps implements IBodyRenderer {

    public ModelDalekBumps model = new ModelDalekBumps(1.0f);

    @Override
    public void render(LivingEntity entity, MatrixStack matrixStackIn, IVertexBuilder iVertexBuilder, int i, int i1, float v, float v1, float v2, float v3) {
        // The buffer passed in is not used. Vertices go to the client's shared buffer source,
        // under a render type built from the bump model's own texture.
        IVertexBuilder vertexBuilder = Minecraft.func_71410_x().func_228019_au_().func_228487_b_().getBuffer(RenderType.func_228638_b_(this.model.getModel().getModelData().getTexture()));

        matrixStackIn.func_227860_a_();
        // The offsets are in blocks: -1.19 on Y and -0.125 on Z. The pop below undoes them.
        matrixStackIn.func_227861_a_(0, -1.19, -0.125);

        this.model.func_225598_a_(matrixStackIn, vertexBuilder, i, i1, v, v1, v2, v3);
        matrixStackIn.func_227865_b_();
    }
}
