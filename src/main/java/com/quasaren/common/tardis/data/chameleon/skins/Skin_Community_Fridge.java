/*
 * Fridge skin with rotating doors, boti, the fridge interior and fridge door sounds; it uses the
 * same GUI scale and offset as the vending-machine skin. Its doors reach twice the base maximum
 * rotation (2 against 1), open at 0.1 and close at 0.5.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;

public class Skin_Community_Fridge extends ChameleonCircuitBase
{

    @Override
    public String getExteriorName()
    {
        return "Fridge TARDIS";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public SoundEvent doorSound(DoorState open) {
        // Any state other than OPEN, including null, plays the close sound.
        return open == DoorState.OPEN ? DMSounds.tardisFridgeOpen : DMSounds.tardisFridgeClose;
    }

    @Override
    public TardisInterior getInterior() {
        return DMTardisInteriors.INTERIOR_FRIDGE;
    }

    @Override
    public float modelGUIScale() {
        return 1.4F;
    }

    @Override
    public float modelGUIYOffset() {
        return 22F;
    }

    @Override
    public AxisAlignedBB getBoundingBox() {
        // Built from the base one-by-two-by-one box through two chained calls, so it follows any
        // change to the base box.
        return super.getBoundingBox().func_191195_a(1, 1.875, 1).func_72317_d(0.5, 0, 0.5);
    }

    @Override
    public boolean hasBoti() {
        return true;
    }

    @Override
    public float doorOpenSpeed() {
        return 0.1F;
    }

    @Override
    public float doorCloseSpeed() {
        return 0.5F;
    }

    @Override
    public float maxDoorRotation() {
        return 2F;
    }
}
