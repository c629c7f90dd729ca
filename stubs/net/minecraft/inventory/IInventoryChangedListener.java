// Plain stand-in for the host (game): not the real code.
package net.minecraft.inventory;

public interface IInventoryChangedListener {
    void func_76316_a(IInventory invBasic);
}
