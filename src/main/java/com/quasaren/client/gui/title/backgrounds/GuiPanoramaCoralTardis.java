/*
 * Sideways-scrolling panorama background made from BG_CORAL_TARDIS_360, drawn twice as wide as it
 * is tall.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;

public class GuiPanoramaCoralTardis extends GuiPanorama
{
	public GuiPanoramaCoralTardis()
	{
		super(() -> DMTextures.BG_CORAL_TARDIS_360);
	}
}
