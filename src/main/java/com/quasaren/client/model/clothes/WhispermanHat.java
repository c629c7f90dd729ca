package com.quasaren.client.model.clothes;

/**
 * A top hat: a flat brim with a tall crown.
 */
public class WhispermanHat extends ModelClothesBase {

	public WhispermanHat() {
		super(64, 32);
		addPart(this.field_78116_c, 0, 0, -6.0F, -8.5F, -6.0F, 12, 1, 12, 0.0F);
		addPart(this.field_78116_c, 0, 13, -4.0F, -16.5F, -4.0F, 8, 8, 8, 0.0F);
	}
}
