// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    /**
     * Exact Math.sin; the game reads a precomputed table, so its results differ slightly.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int func_76141_d(float v) { int i = (int) v; return v < i ? i - 1 : i; }
    public static int func_76128_c(double v) { int i = (int) v; return v < i ? i - 1 : i; }
    public static long func_76124_d(double v) { long i = (long) v; return v < i ? i - 1L : i; }
    public static int func_76123_f(float v) { int i = (int) v; return v > i ? i + 1 : i; }
    public static int func_76143_f(double v) { int i = (int) v; return v > i ? i + 1 : i; }
    public static float func_76135_e(float v) { return v >= 0.0F ? v : -v; }
    public static int func_76130_a(int v) { return v >= 0 ? v : -v; }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : (v > max ? max : v); }
    public static double func_151238_b(double lo, double hi, double f) { return f < 0 ? lo : (f > 1 ? hi : lo + (hi - lo) * f); }
    public static float func_76142_g(float v) {
        v = v % 360.0F;
        if (v >= 180.0F) v -= 360.0F;
        if (v < -180.0F) v += 360.0F;
        return v;
    }
    /**
     * Exact Math.atan2, while the game uses a faster table-based approximation.
     */
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static int func_76136_a(Random r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }
    public static float func_151240_a(Random r, float min, float max) { return min >= max ? min : r.nextFloat() * (max - min) + min; }
    public static double func_82716_a(Random r, double min, double max) { return min >= max ? min : r.nextDouble() * (max - min) + min; }
    public static float func_188207_b(float v) { return func_76142_g(v); }
    public static int func_180183_b(float r, float g, float b) { return func_180181_b(func_76141_d(r * 255.0F), func_76141_d(g * 255.0F), func_76141_d(b * 255.0F)); }
    public static int func_180181_b(int r, int g, int b) { return (r << 8 | g) << 8 | b; }
    public static double func_76132_a(double a, double b) { return Math.abs(a) > Math.abs(b) ? Math.abs(a) : Math.abs(b); }

    public static int func_181758_c(float hue, float saturation, float value) {
        int i = (int) (hue * 6.0F) % 6;
        float f = hue * 6.0F - (float) i;
        float f1 = value * (1.0F - saturation);
        float f2 = value * (1.0F - f * saturation);
        float f3 = value * (1.0F - (1.0F - f) * saturation);
        float r, g, b;
        switch (i) {
            case 0: r = value; g = f3; b = f1; break;
            case 1: r = f2; g = value; b = f1; break;
            case 2: r = f1; g = value; b = f3; break;
            case 3: r = f1; g = f2; b = value; break;
            case 4: r = f3; g = f1; b = value; break;
            // Catches index 5 and any other, such as from some negative hues; the game throws for
            // indexes outside 0 to 5.
            default: r = value; g = f1; b = f2; break;
        }
        return func_76125_a((int) (r * 255.0F), 0, 255) << 16 | func_76125_a((int) (g * 255.0F), 0, 255) << 8 | func_76125_a((int) (b * 255.0F), 0, 255);
    }
}
