// Plain stand-in for the host (game): not the real code.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {
    public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        ItemStack itemstack = this.func_82487_b(source, stack);
        this.func_82485_a(source);
        this.func_82489_a(source, source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a));
        return itemstack;
    }

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        EnumFacing enumfacing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
        IPosition iposition = BlockDispenser.func_149939_a(source);
        ItemStack itemstack = stack.func_77979_a(1);
        func_82486_a(source.func_82618_k(), itemstack, 6, enumfacing, iposition);
        return stack;
    }

    /**
     * speed is ignored; the game also adds Gaussian spread scaled by speed to the motion.
     */
    public static void func_82486_a(World worldIn, ItemStack stack, int speed, EnumFacing facing, IPosition position) {
        double x = position.func_82615_a();
        double y = position.func_82617_b();
        double z = position.func_82616_c();
        if (facing.func_176740_k() == EnumFacing.Axis.Y) y = y - 0.125D;
        else y = y - 0.15625D;
        EntityItem entityitem = new EntityItem(worldIn, x, y, z, stack);
        double push = worldIn.field_73012_v.nextDouble() * 0.1D + 0.2D;
        entityitem.field_70159_w = facing.func_82601_c() * push;
        entityitem.field_70181_x = 0.20000000298023224D;
        entityitem.field_70179_y = facing.func_82599_e() * push;
        worldIn.func_72838_d(entityitem);
    }

    /**
     * Empty; the game plays a dispense sound.
     */
    protected void func_82485_a(IBlockSource source) {
    }

    /**
     * Empty; the game spawns smoke particles.
     */
    protected void func_82489_a(IBlockSource source, EnumFacing facingIn) {
    }
}
