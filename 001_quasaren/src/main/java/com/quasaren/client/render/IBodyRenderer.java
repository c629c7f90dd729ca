/*
 * Contract for drawing an extra body part on a living entity, given the pose stack, a vertex
 * buffer, light, overlay and animation values.
 */
package com.quasaren.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.entity.LivingEntity;

public interface IBodyRenderer {

    public void render(LivingEntity entity, MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int overlayTexture, float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw);
}
