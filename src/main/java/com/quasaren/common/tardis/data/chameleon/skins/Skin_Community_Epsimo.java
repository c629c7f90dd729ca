/*
 * Skin with rotating doors, boti, the Epsimo interior and the NINETEN hum. Its doors turn less far
 * than the base, 0.8 instead of 1, while keeping the base opening and closing speeds.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.InteriorSounds;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

public class Skin_Community_Epsimo extends ChameleonCircuitBase
{
    @Override
    public String getExteriorName()
    {
        return "Quorvin TARDIS";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public TardisInterior getInterior() {
        return DMTardisInteriors.INTERIOR_EPSIMO;
    }

    @Override
    public int getHumId()
    {
        return InteriorSounds.InteriorSoundHelper.getHumId(InteriorSounds.NINETEN);
    }

    @Override
    public float maxDoorRotation()
    {
        return 0.8F;
    }

    @Override
    public boolean hasBoti() {
        return true;
    }

}
