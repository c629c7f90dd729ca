/*
 * Draws an image stretched to the button's full width and height, with the label centred over it,
 * and carries tooltip lines that another screen reads from the public list. setHidden flips two
 * inherited flags together. The draw method tests the first of those flags before doing anything
 * else.
 */
package com.quasaren.client.gui.elements;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

/**
 * Button that shows a whole image stretched over its area, with tooltip lines for the screen to
 * draw while it is hovered.
 */
public class GuiButtonImageElement extends GuiButtonDM
{
	/**
	 * Public and mutable; nothing in this class draws these lines.
	 */
	public List<String> tooltip = new ArrayList<>();
	private ResourceLocation image;

	public GuiButtonImageElement(ResourceLocation image, int buttonId, int x, int y, int widthIn, int heightIn, String buttonText, ButtonAction action)
	{
		super(buttonId, x, y, widthIn, heightIn, buttonText, action);
		this.image = image;
	}

	public void setImage(ResourceLocation image)
	{
		this.image = image;
	}

	public ResourceLocation getImage()
	{
		return image;
	}

	/**
	 * Both flags are set to the opposite of hidden, so setHidden(true) clears the flag the draw
	 * method tests first, and nothing is drawn.
	 */
	public void setHidden(boolean hidden)
	{
		this.field_146125_m = !hidden;
		this.field_146124_l = !hidden;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_146125_m)
		{
			// Hover is recomputed every frame with a half-open box test: the left and top edges
			// count, but the right and bottom edges do not.
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			if (this.image != null)
			{
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				mc.func_110434_K().func_110577_a(this.image);
				// Both offsets are zero, and the button's width and height are passed for the
				// drawn area and again for the last pair, so the whole image maps onto the button
				// once.
				func_146110_a(this.field_146128_h, this.field_146129_i, 0, 0, this.field_146120_f, this.field_146121_g, this.field_146120_f, this.field_146121_g);
			}
			if (this.field_146126_j != null && !this.field_146126_j.isEmpty())
			{
				// The label is centred on the middle of the button and sits (height - 8) / 2 below
				// the top. For example, a 20-high button puts the text 6 below its top. A null or
				// empty label draws nothing.
				this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, 0xFFFFFFFF);
			}
		}
	}
}
