/*
 * Draws models/mdl/entity/timelords/timelord.mdl, its named parts following the biped's limb
 * angles.
 */
package com.quasaren.client.model.entities.timelords;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelTimeLord extends ModelBipedMDL {

	public ModelTimeLord() {
		super("timelords/timelord");
	}
}
