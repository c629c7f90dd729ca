// Plain stand-in for the host (game): not the real code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryBasic implements IInventory {
    private String inventoryTitle;
    private final int slotsCount;
    private final NonNullList<ItemStack> inventoryContents;
    private List<IInventoryChangedListener> changeListeners;
    private boolean hasCustomName;

    public InventoryBasic(String title, boolean customName, int slotCount) {
        this.inventoryTitle = title;
        this.hasCustomName = customName;
        this.slotsCount = slotCount;
        this.inventoryContents = NonNullList.<ItemStack>func_191197_a(slotCount, ItemStack.field_190927_a);
    }

    public InventoryBasic(ITextComponent title, int slotCount) {
        this(title.func_150260_c(), true, slotCount);
    }

    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < this.inventoryContents.size() ? this.inventoryContents.get(index) : ItemStack.field_190927_a;
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack itemstack = ItemStackHelper.func_188382_a(this.inventoryContents, index, count);
        if (!itemstack.func_190926_b()) this.func_70296_d();
        return itemstack;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack itemstack = this.inventoryContents.get(index);
        if (itemstack.func_190926_b()) return ItemStack.field_190927_a;
        this.inventoryContents.set(index, ItemStack.field_190927_a);
        return itemstack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        this.inventoryContents.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) stack.func_190920_e(this.func_70297_j_());
        this.func_70296_d();
    }

    public int func_70302_i_() { return this.slotsCount; }

    public boolean func_191420_l() {
        for (ItemStack itemstack : this.inventoryContents) {
            if (!itemstack.func_190926_b()) return false;
        }
        return true;
    }

    public String func_70005_c_() { return this.inventoryTitle; }

    public boolean func_145818_k_() { return this.hasCustomName; }

    public ITextComponent func_145748_c_() {
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    public int func_70297_j_() { return 64; }

    public void func_70296_d() {
        // Nothing in this stub ever sets changeListeners, so marking the inventory dirty notifies
        // no one, unlike the game's class, which lets listeners be added and calls each of them
        // here.
        if (this.changeListeners != null) {
            for (IInventoryChangedListener listener : this.changeListeners) listener.func_76316_a(this);
        }
    }

    public boolean func_70300_a(EntityPlayer player) { return true; }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) { return true; }

    public int func_174887_a_(int id) { return 0; }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() { return 0; }

    public void func_174888_l() {
        for (int i = 0; i < this.inventoryContents.size(); ++i) this.inventoryContents.set(i, ItemStack.field_190927_a);
    }
}
