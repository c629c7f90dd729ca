// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.storage;

public class WorldInfo {
}
