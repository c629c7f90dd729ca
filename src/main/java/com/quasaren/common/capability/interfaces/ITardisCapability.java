/*
 * Describes the state a TARDIS capability holds, with getters and setters for flight and
 * exited-flight flags, an ID, a ground tick counter, a block position, pitch, yaw, rotation and a
 * login reset flag. writeNBT and readNBT carry that state to and from NBT, and syncToPlayer pushes
 * it to a player.
 */
package com.quasaren.common.capability.interfaces;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public interface ITardisCapability
{
    public NBTTagCompound writeNBT();

    public void readNBT(NBTTagCompound nbt);

    void syncToPlayer();

    boolean getInFlight();

    void setInFlight(boolean inFlight);

    int getTARDISID();

    int getTicksOnground();

    void setTicksOnground(int i);

    void setTARDISID(int id);

    void setTARDISPos(BlockPos pos);

    void setPitch(float pitch);

    void setYaw(float yaw);

    BlockPos getTardisPos();

    float getYaw();

    float getRotation();

    void setRotation(float rotation);

    float getPitch();

    boolean getResetLogin();
    void setResetLogin(boolean resetLogin);

    void setExitFlight(boolean flight);
    boolean hasExitedFlight();
}
