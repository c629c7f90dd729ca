/*
 * Draws models/mdl/entity/sontaran.mdl, copying the biped's head, arm and leg angles onto it.
 */
package com.quasaren.client.model.entities;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelSontaran extends ModelBipedMDL {

	public ModelSontaran() {
		super("sontaran");
	}
}
