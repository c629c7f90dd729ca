/*
 * Loads models/mdl/entity/cybermen/patients/patient_v2.mdl once and copies the biped's limb angles
 * onto its named parts.
 */
package com.quasaren.client.model.entities.cybermen.patients;

import com.quasaren.client.model.entities.ModelBipedMDL;

public class Cyberman_Patient_V2 extends ModelBipedMDL {

	public Cyberman_Patient_V2() {
		super("cybermen/patients/patient_v2");
	}
}
