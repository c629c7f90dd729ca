/*
 * Humanoid from models/mdl/entity/ice_warrior.mdl; draws nothing if the file failed to load.
 */
package com.quasaren.client.model.entities;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelIceWarrior extends ModelBipedMDL {

	public ModelIceWarrior() {
		super("ice_warrior");
	}
}
