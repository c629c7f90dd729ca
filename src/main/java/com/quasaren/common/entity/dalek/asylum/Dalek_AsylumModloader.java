/*
 * An asylum variant with speed 0.1, 10 health and a blue laser, whose attack sound set holds the
 * single DMSounds.dalekAsylumModloader entry. Its onLaserAttack only plays that sound, on a random
 * half of calls, at a slightly lowered pitch.
 */
package com.quasaren.common.entity.dalek.asylum;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.classic.Dalek_Classic60s;
import com.quasaren.common.init.DMLasers;
import com.quasaren.common.init.DMSounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.SoundEvent;

public class Dalek_AsylumModloader  extends Dalek_Classic60s {
    /**
     * The field initialiser runs before the constructor body, so the array exists when
     * setAttackSounds receives it.
     */
    SoundEvent[] attackSounds = new SoundEvent[] { DMSounds.dalekAsylumModloader };

    public Dalek_AsylumModloader(String dalekName) {
        super(dalekName);
        this.setAttackSounds(attackSounds);
    }
    @Override
    public DMLasers.Laser getLaser() {
        return DMLasers.LASER_BLUE;
    }

    @Override
    public double getMoveSpeed() {
        return 0.1D;
    }

    @Override
    public float getMaxHealth() {
        return 10.0F;
    }

    @Override
    public void setupDalek(Entity e) {
        super.setupDalek(e);
        ((EntityDalek) e).func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(getMoveSpeed());
        ((EntityDalek) e).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(getMaxHealth());
    }
    @Override
    public void onLaserAttack(EntityDalek dalek, EntityLivingBase living, float distanceFactor) {
        // Each call has a one-in-two chance of doing anything.
        if (dalek.field_70170_p.field_73012_v.nextBoolean()) {
            // A roll of 0–99 becomes 0.00–0.99 and is capped at 0.2, so 1 - pitch falls between
            // 0.8 and 1.0. For example, 57 gives 0.57, which is capped to 0.2, giving a pitch of
            // 0.8. Rolls of 20 and above all give 0.8, which is 80 of the 100 outcomes.
            float pitch = dalek.field_70170_p.field_73012_v.nextInt(100) / 100F;
            if (pitch > 0.2F) {
                pitch = 0.2F;
            }

            dalek.func_184185_a(this.getAttackSound(dalek), 1, 1F - pitch);
        }
    }
}
