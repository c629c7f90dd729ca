/*
 * Draws models/mdl/entity/cybermen/patients/patient_v1.mdl, posed by biped limb angles, or nothing
 * if loading failed.
 */
package com.quasaren.client.model.entities.cybermen.patients;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class Cyberman_Patient_V1 extends ModelBipedMDL {

	public Cyberman_Patient_V1() {
		super("cybermen/patients/patient_v1");
	}
}
