/*
 * Police-box skin with rotating doors and boti enabled that uses the Toyota interior.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_Community_Fedora extends ChameleonCircuitBase
{
    @Override
    public String getExteriorName() {
        return "Fedora Police Box";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public boolean hasBoti() {
        return true;
    }

    @Override
    public TardisInterior getInterior() {
        return DMTardisInteriors.INTERIOR_TOYOTA;
    }

    @Override
    public boolean needsSpawnItem()
    {
        return true;
    }

}
