/*
 * Loads models/mdl/entity/gasmask_zombies/villager.mdl and poses it with the biped's limb angles.
 */
package com.quasaren.client.model.entities.gasmask_zombies;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelVilGm extends ModelBipedMDL {

	public ModelVilGm() {
		super("gasmask_zombies/villager");
	}
}
