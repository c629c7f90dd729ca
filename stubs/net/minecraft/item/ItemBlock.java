// Plain stand-in for the host (game): not the real code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        Item.registerBlockItem(block, this);
    }

    public Block func_179223_d() { return this.field_150939_a; }

    public String func_77667_c(ItemStack stack) { return this.field_150939_a.func_149739_a(); }

    public String func_77658_a() { return this.field_150939_a.func_149739_a(); }

    public CreativeTabs func_77640_w() { return this.field_150939_a.func_149708_J(); }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) items.add(new ItemStack(this));
    }
}
