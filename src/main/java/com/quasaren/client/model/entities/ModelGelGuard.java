/*
 * Draws the model at models/mdl/entity/gel_guard.mdl, its limbs posed like a biped's.
 */
package com.quasaren.client.model.entities;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelGelGuard extends ModelBipedMDL {

	public ModelGelGuard() {
		super("gel_guard");
	}
}
