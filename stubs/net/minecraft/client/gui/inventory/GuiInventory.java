// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class GuiInventory extends GuiScreen {
    private final EntityPlayer player;

    public GuiInventory(EntityPlayer player) {
        this.player = player;
    }
}
