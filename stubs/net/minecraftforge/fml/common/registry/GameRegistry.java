// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.registry;

public class GameRegistry {
}
