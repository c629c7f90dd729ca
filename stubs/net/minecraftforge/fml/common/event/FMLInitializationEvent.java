// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {
    public FMLInitializationEvent() {
    }
}
