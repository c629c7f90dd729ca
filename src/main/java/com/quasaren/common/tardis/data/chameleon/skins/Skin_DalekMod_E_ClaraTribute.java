/*
 * Reuses Skin_Doctor_2015 for everything except its name, door rotation and empty sign text, and
 * turns BOTI off.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

public class Skin_DalekMod_E_ClaraTribute extends Skin_Doctor_2015
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod Clara Tribute";
	}

	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}

	@Override
	public void drawSignText(float height, float depth)
	{

	}

    @Override
    public boolean hasBoti()
    {
        return false;
    }
}
