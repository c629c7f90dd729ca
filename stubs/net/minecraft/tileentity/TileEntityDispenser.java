// Plain stand-in for the host (game): not the real code.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TileEntityDispenser extends TileEntityLockableLoot {
    private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(9, ItemStack.field_190927_a);

    @Override
    protected NonNullList<ItemStack> func_190576_q() { return stacks; }

    @Override
    public int func_70302_i_() { return 9; }

}
