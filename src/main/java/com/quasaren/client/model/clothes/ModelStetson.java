package com.quasaren.client.model.clothes;

/**
 * A stetson: a wide brim with a low crown.
 */
public class ModelStetson extends ModelClothesBase {

	public ModelStetson() {
		super(64, 32);
		addPart(this.field_78116_c, 0, 0, -7.0F, -8.5F, -7.0F, 14, 1, 14, 0.0F);
		addPart(this.field_78116_c, 0, 15, -4.0F, -12.5F, -4.0F, 8, 4, 8, 0.0F);
	}
}
