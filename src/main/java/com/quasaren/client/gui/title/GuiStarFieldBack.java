package com.quasaren.client.gui.title;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

/**
 * Screen with stars flying out from the centre. A new star is added every tick; each star removes
 * itself from starList once it has left the screen.
 */
public class GuiStarFieldBack extends GuiScreen
{
	public List<Star> starList = new ArrayList<Star>();

	/**
	 * More stars than this are not added, in case stars stop being drawn and never leave.
	 */
	public static final int MAX_STARS = 400;

	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		if (this.starList.size() < MAX_STARS)
		{
			this.starList.add(new Star());
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// A copy is walked because Star.render removes finished stars from starList.
		for (Star star : new ArrayList<Star>(this.starList))
		{
			star.render(this);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
