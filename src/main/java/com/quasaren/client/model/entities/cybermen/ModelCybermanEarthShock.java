/*
 * Draws models/mdl/entity/cybermen/cyber_earthshock.mdl; the name carries the cybermen subfolder
 * into the path.
 */
package com.quasaren.client.model.entities.cybermen;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelCybermanEarthShock extends ModelBipedMDL {

	public ModelCybermanEarthShock() {
		super("cybermen/cyber_earthshock");
	}
}
