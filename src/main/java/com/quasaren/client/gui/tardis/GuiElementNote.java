/*
 * A sticky note that keeps five text lines and a position measured from the screen centre, drawn
 * as a 64x64 textured square with the lines inside. posX/posY is the settled position and
 * renderX/renderY the drawn one, which the monitor moves during a drag and copies back on release.
 * update drives the cursor blink that render shows while keyTyped edits the chosen line.
 */
package com.quasaren.client.gui.tardis;

import com.quasaren.utils.Graphics;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiElementNote 
{
	public boolean flicker;
	/**
	 * Index of the line that key presses edit; keyTyped keeps it within 0 to 4.
	 */
	public int editingLine = 0;
	
	public boolean editMode = false;
	public static ResourceLocation NOTE_BACK = new ResourceLocation("thedalekmod", "textures/gui/monitor/postit.png");
	
	public float renderX, renderY;
	public float posX, posY;
	
	public String[] text = new String[5];
	/**
	 * Any other length is cut or padded with empty strings to five, so new String[0] gives five
	 * blank lines; an array of exactly five is kept itself, not copied.
	 */
	public GuiElementNote(String[] text, float x, float y)
	{
		if (text.length != 5)
		{
			for (int i = 0; i < 5; i++)
			{
				if (i < text.length)
					this.text[i] = text[i];
				else
					this.text[i] = "";
			}
		}
		else
		{
			this.text = text;
		}
		this.posX = x;
		this.renderX = x;
		this.posY = y;
		this.renderY = y;
	}
	
	public void render(float mouseX, float mouseY, GuiScreen screen)
	{
		screen.field_146297_k.field_71446_o.func_110577_a(NOTE_BACK);
		Graphics.draw(NOTE_BACK, screen.field_146294_l / 2 + renderX, screen.field_146295_m / 2 + renderY, 64, 64, 0);
		// Text is drawn black, and colour goes back to white afterwards so later drawing is not
		// tinted.
		GL11.glColor4f(0, 0, 0, 1);
		if(editMode) screen.field_146297_k.field_71466_p.func_175065_a("Editing", ((screen.field_146294_l / 2) + renderX) + 16, (screen.field_146295_m / 2) + renderY - 8, -1, true);
		for (int i = 0; i < text.length; i++)
		{
			String s = text[i];
			// Blinking cursor on the line being edited
			if (editMode && editingLine == i && flicker)
			{
				s += "_";
			}
			screen.field_146297_k.field_71466_p.func_175065_a(screen.field_146297_k.field_71466_p.func_78269_a(s, 56), ((screen.field_146294_l / 2) + renderX) + 4, ((screen.field_146295_m / 2) + renderY) + 4 + (i * 12), -16777216, false);
		}
		GL11.glColor4f(1, 1, 1, 1);
	}
	
	public void update(GuiScreen screen)
	{
		// Wall-clock half seconds: true for 0 to 499 ms, false for 500 to 999, so all notes blink
		// in step.
		flicker = ((System.currentTimeMillis() / 500) % 2) == 0;
	}

	protected void keyTyped(GuiScreen screen, char typedChar, int keyCode) 
	{
		// Line changes come first, so a deletion or character in the same call lands on the new
		// line. Up and down wrap between 0 and 4; Return stops at line 4.
		if(keyCode == Keyboard.KEY_UP) {
			if(editingLine == 0) {
				editingLine = 4;
			}else {
				editingLine--;
			}
		}
		if(keyCode == Keyboard.KEY_DOWN) {
			if(editingLine == 4) {
				editingLine = 0;
			}else {
				editingLine++;
			}
		}
		if(keyCode == Keyboard.KEY_RETURN && editingLine != 4) {
			editingLine++;
		}
		String s = text[editingLine];

		if (keyCode == Keyboard.KEY_BACK)
		{
            if (!s.isEmpty())
            {
                s = s.substring(0, s.length() - 1);
            }
        }

		// A character is added only if allowed and the line then stays within width 56.
		if (ChatAllowedCharacters.func_71566_a(typedChar) && screen.field_146297_k.field_71466_p.func_78256_a(s + typedChar) <= 56)
        {
            s = s + typedChar;
        }
		
		text[editingLine] = s;
	}
}
