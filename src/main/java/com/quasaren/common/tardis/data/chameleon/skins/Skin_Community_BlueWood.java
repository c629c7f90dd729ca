/*
 * Minimal skin with only a name and rotating doors; everything else, including the default
 * interior, is inherited.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_Community_BlueWood extends ChameleonCircuitBase
{

    @Override
    public String getExteriorName()
    {
        return "Darkwood TARDIS";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }
}
