/*
 * Defines a Dalek on DalekBase whose constructor hands four sound sets to the base setters, and
 * whose overrides fix its laser to LASER_BLUE and its maximum health to 50.
 */
package com.quasaren.common.entity.dalek.classic;

import com.quasaren.common.entity.dalek.DalekBase;
import com.quasaren.common.init.DMLasers;
import com.quasaren.common.init.DMSounds;

import net.minecraft.util.SoundEvent;

public class Dalek_Timewar extends DalekBase
{
    /**
     * Field initializers run after super(id) returns, so these arrays are already filled when the
     * constructor body passes them to the setters.
     */
    SoundEvent[] attackSounds = { DMSounds.newSeriesExter_a, DMSounds.newSeriesExter_b, DMSounds.newSeriesExter_c, DMSounds.newSeriesExter_d, DMSounds.newSeriesExter_e, DMSounds.newSeriesExter_f, DMSounds.newSeriesExter_g, DMSounds.newSeriesExter_h, DMSounds.newSeriesExter_i, DMSounds.newSeriesExter_j, DMSounds.newSeriesExter_k, };
    SoundEvent[] shootSound = { DMSounds.dalekShoot };
    SoundEvent[] deathSound = { DMSounds.dalekScream };
    SoundEvent[] attackedSound = { DMSounds.newSeriesAlert };

    public Dalek_Timewar(String id)
    {
        super(id);
        setAttackSounds(attackSounds);
        setShootSounds(shootSound);
        setAttackedSounds(attackedSound);
        setDeathSounds(deathSound);
    }

    @Override
    public DMLasers.Laser getLaser()
    {
        return DMLasers.LASER_BLUE;
    }

    @Override
    public float getMaxHealth()
    {
        return 50.0F;
    }
}
