/*
 * Shows the advent logo, the door number and a greeting that fades in, timed by a counter that
 * func_73876_c advances each tick. Close clears the screen.
 */
package com.quasaren.client.gui;

import com.quasaren.client.init.DMTextures;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Shown when the server lets an advent calendar door be opened.
 */
public class GuiOpenPresent extends GuiScreen
{
	private final int doorID;
	private int ticks = 0;

	public GuiOpenPresent(int doorID)
	{
		this.doorID = doorID;
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 50, this.field_146295_m / 2 + 40, 100, 20, "Close"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		if (DMTextures.ADVENT_LOGO != null)
		{
			this.field_146297_k.func_110434_K().func_110577_a(DMTextures.ADVENT_LOGO.getResourceLocation());
			// The logo is drawn 128 by 32, centred horizontally and 90 pixels above the middle,
			// only when its texture exists.
			func_146110_a(this.field_146294_l / 2 - 64, this.field_146295_m / 2 - 90, 0, 0, 128, 32, 128, 32);
		}
		this.func_73732_a(this.field_146289_q, "Door " + this.doorID, this.field_146294_l / 2, this.field_146295_m / 2 - 40, 0xFFFFFF);
		// The line fades in over the first second.
		int alpha = Math.min(255, 4 + this.ticks * 12);
		// Alpha starts at 4 and grows by 12 a tick until capped at 255. Tick 10 gives 124, and
		// tick 21 would give 256, capped to 255. The alpha is shifted into the top byte of the
		// ARGB colour.
		this.func_73732_a(this.field_146289_q, "Merry Christmas! Come back tomorrow for the next door.", this.field_146294_l / 2, this.field_146295_m / 2 - 20, (alpha << 24) | 0xFFDD55);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73876_c()
	{
		this.ticks++;
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == 0)
		{
			this.field_146297_k.func_147108_a(null);
		}
	}
}
