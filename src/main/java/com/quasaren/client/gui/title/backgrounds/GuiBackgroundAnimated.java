package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;

/**
 * The hub picture with a slow zoom in and out and a gentle drift.
 */
public class GuiBackgroundAnimated extends GuiBackgroundImage
{
	private int ticks = 0;

	public GuiBackgroundAnimated()
	{
		super(() -> DMTextures.BG_DMU_HUB_SPAWN);
	}

	@Override
	public void render(int width, int height, int mouseX, int mouseY, double renderTick)
	{
		if (DMTextures.BG_DMU_HUB_SPAWN == null)
		{
			return;
		}
		// One zoom cycle takes 600 ticks (30 s): from 1.05 to 1.15 and back.
		double phase = (this.ticks + renderTick) / 600.0 * Math.PI * 2;
		float zoom = 1.1F + (float) Math.sin(phase) * 0.05F;
		float drift = (float) Math.cos(phase) * 12.0F;
		drawCover(DMTextures.BG_DMU_HUB_SPAWN, width, height, drift, 0, zoom);
	}

	@Override
	public void update(int width, int height, int mouseX, int mouseY)
	{
		this.ticks = (this.ticks + 1) % 600;
	}

	@Override
	public boolean hideTitleLogo() { return false; }
}
