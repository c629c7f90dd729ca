/*
 * Humanoid from models/mdl/entity/cybermen/cyber_invasion.mdl; drawn unposed if it lacks the named
 * limb parts.
 */
package com.quasaren.client.model.entities.cybermen;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelCybermenInvasion extends ModelBipedMDL {

	public ModelCybermenInvasion() {
		super("cybermen/cyber_invasion");
	}
}
