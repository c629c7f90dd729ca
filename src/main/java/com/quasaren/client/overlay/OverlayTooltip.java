package com.quasaren.client.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Text shown under the crosshair for the block being looked at. Whoever sets tooltip sets it
 * again each frame; it is cleared every tick, so it disappears once nothing sets it.
 */
public class OverlayTooltip implements IOverlay
{
	public String tooltip = null;

	@Override
	public int depthLevel()
	{
		return 0;
	}

	@Override
	public void render(ScaledResolution scale, Minecraft mc, EntityPlayer player, FontRenderer font)
	{
		if (this.tooltip == null || this.tooltip.isEmpty() || font == null || mc.field_71462_r != null)
		{
			return;
		}
		int x = scale.func_78326_a() / 2 - font.func_78256_a(this.tooltip) / 2;
		int y = scale.func_78328_b() / 2 + 10;
		font.func_175063_a(this.tooltip, x, y, 0xFFFFFFFF);
	}

	@Override
	public void update()
	{
		this.tooltip = null;
	}
}
