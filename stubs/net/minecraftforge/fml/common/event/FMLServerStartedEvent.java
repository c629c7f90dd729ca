// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.event;

public class FMLServerStartedEvent extends FMLEvent {
    public FMLServerStartedEvent() {
    }
}
