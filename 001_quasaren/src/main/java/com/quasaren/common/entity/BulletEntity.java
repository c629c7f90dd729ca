/*
 * Defines a projectile that reuses the laser entity's construction and behaviour, adding a
 * laser-type field preset to the bullet type and a static integer data parameter registered
 * against this class.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.DalekEntity;
import com.quasaren.common.init.DMProjectiles;

import net.minecraft.entity.LivingEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class BulletEntity extends LaserEntity {

    public DMProjectiles.Laser laserType = DMProjectiles.BULLET;

    public BulletEntity(World worldIn, LivingEntity shooter, float yOff, float damage) {
        // Shooter, vertical offset and damage go unchanged to the laser constructor.
        super(worldIn, shooter, yOff, damage);
    }

    /**
     * Being static, this key is created once when the class loads, not per bullet.
     */
    public static final DataParameter<Integer> LASER_TYPE = EntityDataManager.func_187226_a(BulletEntity.class, DataSerializers.field_187192_b);

}
