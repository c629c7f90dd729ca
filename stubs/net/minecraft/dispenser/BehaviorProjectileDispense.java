// Plain stand-in for the host (game): not the real code.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * No sound override here, so the inherited empty method runs; the game plays a launch sound.
 */
public abstract class BehaviorProjectileDispense extends BehaviorDefaultDispenseItem {
    public ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        World world = source.func_82618_k();
        IPosition iposition = BlockDispenser.func_149939_a(source);
        EnumFacing enumfacing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
        IProjectile iprojectile = this.func_82499_a(world, iposition, stack);
        iprojectile.func_70186_c(enumfacing.func_82601_c(), enumfacing.func_96559_d() + 0.1F, enumfacing.func_82599_e(), this.func_82500_b(), this.func_82498_a());
        world.func_72838_d((Entity) iprojectile);
        stack.func_190918_g(1);
        return stack;
    }

    protected abstract IProjectile func_82499_a(World worldIn, IPosition position, ItemStack stackIn);

    protected float func_82498_a() { return 6.0F; }

    protected float func_82500_b() { return 1.1F; }
}
