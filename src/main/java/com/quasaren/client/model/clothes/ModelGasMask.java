package com.quasaren.client.model.clothes;

/**
 * A gas mask: a face plate with a round filter hanging below the mouth.
 */
public class ModelGasMask extends ModelClothesBase {

	public ModelGasMask() {
		super(64, 32);
		addPart(this.field_78116_c, 0, 0, -4.0F, -6.0F, -4.5F, 8, 6, 1, 0.0F);
		addPart(this.field_78116_c, 0, 8, -2.0F, -3.0F, -7.5F, 4, 4, 3, 0.0F);
		addPart(this.field_78116_c, 0, 16, -4.5F, -8.5F, -4.5F, 9, 1, 9, 0.0F);
	}
}
