/*
 * Door-style skin with rotating doors and boti enabled that uses the Chronotis interior; sounds,
 * door speeds and the spawn-item rule come from the base.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_Chronotis extends ChameleonCircuitBase
{
    @Override
    public String getExteriorName() {
        return "Chronotis Door";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public TardisInterior getInterior() {
        return DMTardisInteriors.INTERIOR_CHRONOTIS;
    }

    @Override
    public float maxDoorRotation() {
        return super.maxDoorRotation();
    }

    @Override
    public boolean hasBoti() {
        return true;
    }

}
