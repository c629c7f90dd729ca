package com.quasaren.client.model.clothes;

/**
 * The Third Doctor's cloak: hanging from the shoulders down the back, covering the upper arms.
 */
public class ModelDoctorsCloak extends ModelClothesBase {

	public ModelDoctorsCloak() {
		super(64, 32);
		addPart(this.field_78115_e, 0, 0, -5.0F, -0.5F, 2.0F, 10, 16, 1, 0.0F);
		addPart(this.field_78115_e, 22, 0, -5.0F, -0.5F, -2.5F, 10, 1, 5, 0.0F);
		addPart(this.field_178723_h, 40, 0, -3.5F, -2.5F, -2.5F, 5, 6, 5, 0.0F);
		addPart(this.field_178724_i, 40, 0, -1.5F, -2.5F, -2.5F, 5, 6, 5, 0.0F);
	}
}
