// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/** No network: the screen only keeps where it would connect to. */
public class GuiConnecting extends GuiScreen {
    private final GuiScreen previousGuiScreen;
    private final ServerData serverData;

    public GuiConnecting(GuiScreen parent, Minecraft mcIn, ServerData serverDataIn) {
        this.previousGuiScreen = parent;
        this.serverData = serverDataIn;
    }
}
