/*
 * Police-box skin with rotating doors and boti enabled that, unlike the base default, needs no
 * spawn item; it keeps the default interior, sounds and door speeds.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_AlyTardis extends ChameleonCircuitBase
{
    @Override
    public String getExteriorName()
    {
        return "Tamsin Police Box";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public boolean hasBoti()
    {
        return true;
    }

    @Override
    public boolean needsSpawnItem()
    {
        return false;
    }
}
