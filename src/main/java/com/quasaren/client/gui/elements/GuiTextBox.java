/*
 * Passes false to func_146185_a in the constructor and paints its own two rectangles before the
 * inherited drawing runs. The colours come from public fields that callers may change at any time.
 */
package com.quasaren.client.gui.elements;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiTextField;

/**
 * Text field drawn with its own border and background colours instead of the vanilla frame.
 */
public class GuiTextBox extends GuiTextField
{
	public int borderColor = 0xFFA0A0A0;
	public int backgroundColor = 0xFF000000;
	/**
	 * These keep the width and height given to the constructor, and both rectangles are sized from
	 * them.
	 */
	private final int boxWidth;
	private final int boxHeight;

	public GuiTextBox(int componentId, FontRenderer fontrendererObj, int x, int y, int width, int height)
	{
		super(componentId, fontrendererObj, x, y, width, height);
		this.boxWidth = width;
		this.boxHeight = height;
		this.func_146185_a(false);
	}

	@Override
	public void func_146194_f()
	{
		if (this.func_146176_q())
		{
			// The border is drawn first, one pixel larger on every side, and the background over
			// it leaves a one-pixel ring. For example, a 200x20 box gets a 202x22 border. Both
			// rectangles are skipped when func_146176_q() is false, but the inherited drawing
			// still runs.
			Gui.func_73734_a(this.field_146209_f - 1, this.field_146210_g - 1, this.field_146209_f + this.boxWidth + 1, this.field_146210_g + this.boxHeight + 1, this.borderColor);
			Gui.func_73734_a(this.field_146209_f, this.field_146210_g, this.field_146209_f + this.boxWidth, this.field_146210_g + this.boxHeight, this.backgroundColor);
		}
		super.func_146194_f();
	}
}
