// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;

public class EntityRenderer {
    private final Minecraft mc;
    private final IResourceManager resourceManager;

    public EntityRenderer(Minecraft mcIn, IResourceManager resourceManagerIn) {
        this.mc = mcIn;
        this.resourceManager = resourceManagerIn;
    }

    public void func_175072_h() {
    }

    public void func_180436_i() {
    }
}
