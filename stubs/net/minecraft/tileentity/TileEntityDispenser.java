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

    public int func_146017_i() {
        int found = -1;
        int seen = 1;
        java.util.Random rand = new java.util.Random();
        for (int i = 0; i < stacks.size(); ++i) {
            if (!stacks.get(i).func_190926_b() && rand.nextInt(seen++) == 0) found = i;
        }
        return found;
    }

    public int func_146019_a(ItemStack stack) {
        for (int i = 0; i < stacks.size(); ++i) {
            if (stacks.get(i).func_190926_b()) {
                this.func_70299_a(i, stack);
                return i;
            }
        }
        return -1;
    }
}
