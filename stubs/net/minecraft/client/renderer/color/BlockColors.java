// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.color;

public class BlockColors {
    public static BlockColors func_186723_a() {
        return new BlockColors();
    }
}
