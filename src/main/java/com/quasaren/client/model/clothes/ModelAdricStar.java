package com.quasaren.client.model.clothes;

/**
 * Adric's gold star badge on the left of the chest.
 */
public class ModelAdricStar extends ModelClothesBase {

	public ModelAdricStar() {
		super(64, 32);
		addPart(this.field_78115_e, 0, 0, 1.0F, 2.0F, -2.5F, 2, 2, 1, 0.0F);
	}
}
