/*
 * Image-only button that draws a region of the shared mod button texture, chosen by offsetX and
 * offsetY. The hovered variant is read one button-height further down. A click is detected by the
 * vanilla press test and, when one is set, runs an attached ButtonAction. The hover flag is
 * written while drawing and reported back as the button's mouse-over state.
 */
package com.quasaren.client.gui.elements;

import com.quasaren.client.init.DMTextures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiButtonImage extends GuiButtonDM
{
	private final ResourceLocation texture = DMTextures.guiDMButtons.getResourceLocation();
	private String toolTip;
	private int offsetX;
	private int offsetY;
	private boolean renderText;

	/**
	 * Optional, so a button without one behaves like a plain vanilla button.
	 */
	ButtonAction buttonAction;

	/**
	 * Set only in the draw method, so it reflects the last rendered frame.
	 */
	boolean isHovered;

	public int getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	public int getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	public boolean isRenderText() {
		return renderText;
	}

	public void setRenderText(boolean renderText) {
		this.renderText = renderText;
	}

	public GuiButtonImage(int buttonId, int x, int y, int offsetX, int offsetY)
	{
		// Uses a 20x20 size; the seven-argument constructor lets the texture region be sized
		// freely.
		super(buttonId, x, y, 20, 20, "",null);
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public GuiButtonImage(int buttonId, int x, int y, int offsetX, int offsetY, int w, int h)
	{
		super(buttonId, x, y, w, h, "", null);
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public GuiButtonImage(int buttonId, int x, int y, int offsetX, int offsetY, String text)
	{
		super(buttonId, x, y, 20, 20, text, null);
		// Only non-empty text turns on label drawing; a null text throws here.
		if(!text.equals(""))
			this.renderText = true;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public GuiButtonImage setButtonAction(ButtonAction action)
	{
		this.buttonAction = action;
		return this;
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		// The action runs only when the vanilla test reports a press, and the result is returned
		// unchanged.
		boolean clicked = super.func_146116_c(mc, mouseX, mouseY);
		if(clicked)
		{
			if(this.buttonAction != null)
			{
				this.buttonAction.onClick();
			}
			return true;
		} else
			return false;
	}

	@Override
	public boolean func_146115_a() {
		return isHovered;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (this.field_146125_m)
		{
			mc.func_110434_K().func_110577_a(this.texture);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			this.isHovered = hovered;
			int i = offsetY;
			// The hovered variant sits directly below the normal one in the texture
			if (hovered)
			{
				// For example, with offsetY 40 and height 14 the hovered image is read from v 54.
				i += this.field_146121_g;
			}

			this.func_73729_b(this.field_146128_h, this.field_146129_i,offsetX, i, this.field_146120_f, this.field_146121_g);
			if(this.renderText)
			{
				// The label is centred horizontally; with height 20 its top sits 6 pixels below
				// the button's top.
				this.func_73732_a(Minecraft.func_71410_x().field_71466_p, field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, 0xFFFFFFFF);
			}
		}
	}

	public GuiButtonImage setTooltip(String tooltip)
	{
		this.toolTip = tooltip;
		return this;
	}

	public String getToolTip()
	{
		return toolTip;
	}
}
