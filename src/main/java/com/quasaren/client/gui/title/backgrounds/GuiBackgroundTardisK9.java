/*
 * Still title-screen background that scales BG_K9_TARDIS to cover the screen and draws the flat
 * logo over it.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;

public class GuiBackgroundTardisK9 extends GuiBackgroundImage
{
	public GuiBackgroundTardisK9()
	{
		super(() -> DMTextures.BG_K9_TARDIS);
	}
}
