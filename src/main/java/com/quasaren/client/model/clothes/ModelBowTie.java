package com.quasaren.client.model.clothes;

/**
 * A bow tie at the collar.
 */
public class ModelBowTie extends ModelClothesBase {

	public ModelBowTie() {
		super(64, 32);
		addPart(this.field_78115_e, 0, 0, -2.0F, 0.5F, -2.5F, 4, 2, 1, 0.0F);
		addPart(this.field_78115_e, 0, 4, -0.5F, 0.5F, -3.0F, 1, 2, 1, 0.0F);
	}
}
