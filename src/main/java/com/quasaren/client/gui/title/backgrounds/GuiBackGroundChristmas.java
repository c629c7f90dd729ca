/*
 * Still title-screen background that shows the Christmas Dalek picture, looked up through
 * GuiBackgroundImage on every frame.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;

/**
 * December background: the Christmas Dalek.
 */
public class GuiBackGroundChristmas extends GuiBackgroundImage
{
	public GuiBackGroundChristmas()
	{
		super(() -> DMTextures.BG_CHRISTMAS_DALEK);
	}
}
