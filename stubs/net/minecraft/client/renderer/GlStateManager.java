// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

/** Every call does nothing: there is no drawing. */
public class GlStateManager {
    /**
     * In the game these methods change OpenGL state or the matrix stack; here nothing is kept, so
     * no caller setting can be read back.
     */
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179114_b(float angle, float x, float y, float z) {}
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179152_a(float x, float y, float z) {}
    public static void func_179139_a(double x, double y, double z) {}
    public static void func_179131_c(float r, float g, float b, float a) {}
    public static void func_179124_c(float r, float g, float b) {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
    public static void func_179084_k() {}
    public static void func_179147_l() {}
    public static void func_179108_z() {}
    public static void func_179091_B() {}
    public static void func_179118_c() {}
    public static void func_179141_d() {}
    public static void func_179097_i() {}
    public static void func_179126_j() {}
    public static void func_179129_p() {}
    public static void func_179089_o() {}
    public static void func_179098_w() {}
    public static void func_179090_x() {}
    public static void func_179106_n() {}
    public static void func_179112_b(int src, int dst) {}
    public static void func_179132_a(boolean flag) {}
    public static void func_179144_i(int texture) {}
    public static void func_187401_a(SourceFactor src, DestFactor dst) {}
    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {}
    public static void func_187408_a(Profile profile) {}

    public static enum Profile {
        PLAYER_SKIN;
    }

    /**
     * The game's enum has more blend factors, each holding its OpenGL constant; this one keeps
     * only two.
     */
    public static enum SourceFactor {
        ONE,
        SRC_ALPHA;
    }

    public static enum DestFactor {
        ONE,
        ZERO;
    }
}
