// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client.event;

public class ModelBakeEvent {
}
