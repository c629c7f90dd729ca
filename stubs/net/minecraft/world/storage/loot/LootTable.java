// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** A loot table. No table data is loaded here, so every table is empty and gives nothing. */
public class LootTable {
    public static final LootTable field_186464_a = new LootTable();

    public List<ItemStack> func_186462_a(Random rand, LootContext context) { return new ArrayList<ItemStack>(); }

    public void func_186460_a(IInventory inventory, Random rand, LootContext context) {
        for (ItemStack stack : this.func_186462_a(rand, context)) {
            for (int i = 0; i < inventory.func_70302_i_(); i++) {
                if (inventory.func_70301_a(i).func_190926_b()) {
                    inventory.func_70299_a(i, stack);
                    break;
                }
            }
        }
    }
}
