// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.client.config;

public class GuiCheckBox {
}
