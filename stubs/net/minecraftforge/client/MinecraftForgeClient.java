// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client;

public class MinecraftForgeClient {
    /** Nothing renders, so this is always the first pass. */
    public static int getRenderPass() {
        return 0;
    }
}
