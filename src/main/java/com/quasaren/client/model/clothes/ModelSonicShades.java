package com.quasaren.client.model.clothes;

/**
 * The sonic sunglasses: one wide dark visor across the eyes with arms back to the ears.
 */
public class ModelSonicShades extends ModelClothesBase {

	public ModelSonicShades() {
		super(64, 32);
		addPart(this.field_78116_c, 0, 0, -4.0F, -5.5F, -4.5F, 8, 2, 1, 0.0F);
		addPart(this.field_78116_c, 0, 4, -4.5F, -5.0F, -4.5F, 1, 1, 5, 0.0F);
		addPart(this.field_78116_c, 0, 4, 3.5F, -5.0F, -4.5F, 1, 1, 5, 0.0F);
	}
}
