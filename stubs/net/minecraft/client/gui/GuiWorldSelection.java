// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui;

public class GuiWorldSelection extends GuiScreen {
    protected final GuiScreen parentScreen;

    public GuiWorldSelection(GuiScreen parentScreenIn) {
        this.parentScreen = parentScreenIn;
    }
}
