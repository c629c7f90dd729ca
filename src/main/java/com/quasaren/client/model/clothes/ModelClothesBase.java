package com.quasaren.client.model.clothes;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * A piece of clothing worn like armour: the biped's own boxes are removed, and the clothing's
 * boxes are hung on the head, body, arms or legs, so they follow the wearer's pose.
 */
public class ModelClothesBase extends ModelBiped {

	public ModelClothesBase(int textureWidth, int textureHeight) {
		super(0.0F, 0.0F, textureWidth, textureHeight);
		this.field_78116_c.field_78804_l.clear();
		this.field_178720_f.field_78804_l.clear();
		this.field_78115_e.field_78804_l.clear();
		this.field_178723_h.field_78804_l.clear();
		this.field_178724_i.field_78804_l.clear();
		this.field_178721_j.field_78804_l.clear();
		this.field_178722_k.field_78804_l.clear();
	}

	/**
	 * Adds a box with its texture at (u, v) to the given biped part and returns it.
	 */
	protected ModelRenderer addPart(ModelRenderer parent, int u, int v, float x, float y, float z, int width, int height, int depth, float inflate) {
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78790_a(x, y, z, width, height, depth, inflate);
		parent.func_78792_a(part);
		return part;
	}
}
