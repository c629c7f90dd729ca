/*
 * Skin with rotating doors and boti enabled, paired with the ambient interior; sounds, door
 * speeds, bounding box and the spawn-item rule all come from the base.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_Community_Ambient extends ChameleonCircuitBase
{

    @Override
    public String getExteriorName()
    {
        return "Glasgow TARDIS";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public TardisInterior getInterior() {
        return DMTardisInteriors.INTERIOR_AMBIENT;
    }
    @Override
    public boolean hasBoti() {
        return true;
    }
    
}
