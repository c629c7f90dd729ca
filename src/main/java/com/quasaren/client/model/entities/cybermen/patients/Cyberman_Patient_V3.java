/*
 * Humanoid from models/mdl/entity/cybermen/patients/patient_v3.mdl; parts missing from the file
 * are drawn without posing.
 */
package com.quasaren.client.model.entities.cybermen.patients;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class Cyberman_Patient_V3 extends ModelBipedMDL {

	public Cyberman_Patient_V3() {
		super("cybermen/patients/patient_v3");
	}
}
