package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;
import com.quasaren.utils.Graphics;

import java.util.function.Supplier;

/**
 * A 360-degree picture that scrolls sideways without end: two copies side by side, moved left a
 * little every tick.
 */
public class GuiPanorama implements IGuiBackground
{
	private final Supplier<DMTextures.ResourceData> image;
	private float scroll = 0;
	private float prevScroll = 0;

	public GuiPanorama(Supplier<DMTextures.ResourceData> image)
	{
		this.image = image;
	}

	@Override public void setupGui() { }

	@Override public void initGui() { }

	@Override
	public void render(int width, int height, int mouseX, int mouseY, double renderTick)
	{
		DMTextures.ResourceData data = this.image.get();
		if (data == null)
		{
			return;
		}
		// The picture is twice as wide as it is tall; it is scaled to the screen height.
		float tHeight = height;
		float tWidth = tHeight * 2;
		float offset = (float) (this.prevScroll + (this.scroll - this.prevScroll) * renderTick) % tWidth;
		for (float x = -offset; x < width; x += tWidth)
		{
			Graphics.draw(data.getResourceLocation(), x, 0, tWidth, tHeight, 0);
		}
	}

	@Override
	public void update(int width, int height, int mouseX, int mouseY)
	{
		this.prevScroll = this.scroll;
		this.scroll += 0.5F;
		// Kept small so the float does not lose precision over a long session.
		if (this.scroll > 100000F)
		{
			this.scroll -= 100000F;
			this.prevScroll -= 100000F;
		}
	}

	@Override public void guiClosed() { }

	@Override
	public boolean hideTitleLogo() { return false; }
}
