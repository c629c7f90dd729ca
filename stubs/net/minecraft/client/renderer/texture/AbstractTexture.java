// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture implements ITextureObject {
    protected int field_110553_a = -1;

    @Override
    public int func_110552_b() {
        return this.field_110553_a;
    }
}
