/*
 * Skin with rotating doors and boti enabled, paired with the furnace interior; the spawn-item
 * rule, sounds and door speeds come from the base.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_Community_Furnace extends ChameleonCircuitBase
{
    @Override
    public String getExteriorName()
    {
        return "Furnace TARDIS";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public TardisInterior getInterior() {
        return DMTardisInteriors.INTERIOR_FURNACE;
    }

    @Override
    public boolean hasBoti() {
        return true;
    }
    
}
