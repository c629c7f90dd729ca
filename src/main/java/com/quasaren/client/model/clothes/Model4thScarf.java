package com.quasaren.client.model.clothes;

/**
 * The Fourth Doctor's long scarf: wound round the neck, with both ends hanging down the front.
 */
public class Model4thScarf extends ModelClothesBase {

	public Model4thScarf() {
		super(64, 32);
		addPart(this.field_78115_e, 0, 0, -4.5F, -1.0F, -2.5F, 9, 2, 5, 0.0F);
		addPart(this.field_78115_e, 0, 8, -3.0F, 1.0F, -3.0F, 2, 16, 1, 0.0F);
		addPart(this.field_78115_e, 6, 8, 1.0F, 1.0F, -3.0F, 2, 12, 1, 0.0F);
	}
}
