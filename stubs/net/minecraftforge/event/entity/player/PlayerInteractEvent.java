// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.event.entity.player;

public class PlayerInteractEvent {
}
