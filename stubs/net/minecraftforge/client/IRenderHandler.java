// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

/** Draws a dimension's sky or clouds (nothing draws here). */
public abstract class IRenderHandler {
    public abstract void render(float partialTicks, WorldClient world, Minecraft mc);
}
