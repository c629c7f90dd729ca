// Plain stand-in for the host (game): not the real code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.<ItemStack>func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    public int field_75152_c;
    protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slotIn);
        this.field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    public void func_82847_b(IContainerListener listener) { this.field_75149_d.remove(listener); }

    public void func_75142_b() {
        for (int i = 0; i < this.field_75151_b.size(); ++i) {
            ItemStack current = this.field_75151_b.get(i).func_75211_c();
            ItemStack known = this.field_75153_a.get(i);
            if (!ItemStack.func_77989_b(known, current)) {
                known = current.func_190926_b() ? ItemStack.field_190927_a : current.func_77946_l();
                this.field_75153_a.set(i, known);
                for (IContainerListener listener : this.field_75149_d) listener.func_71111_a(this, i, known);
            }
        }
    }

    public boolean func_75140_a(EntityPlayer playerIn, int id) { return false; }

    public Slot func_75139_a(int slotId) { return this.field_75151_b.get(slotId); }

    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    public boolean func_94530_a(ItemStack stack, Slot slotIn) { return true; }

    public void func_75134_a(EntityPlayer playerIn) {
        InventoryPlayer inventory = playerIn.field_71071_by;
        if (!inventory.func_70445_o().func_190926_b()) {
            playerIn.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
    }

    public void func_75130_a(IInventory inventoryIn) { this.func_75142_b(); }

    public void func_75141_a(int slotID, ItemStack stack) { this.func_75139_a(slotID).func_75215_d(stack); }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        int i = reverseDirection ? endIndex - 1 : startIndex;
        if (stack.func_77985_e()) {
            while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = this.field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                // Metadata must match here even for items without subtypes, unlike the game, which
                // compares metadata only when the item has subtypes.
                if (!itemstack.func_190926_b() && itemstack.func_77973_b() == stack.func_77973_b() && stack.func_77960_j() == itemstack.func_77960_j() && ItemStack.func_77970_a(stack, itemstack)) {
                    int j = itemstack.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_178170_b(itemstack), stack.func_77976_d());
                    if (j <= max) {
                        stack.func_190920_e(0);
                        itemstack.func_190920_e(j);
                        slot.func_75218_e();
                        moved = true;
                    } else if (itemstack.func_190916_E() < max) {
                        stack.func_190918_g(max - itemstack.func_190916_E());
                        itemstack.func_190920_e(max);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = this.field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    if (stack.func_190916_E() > slot.func_178170_b(stack)) slot.func_75215_d(stack.func_77979_a(slot.func_178170_b(stack)));
                    else slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return moved;
    }
}
