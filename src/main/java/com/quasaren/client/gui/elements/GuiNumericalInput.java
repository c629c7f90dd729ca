/*
 * Filters keystrokes before the inherited text field sees them, so typed text can hold only digits
 * and one leading minus. getValue and setValue convert between that text and an int.
 */
package com.quasaren.client.gui.elements;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

/**
 * Text field that only takes a whole number: digits, a leading minus sign and editing keys.
 */
public class GuiNumericalInput extends GuiTextField
{
	public GuiNumericalInput(int componentId, FontRenderer fontrendererObj, int x, int y, int width, int height)
	{
		super(componentId, fontrendererObj, x, y, width, height);
	}

	public void setValue(double value)
	{
		// Floors before the cast, so -2.5 becomes "-3" rather than "-2".
		this.func_146180_a(Integer.toString((int) Math.floor(value)));
	}

	public int getValue()
	{
		try
		{
			// Empty text, a lone minus, a number outside int range, or pasted non-numeric text
			// throws here and reads as 0.
			return Integer.parseInt(this.func_146179_b());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	@Override
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		// Control keys (copy, paste, arrows, backspace, delete, home, end) pass through.
		if (GuiScreen.func_175278_g(keyCode) || GuiScreen.func_175277_d(keyCode) || GuiScreen.func_175279_e(keyCode) || GuiScreen.func_175280_f(keyCode)
				|| keyCode == Keyboard.KEY_BACK || keyCode == Keyboard.KEY_DELETE || keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_RIGHT || keyCode == Keyboard.KEY_HOME || keyCode == Keyboard.KEY_END)
		{
			return super.func_146201_a(typedChar, keyCode);
		}
		if (Character.isDigit(typedChar))
		{
			return super.func_146201_a(typedChar, keyCode);
		}
		// A minus gets through only when func_146198_h() is 0 and the text does not already start
		// with one, so at most one leading minus can be typed.
		if (typedChar == '-' && this.func_146198_h() == 0 && !this.func_146179_b().startsWith("-"))
		{
			return super.func_146201_a(typedChar, keyCode);
		}
		// Every other character is swallowed and reported as not handled.
		return false;
	}
}
