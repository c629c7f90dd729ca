// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74518_a() {
    }

    public static void func_74520_c() {
    }
}
