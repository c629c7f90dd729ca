/*
 * Contract for a TARDIS exterior skin: door and travel sounds, door rotation limit and speeds, GUI
 * scale and offset, bounding box, interior, boti, spawn-item and collision flags, and the
 * right-click and collision handlers. ChameleonCircuitBase implements all of it except
 * getExteriorName and hasDoorRotation, which each skin supplies.
 */
package com.quasaren.common.tardis.data.chameleon;

import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IChameleonCircuit
{
    /**
     * The parameter is a door state, not a flag.
     */
    SoundEvent doorSound(ChameleonCircuitBase.DoorState open);

    SoundEvent travelSound(boolean demat);

    /**
     * When false, onRightClick never toggles the door, though it still saves the record.
     */
    boolean hasDoorRotation();

    String getExteriorName();

    void onRightClick(World world, EntityPlayer player, BlockPos pos, TileEntityTardis tileTardis, boolean overridePerms, boolean ext);

    float maxDoorRotation();

    float doorOpenSpeed();

    float doorCloseSpeed();

    float modelGUIScale();

    float modelGUIYOffset();

    AxisAlignedBB getBoundingBox();

    String getItemExtraInfo();

    boolean hasBoti();

    TardisInterior getInterior();

    boolean needsSpawnItem();

    boolean enterOnCollision();

    void onCollision(World world, Entity e, BlockPos pos, TileEntityTardis te, ChameleonCircuitBase skin);
}
