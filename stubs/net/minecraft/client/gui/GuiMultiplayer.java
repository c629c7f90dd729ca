// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen {
    protected final GuiScreen parentScreen;

    public GuiMultiplayer(GuiScreen parentScreenIn) {
        this.parentScreen = parentScreenIn;
    }
}
