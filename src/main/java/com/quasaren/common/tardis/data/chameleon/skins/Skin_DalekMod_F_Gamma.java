/*
 * Describes an exterior that overrides only its name, door rotation and sign text. The interior,
 * spawn values and sounds are whatever ChameleonCircuitBase provides.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Skin_DalekMod_F_Gamma extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod Gamma";
	}

	@Override
    public boolean hasDoorRotation()
    {
        return true;
    }

	/**
	 * Client-only and empty, so no sign text is drawn.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void drawSignText(float height, float depth) { }
}
