// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    private final GuiScreen lastScreen;
    private final GameSettings settings;

    public GuiOptions(GuiScreen parentScreenIn, GameSettings gameSettingsIn) {
        this.lastScreen = parentScreenIn;
        this.settings = gameSettingsIn;
    }
}
