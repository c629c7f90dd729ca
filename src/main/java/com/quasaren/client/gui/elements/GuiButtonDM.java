/*
 * Extends the vanilla button so that a successful press can also run a ButtonAction. The action
 * can be replaced through setAction, which returns the button so calls can be chained.
 */
package com.quasaren.client.gui.elements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * Vanilla button that can also run a ButtonAction when it is pressed.
 */
public class GuiButtonDM extends GuiButton
{
	protected ButtonAction action;

	public GuiButtonDM(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText, ButtonAction action)
	{
		super(buttonId, x, y, widthIn, heightIn, buttonText);
		this.action = action;
	}

	public GuiButtonDM setAction(ButtonAction action)
	{
		this.action = action;
		return this;
	}

	public ButtonAction getAction()
	{
		return action;
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		// The superclass check decides whether the press counts. The action runs only when it
		// does, a null action is skipped, and the press result is returned unchanged either way.
		boolean pressed = super.func_146116_c(mc, mouseX, mouseY);
		if (pressed && this.action != null)
		{
			this.action.onClick();
		}
		return pressed;
	}
}
