// Plain stand-in for the host (game): not the real code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
    public boolean field_75180_g;
    private final EntityPlayer player;

    public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer playerIn) {
        this.field_75180_g = localWorld;
        this.player = playerIn;
        // These plain slots take any item; the game's armor slots take only fitting armor.
        for (int k = 0; k < 4; ++k) this.func_75146_a(new Slot(playerInventory, 36 + (3 - k), 8, 8 + k * 18));
        for (int l = 0; l < 3; ++l) {
            for (int j1 = 0; j1 < 9; ++j1) this.func_75146_a(new Slot(playerInventory, j1 + (l + 1) * 9, 8 + j1 * 18, 84 + l * 18));
        }
        for (int i1 = 0; i1 < 9; ++i1) this.func_75146_a(new Slot(playerInventory, i1, 8 + i1 * 18, 142));
        this.func_75146_a(new Slot(playerInventory, 40, 77, 62));
    }

    public boolean func_75145_c(EntityPlayer playerIn) { return true; }
}
