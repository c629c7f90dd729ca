// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.event;

/** A lifecycle event handed to a mod's @Mod.EventHandler methods. */
public class FMLEvent {
    public String description() {
        return getClass().getSimpleName();
    }
}
