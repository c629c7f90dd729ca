package com.quasaren.client.model.clothes;

/**
 * A U.N.I.T badge on the left of the chest; type 1 and type 2 take their faces from two places
 * on the texture.
 */
public class ModelUnitBadge extends ModelClothesBase {

	public ModelUnitBadge(int type) {
		super(32, 16);
		addPart(this.field_78115_e, type == 2 ? 8 : 0, 0, 1.0F, 1.5F, -2.5F, 3, 3, 1, 0.0F);
	}
}
