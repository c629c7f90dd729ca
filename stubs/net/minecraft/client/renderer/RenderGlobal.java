// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

public class RenderGlobal {
    private final Minecraft mc;
    private WorldClient world;

    public RenderGlobal(Minecraft mcIn) {
        this.mc = mcIn;
    }

    public void func_174976_a(float partialTicks, int pass) {
    }

    public void func_180447_b(float partialTicks, int pass, double x, double y, double z) {
    }
}
