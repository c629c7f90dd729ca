/*
 * Draws models/mdl/entity/clockwork_droid.mdl, posed by the biped's limb angles.
 */
package com.quasaren.client.model.entities;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelClockworkDroid extends ModelBipedMDL {

	public ModelClockworkDroid() {
		super("clockwork_droid");
	}
}
