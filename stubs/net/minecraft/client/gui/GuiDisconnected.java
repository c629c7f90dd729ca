// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

public class GuiDisconnected extends GuiScreen {
    private final String reason;
    private final ITextComponent message;
    private final GuiScreen parentScreen;

    public GuiDisconnected(GuiScreen screen, String reasonLocalizationKey, ITextComponent chatComp) {
        this.parentScreen = screen;
        this.reason = reasonLocalizationKey;
        this.message = chatComp;
    }
}
