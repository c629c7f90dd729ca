// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

/** Draws nothing. */
public class RenderItem {
    private final TextureManager textureManager;

    public RenderItem(TextureManager p_i46552_1_) {
        this.textureManager = p_i46552_1_;
    }

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) {
    }

    public void func_175042_a(ItemStack stack, int x, int y) {
    }
}
