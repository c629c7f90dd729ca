/*
 * Tracks whether a chair block has a seat entity ridden and which entity that is, saving both to
 * NBT. Each tick, while the flag is set, it looks the entity up and, once the seat has no rider,
 * clears the flag and removes the seat.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.entity.EntityChair;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityChair extends DMTileEntityBase implements ITickable
{
    private boolean isRidden = false;
    private int entityID = 0;

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        this.isRidden = compound.func_74767_n("ridden");
        this.entityID = compound.func_74762_e("entityID");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        compound.func_74757_a("ridden", isRidden);
        compound.func_74768_a("entityID", entityID);
        return compound;
    }

    public void setRidden()
    {
        // Toggles rather than sets, so two calls return the flag to its first value.
        this.isRidden = !isRidden;
    }

    public boolean isRidden()
    {
        return isRidden;
    }

    public void setEntityID(int entityID)
    {
        this.entityID = entityID;
    }

    public int getEntityID()
    {
        return entityID;
    }

    @Override
    public void func_73660_a() {
        if (isRidden) {
            // A lookup that finds no seat (not loaded, or the number of another entity after a
            // reload) leaves the flag set, so the check simply repeats on the next tick.
            Entity seat = field_145850_b.func_73045_a(getEntityID());
            if (seat instanceof EntityChair) {
                // Only an EntityChair with no passengers ends the ride; a ridden seat keeps the
                // flag set.
                if (!seat.func_184207_aI()) {
                    isRidden = false;
                    seat.func_70106_y();
                }
            }
        }
    }

    @Override
    @SideOnly(value = Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox() {
        // Infinite bounds stop the chair from being culled when its block is out of view.
        return INFINITE_EXTENT_AABB;
    }
}
