// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
    int func_110552_b();
}
