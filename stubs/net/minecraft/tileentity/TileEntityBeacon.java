// Plain stand-in for the host (game): not the real code.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

public class TileEntityBeacon extends TileEntity implements ITickable {
    private int levels = -1;

    /**
     * Empty here; the real beacon periodically rechecks its pyramid and effects.
     */
    @Override
    public void func_73660_a() { }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.levels = compound.func_74762_e("Levels");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("Levels", this.levels);
        return compound;
    }
}
