/*
 * Draws models/mdl/entity/k9/k9.mdl, posing any head, arm or leg parts it has.
 */
package com.quasaren.client.model.entities.k9;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelK9 extends ModelBipedMDL {

	public ModelK9() {
		super("k9/k9");
	}
}
