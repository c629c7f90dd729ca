// Plain stand-in for the host (game): not the real code.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;

public class TileEntityChest extends TileEntityLockableLoot implements ITickable {
    private NonNullList<ItemStack> chestContents = NonNullList.<ItemStack>func_191197_a(27, ItemStack.field_190927_a);
    public int field_145987_o;

    @Override
    protected NonNullList<ItemStack> func_190576_q() { return chestContents; }

    @Override
    public int func_70302_i_() { return 27; }

    /**
     * Empty here; the real chest animates its lid each tick.
     */
    @Override
    public void func_73660_a() { }
}
