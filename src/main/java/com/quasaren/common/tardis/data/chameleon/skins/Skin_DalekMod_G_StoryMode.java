/*
 * Describes an exterior that overrides only its name, door rotation and sign text. All other
 * behaviour comes from ChameleonCircuitBase.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_DalekMod_G_StoryMode extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod Story Mode";
	}

	@Override
    public boolean hasDoorRotation()
    {
        return true;
    }

	/**
	 * Left empty, so no sign text is drawn.
	 */
	@Override
	public void drawSignText(float height, float depth) { }
}
