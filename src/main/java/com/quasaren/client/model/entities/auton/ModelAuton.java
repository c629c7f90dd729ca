/*
 * The name includes a subfolder, so the file read is models/mdl/entity/auton/auton.mdl.
 */
package com.quasaren.client.model.entities.auton;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class ModelAuton extends ModelBipedMDL {

	public ModelAuton() {
		super("auton/auton");
	}
}
