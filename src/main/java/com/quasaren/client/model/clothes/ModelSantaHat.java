package com.quasaren.client.model.clothes;

/**
 * A Santa hat: a band, a tapering crown folding over to one side, and a bobble.
 */
public class ModelSantaHat extends ModelClothesBase {

	public ModelSantaHat() {
		super(64, 32);
		addPart(this.field_78116_c, 0, 0, -4.5F, -9.0F, -4.5F, 9, 2, 9, 0.0F);
		addPart(this.field_78116_c, 0, 11, -3.5F, -12.0F, -3.5F, 7, 3, 7, 0.0F);
		addPart(this.field_78116_c, 28, 11, -2.0F, -14.0F, -2.0F, 5, 2, 4, 0.0F);
		addPart(this.field_78116_c, 36, 0, 2.0F, -14.0F, -1.0F, 2, 2, 2, 0.0F);
	}
}
