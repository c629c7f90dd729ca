// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Counts the vertices it is given and keeps them nowhere: nothing is drawn. */
public class BufferBuilder {
    private int vertexCount;
    private int drawMode;
    private VertexFormat vertexFormat;
    private boolean isDrawing;

    public BufferBuilder(int bufferSizeIn) {
    }

    public void func_181668_a(int glMode, VertexFormat format) {
        if (this.isDrawing) {
            throw new IllegalStateException("Already building!");
        }
        this.isDrawing = true;
        this.vertexCount = 0;
        this.drawMode = glMode;
        this.vertexFormat = format;
    }

    public void func_178977_d() {
        if (!this.isDrawing) {
            throw new IllegalStateException("Not building!");
        }
        this.isDrawing = false;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public BufferBuilder func_181669_b(int red, int green, int blue, int alpha) {
        return this;
    }

    public void func_181675_d() {
        ++this.vertexCount;
    }

    public BufferBuilder.State func_181672_a() {
        // Snapshots no vertices; the game's state holds the buffer's data.
        return new BufferBuilder.State(new int[0], this.vertexFormat);
    }

    public void func_178993_a(BufferBuilder.State state) {
        // Restores only the format; the game also puts back the saved vertex data and count.
        this.vertexFormat = state.func_179016_d();
    }

    public class State {
        private final int[] stateRawBuffer;
        private final VertexFormat stateVertexFormat;

        public State(int[] buffer, VertexFormat format) {
            this.stateRawBuffer = buffer;
            this.stateVertexFormat = format;
        }

        public VertexFormat func_179016_d() {
            return this.stateVertexFormat;
        }
    }
}
