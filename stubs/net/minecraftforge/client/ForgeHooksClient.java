// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client;

public class ForgeHooksClient {
    /** Stencil bits of the (absent) window; callers set it through reflection. */
    static int stencilBits = 0;
}
