package com.quasaren.client.gui.title.backgrounds;

/**
 * Background of the title screen. setupGui runs once when a title screen picks it, initGui on
 * every (re)layout, render every frame and update every tick.
 */
public interface IGuiBackground
{
	void setupGui();

	void initGui();

	void render(int width, int height, int mouseX, int mouseY, double renderTick);

	void update(int width, int height, int mouseX, int mouseY);

	void guiClosed();

	/**
	 * True when the background draws its own logo, so the title screen leaves its logo out.
	 */
	boolean hideTitleLogo();

	/**
	 * True when the background plays its own sounds, so the title screen plays no music.
	 */
	default boolean hasOwnMusic()
	{
		return false;
	}
}
