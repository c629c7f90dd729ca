/*
 * Still title-screen background that scales LUX_RENDER to cover the screen and draws the flat logo
 * over it.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;

public class GuiBackgroundLux extends GuiBackgroundImage
{
	public GuiBackgroundLux()
	{
		super(() -> DMTextures.LUX_RENDER);
	}
}
