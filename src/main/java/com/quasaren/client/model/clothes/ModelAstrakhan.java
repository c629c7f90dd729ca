package com.quasaren.client.model.clothes;

/**
 * The First Doctor's astrakhan: a tall fur hat sitting on top of the head.
 */
public class ModelAstrakhan extends ModelClothesBase {

	public ModelAstrakhan() {
		super(64, 32);
		addPart(this.field_78116_c, 0, 0, -4.5F, -11.0F, -4.5F, 9, 4, 9, 0.0F);
	}
}
