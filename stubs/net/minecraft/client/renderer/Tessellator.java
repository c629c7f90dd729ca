// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator(2097152);
    private final BufferBuilder buffer;

    public Tessellator(int bufferSize) {
        this.buffer = new BufferBuilder(bufferSize);
    }

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    /**
     * Only finishes the buffer; the game then also uploads and draws it.
     */
    public void func_78381_a() {
        this.buffer.func_178977_d();
    }

    public BufferBuilder func_178180_c() {
        return this.buffer;
    }
}
