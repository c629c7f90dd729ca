/*
 * Dalek_Classic70s variant fixed at 150 maximum health, firing LASER_RED and returning 13 from the
 * IAdvent getDay method; the rest is inherited.
 */
package com.quasaren.common.entity.dalek.classic;

import com.quasaren.advent.IAdvent;
import com.quasaren.common.init.DMLasers;

public class Dalek_Executioner extends Dalek_Classic70s implements IAdvent {

	public Dalek_Executioner(String dalekName) {
		super(dalekName);
	}
	
	@Override
	public float getMaxHealth() {
		return 150.0F;
	}

	@Override
	public DMLasers.Laser getLaser() {
		return DMLasers.LASER_RED;
	}

	@Override
	public int getDay() {
		return 13;
	}

}
