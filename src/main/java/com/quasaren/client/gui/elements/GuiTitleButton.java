/*
 * Draws one title-menu row as a translucent bar running from the left screen edge to x, with its
 * label right-aligned 8 pixels inside that edge. The screen calls update each tick with GUI mouse
 * coordinates to set isHovered, calls render each frame, and calls mousePressed on a click; both
 * render and mousePressed rely on the hover state from the last update.
 */
package com.quasaren.client.gui.elements;

import com.quasaren.client.init.DMFontRenderer;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.renderer.GlStateManager;

public class GuiTitleButton {

	private ButtonAction action;

	public String buttonText;
	/**
	 * x is the right edge of the bar, not its left edge; y is the top of a 16-pixel-high row.
	 */
	private float x, y;
	public boolean isHovered;
	public boolean isDisabled;
	private float[] color;

	public GuiTitleButton(float x, float y, String text, ButtonAction action) {
		this.buttonText = text;
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public GuiTitleButton(float x, float y, String text, ButtonAction action, float[] color) {
		this(x, y, text, action);
		this.color = color;
	}

	public GuiTitleButton(float x, float y, String text) {
		this(x, y, text, null);
	}

	public void update(int mouseX, int mouseY) {
		// The hit area reaches 10 pixels further once hovered, matching the wider bar, e.g. x 180
		// covers mouseX 1 to 179, then 1 to 189 while hovered.
		this.isHovered = (mouseX > 0 && mouseX < this.x + (this.isHovered ? 10 : 0) && mouseY > this.y && mouseY < this.y + 16);
	}

	public void mousePressed() {
		if (this.isHovered) {
			// The click sound plays for any hovered row, even one that is disabled or has no
			// action.
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(DMSounds.circuit_added, 1.0f));

			if (this.action != null && !this.isDisabled) {
				this.action.onClick();
			}
		}
	}

	public void render() {
		// The push and pop around the body keep this row's drawing from changing the transform
		// seen by later rows.
		GlStateManager.func_179094_E();
		// An RGBA tint given at construction colours the bar and text.
		if (this.color != null && this.color.length >= 4)
			GlStateManager.func_179131_c(this.color[0], this.color[1], this.color[2], this.color[3]);

		if (!this.isDisabled)
			Graphics.FillRect(0, this.y, this.x + (this.isHovered ? 10 : 0), 16, 0, this.isHovered ? 0x77ddddff : 0x66ddddff);

		DMFontRenderer.drawStringWithShadow(this.buttonText, x - DMFontRenderer.getStringWidth(buttonText) - 8, y + 4);

		if (this.isDisabled) {
			// A disabled row gets no bar; this dark overlay is drawn over its label instead.
			Graphics.FillRect(0, this.y, this.x, 16, 0, 0x88442222);
		}

		GlStateManager.func_179121_F();
	}

	public void setButtonAction(ButtonAction action) {
		this.action = action;
	}

	public void setDisabled(boolean isDisabled) {
		this.isDisabled = isDisabled;
	}
}
