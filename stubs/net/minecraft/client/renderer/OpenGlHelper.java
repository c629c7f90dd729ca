// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

/** No OpenGL: the light-map coordinates are kept, nothing else happens. */
public class OpenGlHelper {
    public static int field_77476_b = 33985;
    public static float lastBrightnessX = 0.0F;
    public static float lastBrightnessY = 0.0F;

    public static void func_77475_a(int target, float x, float y) {
        if (target == field_77476_b) {
            lastBrightnessX = x;
            lastBrightnessY = y;
        }
    }

    public static void func_148821_a(int sFactorRGB, int dFactorRGB, int sfactorAlpha, int dfactorAlpha) {
    }

    public static boolean func_148822_b() {
        return false;
    }
}
