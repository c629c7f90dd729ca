/*
 * Serializable holder for an entity, kept as an NBT string plus yaw and pitch values. getEntity
 * parses the string and creates the entity through EntityList.func_75615_a in the world passed in.
 * Each call parses afresh, so each call yields a new entity object.
 */
package com.quasaren.client.worldportal.storage;

import java.io.Serializable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityStorage implements Serializable {

    public String entity_compound;
    public float rotationYaw = 0.0f;
    public float rotationPitchHead = 0.0f;

    public EntityStorage(NBTTagCompound location, float rotationYaw, float rotationPitchHead, BlockPos blockPos) {
        this.entity_compound = location.toString();
        this.rotationYaw = rotationYaw;
        this.rotationPitchHead = rotationPitchHead;
    }

    public Entity getEntity(World world) {
        Entity entity = null;
        try {
            entity = EntityList.func_75615_a(JsonToNBT.func_180713_a(entity_compound), world);
        }
        catch (NBTException e) {
            // If the stored string does not parse, the error is printed and null is returned.
            e.printStackTrace();
        }
        return entity;
    }

}
