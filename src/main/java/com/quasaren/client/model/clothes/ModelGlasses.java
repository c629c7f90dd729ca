package com.quasaren.client.model.clothes;

/**
 * A pair of glasses: two lenses joined by a bridge, with arms back to the ears.
 */
public class ModelGlasses extends ModelClothesBase {

	public ModelGlasses() {
		super(64, 32);
		addPart(this.field_78116_c, 0, 0, -3.5F, -5.0F, -4.5F, 3, 2, 1, 0.0F);
		addPart(this.field_78116_c, 0, 0, 0.5F, -5.0F, -4.5F, 3, 2, 1, 0.0F);
		addPart(this.field_78116_c, 8, 0, -0.5F, -5.0F, -4.5F, 1, 1, 1, 0.0F);
		addPart(this.field_78116_c, 0, 4, -4.5F, -5.0F, -4.5F, 1, 1, 5, 0.0F);
		addPart(this.field_78116_c, 0, 4, 3.5F, -5.0F, -4.5F, 1, 1, 5, 0.0F);
	}
}
