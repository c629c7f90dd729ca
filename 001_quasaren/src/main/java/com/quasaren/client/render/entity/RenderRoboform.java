/*
 * Renders the roboform with a 0.5 shadow and a held-item layer, and picks one of three textures
 * from the entity's numeric type. The name tag follows the same rule as other named mobs:
 * always-on, or named and pointed at.
 */
package com.quasaren.client.render.entity;

import com.quasaren.client.model.ModelRoboform;
import com.quasaren.common.entity.RoboformEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.util.ResourceLocation;

public class RenderRoboform extends LivingRenderer<RoboformEntity, ModelRoboform> {

	protected static final ResourceLocation ROBOFORM = new ResourceLocation("dalekmod", "textures/entity/roboform/roboform.png");
	protected static final ResourceLocation ROBOFORM_ALT = new ResourceLocation("dalekmod", "textures/entity/roboform/roboform_alt.png");
	protected static final ResourceLocation ROBOFORM_BLACK = new ResourceLocation("dalekmod", "textures/entity/roboform/roboform_black.png");

	public RenderRoboform(EntityRendererManager renderManager) {
		super(renderManager, new ModelRoboform(1.0f), 0.5F);
		// Without this layer, items in the roboform's hands are not drawn.
		this.func_177094_a(new HeldItemLayer(this));
	}

	@Override
	public ResourceLocation func_110775_a(RoboformEntity entity) {
		// Type 0 gives the plain texture, 1 the alt one and 2 the black one. Any other value, for
		// example 5 or -1, matches no case and drops to the plain texture below.
		switch(entity.getRoboformType()) {
			case 0:
				return ROBOFORM;
			case 1:
				return ROBOFORM_ALT;
			case 2:
				return ROBOFORM_BLACK;
		}

		return ROBOFORM;
	}

	@Override
	protected boolean func_177070_b(RoboformEntity entitylivingbaseIn) {
		// The tag needs the base check, then either always-on rendering or both a custom name and
		// being the pointed-at entity.
		return super.func_177070_b(entitylivingbaseIn) && (entitylivingbaseIn.func_94059_bO() || entitylivingbaseIn.func_145818_k_() && entitylivingbaseIn == this.field_76990_c.field_147941_i);
	}
}
