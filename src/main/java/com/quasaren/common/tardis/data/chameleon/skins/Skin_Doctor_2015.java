package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

/**
 * The 2015 police box: rotating doors and a view inside (BOTI).
 */
public class Skin_Doctor_2015 extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "2015 Police Box";
	}

	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}

	@Override
	public boolean hasBoti()
	{
		return true;
	}
}
