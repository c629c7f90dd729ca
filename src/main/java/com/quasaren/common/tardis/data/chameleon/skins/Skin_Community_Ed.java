/*
 * Skin with rotating doors, boti, the Ed interior, its own door sounds and the hum id for
 * InteriorSounds.NINETEN. Its doors open at 0.125 and close at 0.35, faster than the base 0.045
 * and 0.25.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.InteriorSounds;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

import net.minecraft.util.SoundEvent;

public class Skin_Community_Ed extends ChameleonCircuitBase
{
    @Override
    public SoundEvent doorSound(DoorState open)
    {
        // Any state other than OPEN, including null, plays the close sound.
        return open == DoorState.OPEN ? DMSounds.ed_open : DMSounds.ed_close;
    }

    @Override
    public String getExteriorName()
    {
        return "Bram's TARDIS";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public int getHumId()
    {
        return InteriorSounds.InteriorSoundHelper.getHumId(InteriorSounds.NINETEN);
    }

    @Override
    public float maxDoorRotation()
    {
        // Same limit of 1 as the base.
        return 1F;
    }

    @Override
    public float doorOpenSpeed()
    {
        return 0.125F;
    }

    @Override
    public float doorCloseSpeed()
    {
        return 0.35F;
    }

    @Override
    public boolean hasBoti() {
        return true;
    }

    @Override
    public TardisInterior getInterior() {
        return DMTardisInteriors.INTERIOR_ED;
    }

}
