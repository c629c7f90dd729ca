/*
 * Defines a Dalek_Classic60s variant with its own sounds, 150 health and a blue laser.
 * onLaserAttack fires an EntityLaser on about one call in five, and its damage and last heading
 * argument both depend on func_151525_a of the world's func_175659_aa. onUpdate first runs the
 * parent's update. Then, when world.field_72995_K is true, it scatters REDSTONE particles around
 * the entity on each call, adding more while func_70090_H holds.
 */
package com.quasaren.common.entity.dalek.other;

import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.classic.Dalek_Classic60s;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMLasers;
import com.quasaren.common.init.DMSounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class Dalek_Storm extends Dalek_Classic60s
{
    public Dalek_Storm(String id)
    {
        // The parent constructor runs first, so the sound sets below are passed after any the
        // parent passed.
        super(id);
        SoundEvent[] attackSounds = { DMSounds.stormExter };
        SoundEvent[] shootSound = { DMSounds.classicGun };

        SoundEvent[] attackedSound = { DMSounds.stormExter };
        SoundEvent[] death = { DMSounds.stormDead };

        setAttackSounds(attackSounds);
        setShootSounds(shootSound);
        setAttackedSounds(attackedSound);
        setDeathSounds(death);
    }

    @Override
    public String getName()
    {
        return "Dalek Storm";
    }

    @Override
    public float getMaxHealth()
    {
        return 150.0F;
    }

    @Override
    public void onLaserAttack(EntityDalek dalek, EntityLivingBase entityLivingBase, float distanceFactor)
    {

        // A target whose field_70128_L flag is set is skipped, so neither sound nor laser is
        // produced for it.
        if (entityLivingBase.field_70128_L)
        {
            return;
        }
        // nextInt(5) yields 0 to 4 and only 2 fires, so about one call in five shoots.
        if (dalek.field_70170_p.field_73012_v.nextInt(5) == 2)
        {
            dalek.func_184185_a(this.getAttackSound(dalek), 1, 1);
            EntityLaser entityLaser = new EntityLaser(dalek.field_70170_p, dalek, EnumParticleTypes.REDSTONE);
            entityLaser.setDamageSource(DMDamageSources.EXTERMINATED);
            // Damage is 7 plus twice d, where d is func_151525_a of the world's func_175659_aa;
            // for d = 2 that is 4 + 4 + 3 = 11.
            entityLaser.setDamage(4 + dalek.field_70170_p.func_175659_aa().func_151525_a() * 2 + 3);
            // The heading runs from the Dalek's position to the target's, axis by axis, and is not
            // normalised here.
            double deltaXnew = entityLivingBase.field_70165_t - dalek.field_70165_t;
            double deltaYnew = entityLivingBase.field_70163_u - dalek.field_70163_u;
            double deltaZnew = entityLivingBase.field_70161_v - dalek.field_70161_v;
            // The last argument shrinks as d grows: d = 0 gives 14, d = 2 gives 6, and d = 3 gives
            // 2.
            entityLaser.func_70186_c(deltaXnew, deltaYnew, deltaZnew, 1.6f, 14 - dalek.field_70170_p.func_175659_aa().func_151525_a() * 4);
            entityLaser.setLaser(this.getLaser());
            // Pitch is 1 divided by a value in [0.8, 1.2), so it falls between about 0.83 and
            // 1.25.
            dalek.func_184185_a(this.getShootSound(dalek), 1.0F, 1 / (dalek.func_70681_au().nextFloat() * 0.4F + 0.8F));
            // The laser is added to the world only after its damage, source, heading and laser
            // type are set.
            dalek.field_70170_p.func_72838_d(entityLaser);
        }
    }

    @Override
    public DMLasers.Laser getLaser()
    {
        return DMLasers.LASER_BLUE;
    }

    @Override
    public void onUpdate(Entity entity)
    {
        super.onUpdate(entity);
        World world = entity.func_130014_f_();

        if(world.field_72995_K) {
            // Each particle's x offset is (r - 0.5) * 0.5 - 0.3, in [-0.55, -0.05), or (r + 0.5) *
            // 0.5 - 0.3, in [-0.05, 0.45). z uses -0.2 instead, giving [-0.45, 0.05) or [0.05,
            // 0.55), and y stays at the entity's height.
            double x = entity.field_70165_t;
            double y = entity.field_70163_u;
            double z = entity.field_70161_v;
            // Two particles go to each of the low-x low-z, high-x low-z and high-x high-z ranges;
            // the low-x high-z range gets particles only in the block below.
            world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
            world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);

            world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
            world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
            world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
            world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);

            // When func_70090_H returns true, eight more particles are added, two for each x/z
            // range pair.
            if(entity.func_70090_H()) {
                world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
                world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);

                world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
                world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
                world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
                world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);


                world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
                world.func_175688_a(EnumParticleTypes.REDSTONE, x + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D - 0.3D, y + 0.0D, z + (world.field_73012_v.nextDouble() + 0.5D) * 0.5D - 0.2D, 1.0D, 1.0D, 2.0D);
            }
        }
    }

    @Override
    public void setupDalek(Entity entity)
    {
        super.setupDalek(entity);
    }
}
