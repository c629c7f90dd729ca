// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.event.world;

public class WorldEvent {
}
