/*
 * Loads models/mdl/entity/ood.mdl once at construction and poses it with the biped's limbs.
 */
package com.quasaren.client.model.entities;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelOod extends ModelBipedMDL {

	public ModelOod() {
		super("ood");
	}
}
