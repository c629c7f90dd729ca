// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.datafix;

import net.minecraft.nbt.NBTTagCompound;

public interface IFixableData {
    int func_188216_a();

    NBTTagCompound func_188217_a(NBTTagCompound compound);
}
