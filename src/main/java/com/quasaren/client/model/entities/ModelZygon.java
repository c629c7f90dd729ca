/*
 * Humanoid drawn from models/mdl/entity/zygon.mdl, with its parts posed by biped limb angles.
 */
package com.quasaren.client.model.entities;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelZygon extends ModelBipedMDL {

	public ModelZygon() {
		super("zygon");
	}
}
