/*
 * Vending-machine skin with rotating doors, boti, the vending-machine interior and vanilla sounds
 * for its doors. It enlarges its GUI model, derives its own bounding box from the base one and
 * sets its own door speeds.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;

public class Skin_Community_ColaMachine extends ChameleonCircuitBase
{

    @Override
    public String getExteriorName()
    {
        return "Cola Vending Machine";
    }

    @Override
    public boolean hasDoorRotation()
    {
        return true;
    }

    @Override
    public SoundEvent doorSound(DoorState open) {
        // Chooses between two vanilla SoundEvents constants; as in the base, any state other than
        // OPEN, including null, gives the second one.
        return open == DoorState.OPEN ? SoundEvents.field_187520_aJ : SoundEvents.field_187519_aI;
    }

    @Override
    public TardisInterior getInterior() {
        return DMTardisInteriors.INTERIOR_VENDING_MACHINE;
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
        // Derived from the base one-by-two-by-one box through two chained calls with fixed
        // numbers, so a change to the base box also moves this one.
        return super.getBoundingBox().func_191195_a(1.13, 1.69, 0.76).func_72317_d(0.563, 0, 0.38);
    }

    @Override
    public boolean hasBoti() {
        return true;
    }

    @Override
    public float doorOpenSpeed() {
        // 0.1 to open and 0.3 to close, both faster than the base 0.045 and 0.25.
        return 0.1F;
    }

    @Override
    public float doorCloseSpeed() {
        return 0.3F;
    }
}
