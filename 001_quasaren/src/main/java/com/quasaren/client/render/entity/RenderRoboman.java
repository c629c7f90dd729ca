/*
 * Renders the roboman with a 0.5 shadow, using the texture stored in its model's JSON data. A name
 * tag is shown only for entities with a custom name.
 */
package com.quasaren.client.render.entity;

import com.quasaren.client.model.ModelRoboman;
import com.quasaren.common.entity.RobomanEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderRoboman extends LivingRenderer<RobomanEntity, ModelRoboman<RobomanEntity>> {

	public RenderRoboman(EntityRendererManager renderManager) {
		super(renderManager, new ModelRoboman<>(null), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(RobomanEntity entity) {
		// The texture comes from the model object held by the ModelRoboman built in the
		// constructor.
		return field_77045_g.model.getModelData().getTexture();
	}

	@Override
	protected boolean func_177070_b(RobomanEntity entitylivingbaseIn) {
		return entitylivingbaseIn.func_145818_k_();
	}

}
