/*
 * Skin with rotating doors that uses the Blocktor interior; boti stays off and a spawn item stays
 * required, as in the base.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_Community_Blocktor extends ChameleonCircuitBase
{
    @Override
    public String getExteriorName()
    {
        return "Blocktor TARDIS";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public TardisInterior getInterior()
    {
        return DMTardisInteriors.INTERIOR_BLOCKTOR;
    }
}
