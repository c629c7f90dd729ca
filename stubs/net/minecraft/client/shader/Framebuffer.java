// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.shader;

public class Framebuffer {
    public int field_147621_c;
    public int field_147618_d;

    public Framebuffer(int width, int height, boolean useDepthIn) {
        this.func_147613_a(width, height);
    }

    public void func_147613_a(int width, int height) {
        this.field_147621_c = width;
        this.field_147618_d = height;
    }
}
