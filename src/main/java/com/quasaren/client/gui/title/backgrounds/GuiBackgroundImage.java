package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;
import com.quasaren.utils.Graphics;

import java.util.function.Supplier;

/**
 * A still 856x482 picture scaled to cover the screen, with the flat logo drawn over it.
 */
public class GuiBackgroundImage implements IGuiBackground
{
	private final Supplier<DMTextures.ResourceData> image;

	/**
	 * The picture is looked up on every frame, so textures reloaded after construction are used.
	 */
	public GuiBackgroundImage(Supplier<DMTextures.ResourceData> image)
	{
		this.image = image;
	}

	@Override public void setupGui() { }

	@Override public void initGui() { }

	@Override
	public void render(int width, int height, int mouseX, int mouseY, double renderTick)
	{
		DMTextures.ResourceData data = this.image.get();
		if (data != null)
		{
			drawCover(data, width, height, 0, 0, 1.0F);
		}
		if (DMTextures.DM_LOGO_FLAT != null)
		{
			Graphics.draw(DMTextures.DM_LOGO_FLAT.getResourceLocation(), width / 2 - 178, height / 2 - 104, 146.28572f, 87.71429f, 1);
		}
	}

	/**
	 * Draws the picture scaled by the larger of the two ratios, so it fills the screen, centred
	 * and shifted by (shiftX, shiftY) and enlarged by zoom.
	 */
	public static void drawCover(DMTextures.ResourceData data, int width, int height, float shiftX, float shiftY, float zoom)
	{
		float rate = Math.max(width / 856f, height / 482f) * zoom;
		float tWidth = 856f * rate;
		float tHeight = 482f * rate;
		Graphics.draw(data.getResourceLocation(), width / 2 - tWidth / 2 + shiftX, height / 2 - tHeight / 2 + shiftY, tWidth, tHeight, 0);
	}

	@Override public void update(int width, int height, int mouseX, int mouseY) { }

	@Override public void guiClosed() { }

	@Override
	public boolean hideTitleLogo() { return true; }
}
