// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/** Draws nothing. */
public class ItemRenderer {
    private final Minecraft mc;

    public ItemRenderer(Minecraft mcIn) {
        this.mc = mcIn;
    }

    public void func_178099_a(EntityLivingBase entitylivingbaseIn, ItemStack heldStack, ItemCameraTransforms.TransformType transform) {
    }
}
