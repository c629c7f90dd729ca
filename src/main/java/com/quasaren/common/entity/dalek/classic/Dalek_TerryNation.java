package com.quasaren.common.entity.dalek.classic;

import com.quasaren.advent.IAdvent;
import com.quasaren.common.init.DMLasers;

public class Dalek_TerryNation extends Dalek_Classic70s implements IAdvent{

	public Dalek_TerryNation(String dalekName) {
		super(dalekName);
	}

	@Override
	public DMLasers.Laser getLaser() {
		return DMLasers.LASER_RED;
	}

	@Override
	public int getDay() {
		return 11;
	}
	
}
