/*
 * Still title-screen background that scales BG_CYBERMEN to cover the screen and draws the flat
 * logo over it.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;

public class GuiBackgroundCybermen extends GuiBackgroundImage
{
	public GuiBackgroundCybermen()
	{
		super(() -> DMTextures.BG_CYBERMEN);
	}
}
