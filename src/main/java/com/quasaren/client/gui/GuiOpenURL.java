/*
 * Shows a confirmation with the site name and its address, and on Open hands the address to the
 * desktop browser. Either button then switches to the screen stored by setScreen. The parent is
 * set after construction, so callers chain setScreen onto the new screen before showing it. If
 * setScreen is never called, null is passed as the next screen.
 */
package com.quasaren.client.gui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Asks whether to open a web page in the system browser, then returns to the screen it was
 * opened from.
 */
public class GuiOpenURL extends GuiScreen
{
	private final String siteName;
	private final String url;
	private GuiScreen parent;

	public GuiOpenURL(String siteName, String url)
	{
		this.siteName = siteName;
		this.url = url;
	}

	/**
	 * Returns this screen so the call can be chained onto the constructor.
	 */
	public GuiOpenURL setScreen(GuiScreen parent)
	{
		this.parent = parent;
		return this;
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		// The buttons sit side by side below the middle, with Open ending 2 pixels left of centre
		// and Cancel starting 2 to the right. For example, on a width of 400 they start at x 98
		// and x 202.
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 102, this.field_146295_m / 2 + 10, 100, 20, "Open"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 10, 100, 20, "Cancel"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "Open " + this.siteName + "?", this.field_146294_l / 2, this.field_146295_m / 2 - 30, 0xFFFFFF);
		this.func_73732_a(this.field_146289_q, this.url, this.field_146294_l / 2, this.field_146295_m / 2 - 16, 0xA0A0A0);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == 0)
		{
			try
			{
				// A malformed address throws from the URI constructor, and a desktop without
				// browse support throws from getDesktop or browse. Both are only printed, and the
				// screen still switches back below.
				Desktop.getDesktop().browse(new URI(this.url));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		// Runs for every button id, so Cancel and Open both end here.
		this.field_146297_k.func_147108_a(this.parent);
	}
}
