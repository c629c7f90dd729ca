// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;

/** The loaded-mods screen (nothing is drawn); it remembers the screen it was opened from. */
public class GuiModList extends GuiScreen {
    private final GuiScreen mainMenu;

    public GuiModList(GuiScreen mainMenu) {
        this.mainMenu = mainMenu;
    }
}
