/*
 * Loads models/mdl/entity/timelords/chancellery_guard.mdl once and draws it with the biped's limb
 * angles applied.
 */
package com.quasaren.client.model.entities.timelords;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelChancelleryGuard extends ModelBipedMDL {

	public ModelChancelleryGuard() {
		super("timelords/chancellery_guard");
	}
}
