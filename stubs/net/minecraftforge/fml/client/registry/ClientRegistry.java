// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.client.registry;

public class ClientRegistry {
}
