package com.quasaren.client.model.clothes;

/**
 * A long coat: body and sleeves just outside the skin, with tails down over the thighs.
 */
public class ModelColinCoat extends ModelClothesBase {

	public ModelColinCoat() {
		super(64, 32);
		addPart(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.3F);
		addPart(this.field_78115_e, 0, 0, -4.0F, 12.0F, -2.0F, 8, 6, 4, 0.35F);
		addPart(this.field_178723_h, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.3F);
		addPart(this.field_178724_i, 40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.3F);
	}
}
