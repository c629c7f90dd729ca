/*
 * Loads models/mdl/entity/cybermen/cyber_modern.mdl and poses its head, arm and leg parts.
 */
package com.quasaren.client.model.entities.cybermen;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelCybermanModern extends ModelBipedMDL {

	public ModelCybermanModern() {
		super("cybermen/cyber_modern");
	}
}
