/*
 * Renders the Kerblam man with a 0.5 shadow, taking the texture from the JSON data of the model it
 * was built with.
 */
package com.quasaren.client.render.entity;

import com.quasaren.client.model.ModelKerblamMan;
import com.quasaren.common.entity.KerblamManEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderKerblamMan extends LivingRenderer<KerblamManEntity, ModelKerblamMan> {

	public RenderKerblamMan(EntityRendererManager renderManager) {
		super(renderManager, new ModelKerblamMan(1.0f, null), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(KerblamManEntity entity) {
		return field_77045_g.getModel().getModelData().getTexture();
	}

	@Override
	protected boolean func_177070_b(KerblamManEntity entitylivingbaseIn) {
		// Because && binds tighter than ||, the tag shows when the base check passes and either
		// the entity always renders its tag, or it has a custom name and is the entity the render
		// manager reports as pointed at.
		return super.func_177070_b(entitylivingbaseIn) && (entitylivingbaseIn.func_94059_bO() || entitylivingbaseIn.func_145818_k_() && entitylivingbaseIn == this.field_76990_c.field_147941_i);
	}
}
