package com.quasaren.client.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A HUD element drawn over the game every frame and updated every client tick.
 */
public interface IOverlay
{
	/**
	 * Depth at which the overlay is drawn; 0 is the HUD level.
	 */
	int depthLevel();

	void render(ScaledResolution scale, Minecraft mc, EntityPlayer player, FontRenderer font);

	void update();
}
