package com.quasaren.client.gui.elements.title;

import com.quasaren.client.gui.elements.ButtonAction;
import com.quasaren.client.init.DMTextures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

/**
 * Round icon entry of the title screen carousel: an icon from gui/title/icons/, a name shown under
 * the focused entry, an optional comment and an action run when the focused entry is clicked.
 */
public class GuiIconButton
{
	public final String icon;
	public final String name;
	public String comment = "";
	public ButtonAction action;
	public boolean isFocused;
	public boolean isActive = true;
	private float opacity = 1.0F;
	private final ResourceLocation iconTexture;

	/**
	 * Mouse button state seen at the last onClick, so a held button counts as one click.
	 */
	private boolean wasDown = true;

	public GuiIconButton(String icon, String name, ButtonAction action)
	{
		this.icon = icon;
		this.name = name;
		this.action = action;
		this.iconTexture = new ResourceLocation("thedalekmod", "gui/title/icons/" + icon + ".png");
	}

	public GuiIconButton setComment(String comment)
	{
		this.comment = comment;
		return this;
	}

	public GuiIconButton setAction(ButtonAction action)
	{
		this.action = action;
		return this;
	}

	public GuiIconButton setActive(boolean active)
	{
		this.isActive = active;
		return this;
	}

	public void setOpacity(float opacity)
	{
		this.opacity = opacity;
	}

	public void render(GuiScreen screen, int x, int y, int width, int height)
	{
		Minecraft mc = Minecraft.func_71410_x();
		GlStateManager.func_179147_l();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, this.opacity);
		DMTextures.ResourceData back = this.isFocused ? DMTextures.buttonBack_hover : DMTextures.buttonBack;
		if (back != null)
		{
			mc.func_110434_K().func_110577_a(back.getResourceLocation());
			Gui.func_146110_a(x, y, 0, 0, width, height, width, height);
		}
		mc.func_110434_K().func_110577_a(this.iconTexture);
		Gui.func_146110_a(x + width / 8, y + height / 8, 0, 0, width * 3 / 4, height * 3 / 4, width * 3 / 4, height * 3 / 4);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

		if (this.isFocused)
		{
			screen.func_73732_a(mc.field_71466_p, this.name, x + width / 2, y + height + 4, this.isActive ? 0xFFFFFF : 0x888888);
			if (this.comment != null && !this.comment.isEmpty())
			{
				screen.func_73732_a(mc.field_71466_p, this.comment, x + width / 2, y + height + 16, 0xAAAAAA);
			}
		}
	}

	/**
	 * True once per press of the left mouse button inside the given area.
	 */
	public boolean onClick(int x, int y, int width, int height, GuiScreen screen)
	{
		Minecraft mc = Minecraft.func_71410_x();
		boolean down = Mouse.isButtonDown(0);
		boolean pressed = down && !this.wasDown;
		this.wasDown = down;
		if (!pressed || mc.field_71443_c <= 0 || mc.field_71440_d <= 0)
		{
			return false;
		}
		int mouseX = Mouse.getX() * screen.field_146294_l / mc.field_71443_c;
		int mouseY = screen.field_146295_m - Mouse.getY() * screen.field_146295_m / mc.field_71440_d - 1;
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
