/*
 * Draws models/mdl/entity/snowmen/snowman.mdl, posed by the biped's head and limb angles.
 */
package com.quasaren.client.model.entities.snowmen;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelSnowman extends ModelBipedMDL {

	public ModelSnowman() {
		super("snowmen/snowman");
	}
}
