/*
 * Sideways-scrolling panorama background made from BG_CLASSIC_TARDIS_360, drawn twice as wide as
 * it is tall.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;

public class GuiPanoramaTardis extends GuiPanorama
{
	public GuiPanoramaTardis()
	{
		super(() -> DMTextures.BG_CLASSIC_TARDIS_360);
	}
}
