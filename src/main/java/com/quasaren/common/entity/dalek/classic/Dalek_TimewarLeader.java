/*
 * A sturdier Dalek_Timewar that keeps the parent's LASER_BLUE laser and raises maximum health from
 * 50 to 70.
 */
package com.quasaren.common.entity.dalek.classic;

import com.quasaren.common.init.DMSounds;

import net.minecraft.util.SoundEvent;

public class Dalek_TimewarLeader extends Dalek_Timewar
{
    /**
     * These fields hide the parent's same-named ones. The parent constructor passes its own arrays
     * first, then this constructor calls the setters again with these, which list the same sounds.
     */
    SoundEvent[] attackSounds = { DMSounds.newSeriesExter_a, DMSounds.newSeriesExter_b, DMSounds.newSeriesExter_c, DMSounds.newSeriesExter_d, DMSounds.newSeriesExter_e, DMSounds.newSeriesExter_f, DMSounds.newSeriesExter_g, DMSounds.newSeriesExter_h, DMSounds.newSeriesExter_i, DMSounds.newSeriesExter_j, DMSounds.newSeriesExter_k, };
    SoundEvent[] shootSound = { DMSounds.dalekShoot };
    SoundEvent[] deathSound = { DMSounds.dalekScream };
    SoundEvent[] attackedSound = { DMSounds.newSeriesAlert };

    public Dalek_TimewarLeader(String id)
    {
        super(id);
        setAttackSounds(attackSounds);
        setShootSounds(shootSound);
        setAttackedSounds(attackedSound);
        setDeathSounds(deathSound);
    }


    @Override
    public float getMaxHealth()
    {
        return 70.0F;
    }
}
