package com.quasaren.client.model.mdl;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * A named part of a ModelMDL that remembers its default pose, so ModelMDL can put it back before
 * applying a state. Rotations are kept in degrees.
 */
public class ModelRendererPatch extends ModelRenderer {

	public float[] default_position = { 0, 0, 0 };
	public float[] default_rotation = { 0, 0, 0 };
	public float[] default_offset = { 0, 0, 0 };
	public int[] default_texture_offset = { 0, 0 };

	private final String shapeName;

	public ModelRendererPatch(ModelBase model, String shapeName) {
		super(model, shapeName);
		this.shapeName = shapeName;
	}

	public String getShapeName() {
		return this.shapeName;
	}
}
