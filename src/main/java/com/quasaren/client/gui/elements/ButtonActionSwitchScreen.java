/*
 * Holds one screen, set at construction, and passes that same instance to the Minecraft client on
 * every click, so a button can open a fixed screen.
 */
package com.quasaren.client.gui.elements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Opens the given screen when clicked.
 */
public class ButtonActionSwitchScreen implements ButtonAction
{
	private final GuiScreen screen;

	public ButtonActionSwitchScreen(GuiScreen screen)
	{
		this.screen = screen;
	}

	public GuiScreen getScreen()
	{
		return screen;
	}

	@Override
	public void onClick()
	{
		Minecraft.func_71410_x().func_147108_a(this.screen);
	}
}
