// Plain stand-in for the host (game): not the real code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    public Block func_179223_d() { return this.field_150939_a; }

    /** Places the block against the clicked face (or in a replaceable block), as the player does by hand. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        // Checks only the block's own placement rule; the game also checks that the player may
        // edit there and that no entity is in the way.
        if (stack.func_190926_b() || !this.field_150939_a.func_176196_c(world, pos)) return EnumActionResult.FAIL;
        IBlockState state = this.field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()), player, hand);
        // A failed block set gives FAIL here, while the game still reports SUCCESS and only skips
        // using up the item.
        if (!world.func_180501_a(pos, state, 11)) return EnumActionResult.FAIL;
        this.field_150939_a.func_180633_a(world, pos, state, player, stack);
        if (!player.func_184812_l_()) stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    public String func_77667_c(ItemStack stack) { return this.field_150939_a.func_149739_a(); }

    public String func_77658_a() { return this.field_150939_a.func_149739_a(); }

    public CreativeTabs func_77640_w() { return this.field_150939_a.func_149708_J(); }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) items.add(new ItemStack(this));
    }
}
