// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common;

public class ForgeModContainer {
    public static boolean disableStairSlabCulling = false;
}
