/*
 * Skin with rotating doors that uses the Gizmo interior, with boti left off and a spawn item still
 * required, as in the base.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_Community_Gizmo extends ChameleonCircuitBase
{

    @Override
    public String getExteriorName()
    {
        return "Gizmo TARDIS";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public TardisInterior getInterior() {
        return DMTardisInteriors.INTERIOR_GIZMO;
    }
    
}
