/*
 * Biped-posed model from models/mdl/entity/k9/k9_australia.mdl, skipped when the file failed to
 * load.
 */
package com.quasaren.client.model.entities.k9;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelK9Australia extends ModelBipedMDL {

	public ModelK9Australia() {
		super("k9/k9_australia");
	}
}
