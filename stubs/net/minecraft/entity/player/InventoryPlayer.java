// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories;
    public int field_70461_c;

    /** Each tick of its holder: every carried stack's item gets its inventory tick, then each worn piece its armor tick. */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                if (!list.get(i).func_190926_b()) list.get(i).func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
            }
        }
        for (ItemStack armor : this.field_70460_b) {
            if (!armor.func_190926_b()) armor.func_77973_b().onArmorTick(this.field_70458_d.field_70170_p, this.field_70458_d, armor);
        }
    }
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;
    public boolean field_70459_e;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.allInventories = Arrays.<NonNullList<ItemStack>>asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    public static int func_70451_h() { return 9; }

    public static boolean func_184435_e(int index) { return index >= 0 && index < 9; }

    private boolean stackEqualExact(ItemStack stack1, ItemStack stack2) {
        return stack1.func_77973_b() == stack2.func_77973_b() && (!stack1.func_77981_g() || stack1.func_77960_j() == stack2.func_77960_j()) && ItemStack.func_77970_a(stack1, stack2);
    }

    public int func_70447_i() {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) return i;
        }
        return -1;
    }

    public int func_184429_b(ItemStack stack) {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (!this.field_70462_a.get(i).func_190926_b() && this.stackEqualExact(stack, this.field_70462_a.get(i))) return i;
        }
        return -1;
    }

    public int func_184433_k() { return this.field_70461_c; }

    public int func_70432_d(ItemStack stack) { return this.func_184429_b(stack); }

    private int storeItemStack(ItemStack itemStackIn) {
        if (this.canMergeStacks(this.func_70301_a(this.field_70461_c), itemStackIn)) return this.field_70461_c;
        if (this.canMergeStacks(this.func_70301_a(40), itemStackIn)) return 40;
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.canMergeStacks(this.field_70462_a.get(i), itemStackIn)) return i;
        }
        return -1;
    }

    private boolean canMergeStacks(ItemStack stack1, ItemStack stack2) {
        return !stack1.func_190926_b() && this.stackEqualExact(stack1, stack2) && stack1.func_77985_e() && stack1.func_190916_E() < stack1.func_77976_d() && stack1.func_190916_E() < this.func_70297_j_();
    }

    public boolean func_70441_a(ItemStack itemStackIn) { return this.func_191971_c(-1, itemStackIn); }

    public boolean func_191971_c(int slot, ItemStack stack) {
        if (stack.func_190926_b()) return false;
        if (stack.func_77951_h()) {
            if (slot == -1) slot = this.func_70447_i();
            if (slot >= 0) {
                this.field_70462_a.set(slot, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
            if (this.field_70458_d != null && this.field_70458_d.field_71075_bZ.field_75098_d) {
                stack.func_190920_e(0);
                return true;
            }
            return false;
        }
        int before;
        do {
            before = stack.func_190916_E();
            if (slot == -1) stack.func_190920_e(this.storePartialItemStack(stack));
            else stack.func_190920_e(this.addResource(slot, stack));
        } while (!stack.func_190926_b() && stack.func_190916_E() < before);
        if (stack.func_190916_E() == before && this.field_70458_d != null && this.field_70458_d.field_71075_bZ.field_75098_d) {
            stack.func_190920_e(0);
            return true;
        }
        return stack.func_190916_E() < before;
    }

    private int storePartialItemStack(ItemStack itemStackIn) {
        int i = this.storeItemStack(itemStackIn);
        if (i == -1) i = this.func_70447_i();
        return i == -1 ? itemStackIn.func_190916_E() : this.addResource(i, itemStackIn);
    }

    private int addResource(int slot, ItemStack stack) {
        int count = stack.func_190916_E();
        ItemStack target = this.func_70301_a(slot);
        if (target.func_190926_b()) {
            target = stack.func_77946_l();
            target.func_190920_e(0);
            this.func_70299_a(slot, target);
        }
        int space = Math.min(target.func_77976_d(), this.func_70297_j_()) - target.func_190916_E();
        int moved = Math.min(count, space);
        if (moved <= 0) return count;
        target.func_190917_f(moved);
        return count - moved;
    }

    private NonNullList<ItemStack> listFor(int[] index) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (index[0] < list.size()) return list;
            index[0] -= list.size();
        }
        return null;
    }

    public ItemStack func_70298_a(int index, int count) {
        int[] i = {index};
        NonNullList<ItemStack> list = this.listFor(i);
        return list != null && !list.get(i[0]).func_190926_b() ? list.get(i[0]).func_77979_a(count) : ItemStack.field_190927_a;
    }

    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

    public ItemStack func_70304_b(int index) {
        int[] i = {index};
        NonNullList<ItemStack> list = this.listFor(i);
        if (list != null && !list.get(i[0]).func_190926_b()) {
            ItemStack stack = list.get(i[0]);
            list.set(i[0], ItemStack.field_190927_a);
            return stack;
        }
        return ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
        int[] i = {index};
        NonNullList<ItemStack> list = this.listFor(i);
        if (list != null) list.set(i[0], stack);
    }

    public NBTTagList func_70442_a(NBTTagList nbtTagListIn) {
        for (int i = 0; i < this.field_70462_a.size(); ++i) this.writeSlot(nbtTagListIn, i, this.field_70462_a.get(i));
        for (int i = 0; i < this.field_70460_b.size(); ++i) this.writeSlot(nbtTagListIn, i + 100, this.field_70460_b.get(i));
        for (int i = 0; i < this.field_184439_c.size(); ++i) this.writeSlot(nbtTagListIn, i + 150, this.field_184439_c.get(i));
        return nbtTagListIn;
    }

    private void writeSlot(NBTTagList list, int slot, ItemStack stack) {
        if (!stack.func_190926_b()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74774_a("Slot", (byte) slot);
            stack.func_77955_b(tag);
            list.func_74742_a(tag);
        }
    }

    public void func_70443_b(NBTTagList nbtTagListIn) {
        this.func_174888_l();
        for (int i = 0; i < nbtTagListIn.func_74745_c(); ++i) {
            NBTTagCompound tag = nbtTagListIn.func_150305_b(i);
            int j = tag.func_74771_c("Slot") & 255;
            ItemStack stack = new ItemStack(tag);
            if (stack.func_190926_b()) continue;
            if (j < this.field_70462_a.size()) this.field_70462_a.set(j, stack);
            else if (j >= 100 && j < this.field_70460_b.size() + 100) this.field_70460_b.set(j - 100, stack);
            else if (j >= 150 && j < this.field_184439_c.size() + 150) this.field_184439_c.set(j - 150, stack);
        }
    }

    public int func_70302_i_() { return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size(); }

    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (ItemStack stack : list) {
                if (!stack.func_190926_b()) return false;
            }
        }
        return true;
    }

    public ItemStack func_70301_a(int index) {
        int[] i = {index};
        NonNullList<ItemStack> list = this.listFor(i);
        return list == null ? ItemStack.field_190927_a : list.get(i[0]);
    }

    public String func_70005_c_() { return "container.inventory"; }

    public boolean func_145818_k_() { return false; }

    public ITextComponent func_145748_c_() { return new TextComponentTranslation(this.func_70005_c_(), new Object[0]); }

    public int func_70297_j_() { return 64; }

    public ItemStack func_70440_f(int slotIn) { return this.field_70460_b.get(slotIn); }

    /**
     * Empty in this stub, whereas the game counts each change to the inventory here.
     */
    public void func_70296_d() {
    }

    public void func_70437_b(ItemStack itemStackIn) { this.itemStack = itemStackIn; }

    public ItemStack func_70445_o() { return this.itemStack; }

    /**
     * Checks only that the owner is alive and ignores the player argument, whereas the game also
     * requires that player to be within a squared distance of 64 of the owner.
     */
    public boolean func_70300_a(EntityPlayer player) { return !this.field_70458_d.field_70128_L; }

    public boolean func_70431_c(ItemStack itemStackIn) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (ItemStack stack : list) {
                if (!stack.func_190926_b() && stack.func_77969_a(itemStackIn)) return true;
            }
        }
        return false;
    }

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
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) list.set(i, ItemStack.field_190927_a);
        }
    }
}
