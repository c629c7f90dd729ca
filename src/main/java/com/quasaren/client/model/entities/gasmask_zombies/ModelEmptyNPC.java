/*
 * Draws models/mdl/entity/gasmask_zombies/empty_npc.mdl, with head, arms and legs following the
 * biped's angles.
 */
package com.quasaren.client.model.entities.gasmask_zombies;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelEmptyNPC extends ModelBipedMDL {

	public ModelEmptyNPC() {
		super("gasmask_zombies/empty_npc");
	}
}
