// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui;

public class GuiCreateWorld extends GuiScreen {
    protected final GuiScreen parentScreen;

    public GuiCreateWorld(GuiScreen parentScreenIn) {
        this.parentScreen = parentScreenIn;
    }
}
