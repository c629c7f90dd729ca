package com.quasaren.utils.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;

/**
 * One look of an entity: the model it is drawn with and the texture bound for it.
 */
public class EntityModel {

	private final ModelBase model;
	private final ResourceLocation texture;

	public EntityModel(ModelBase model, ResourceLocation texture) {
		this.model = model;
		this.texture = texture;
	}

	public ModelBase getModel() {
		return this.model;
	}

	public ResourceLocation getTexture() {
		return this.texture;
	}
}
