// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.client;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    /** No other mods (and no OptiFine) run here. */
    public boolean hasOptifine() {
        return false;
    }
}
