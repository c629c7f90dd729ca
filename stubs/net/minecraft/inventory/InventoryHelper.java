// Plain stand-in for the host (game): not the real code.
package net.minecraft.inventory;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    private static final Random RANDOM = new Random();

    public static void func_180175_a(World worldIn, BlockPos pos, IInventory inventory) {
        dropInventoryItems(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory);
    }

    private static void dropInventoryItems(World worldIn, double x, double y, double z, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack itemstack = inventory.func_70301_a(i);
            if (!itemstack.func_190926_b()) func_180173_a(worldIn, x, y, z, itemstack);
        }
    }

    public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
        float f = RANDOM.nextFloat() * 0.8F + 0.1F;
        float f1 = RANDOM.nextFloat() * 0.8F + 0.1F;
        float f2 = RANDOM.nextFloat() * 0.8F + 0.1F;
        while (!stack.func_190926_b()) {
            // Spawns each split-off stack with no starting motion, unlike the game, which gives
            // every dropped item a small random velocity.
            EntityItem entityitem = new EntityItem(worldIn, x + f, y + f1, z + f2, stack.func_77979_a(RANDOM.nextInt(21) + 10));
            worldIn.func_72838_d(entityitem);
        }
    }
}
