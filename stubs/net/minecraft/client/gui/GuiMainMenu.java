// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
}
