package com.quasaren.client.render.gui.planets;

import com.quasaren.client.gui.GuiTardisInterface;

/**
 * Draws a planet as a small turning globe in the TARDIS screen.
 */
public interface IRenderPlanet
{
	/**
	 * Draws the globe at the current matrix; sx and sy are the screen position it is drawn at.
	 */
	void render(GuiTardisInterface gui, int sx, int sy);

	/**
	 * Advances the turn by one step, once per screen update.
	 */
	void update();
}
