/*
 * Shows a title and a hint over a full-screen background when that texture is loaded. Server List
 * opens the multiplayer list, and Back returns to the screen this page was opened from. That
 * screen is also handed to the multiplayer list as its parent.
 */
package com.quasaren.client.gui;

import com.quasaren.client.init.DMTextures;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;

/**
 * Landing page for the mod's servers: tells the player where to find them and leads on to the
 * multiplayer server list.
 */
public class GuiDMUHubWorld extends GuiScreen
{
	private final GuiScreen parent;

	public GuiDMUHubWorld(GuiScreen parent)
	{
		this.parent = parent;
	}

	@Override
	public void func_73866_w_()
	{
		// Cleared before adding, so running this setup again does not stack duplicate buttons.
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 102, this.field_146295_m / 2 + 30, 100, 20, "Server List"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 30, 100, 20, "Back"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		// Without the texture, only what func_146276_q_ drew sits behind the text.
		if (DMTextures.BG_DMU_HUB_SPAWN != null)
		{
			this.field_146297_k.func_110434_K().func_110577_a(DMTextures.BG_DMU_HUB_SPAWN.getResourceLocation());
			func_146110_a(0, 0, 0, 0, this.field_146294_l, this.field_146295_m, this.field_146294_l, this.field_146295_m);
		}
		this.func_73732_a(this.field_146289_q, "Dalek Mod Servers", this.field_146294_l / 2, this.field_146295_m / 2 - 40, 0xFFFFFF);
		this.func_73732_a(this.field_146289_q, "Add a Dalek Mod server in the server list to play together.", this.field_146294_l / 2, this.field_146295_m / 2 - 20, 0xDDDDDD);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == 0)
		{
			this.field_146297_k.func_147108_a(new GuiMultiplayer(this.parent));
		}
		if (button.field_146127_k == 1)
		{
			this.field_146297_k.func_147108_a(this.parent);
		}
	}
}
