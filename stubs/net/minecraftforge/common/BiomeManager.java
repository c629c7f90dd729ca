// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common;

public class BiomeManager {
    public static class BiomeEntry {
    }
    public enum BiomeType {
    }
}
