package com.quasaren.client.model.clothes;

/**
 * The other fez, worn as clothing: a short red cylinder with a tassel.
 */
public class ModelFezAlt extends ModelClothesBase {

	public ModelFezAlt() {
		super(64, 32);
		addPart(this.field_78116_c, 0, 0, -2.0F, -12.0F, -2.0F, 4, 4, 4, 0.0F);
		addPart(this.field_78116_c, 16, 0, 2.0F, -12.0F, 0.0F, 1, 3, 1, 0.0F);
	}
}
