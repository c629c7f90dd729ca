// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {

    public void func_192838_a(ItemStack p_192838_1_, float partialTicks) {
    }
}
