// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

/** A button that keeps a checked state. */
public class GuiCheckBox extends GuiButton {
    private boolean isChecked;

    public GuiCheckBox(int id, int xPos, int yPos, String displayString, boolean isChecked) {
        super(id, xPos, yPos, 13, 11, displayString);
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
