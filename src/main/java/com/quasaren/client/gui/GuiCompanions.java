/*
 * A companion screen with a player-name text field, five buttons and a biped model drawn right of
 * centre, which does not pause single-player. The initialisation method builds the buttons and
 * creates the field; clicks, typed keys and update ticks then reach the field after the base class
 * handles them.
 */
package com.quasaren.client.gui;

import com.quasaren.utils.Graphics;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.model.ModelBiped;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiCompanions extends GuiScreen {
	
	/**
	 * Null until the initialisation method runs, so every handler that touches it relies on that
	 * method having been called first.
	 */
	GuiTextField addfield;
	ModelBiped biped = new ModelBiped();
	
	public GuiCompanions() {}
	
	/**
	 * Called when the mouse is clicked.
	 */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// The base class handles button clicks first, and the text field then receives the same
		// click.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		addfield.func_146192_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		int posX = this.field_146294_l / 2;
		int posY = this.field_146295_m / 2;
		
		addfield.func_146194_f();
		addfield.func_146178_a();
	}
	
	/**
	 * Fired when a key is typed (except F11 which toggles full screen). This is the equivalent of KeyListener.keyTyped(KeyEvent e). Args : character (character on the key), keyCode (lwjgl Keyboard key code)
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);
		this.addfield.func_146201_a(typedChar, keyCode);
		
	}
	
	@Override
	public void func_146281_b() {
		super.func_146281_b();
		// Turns off the key repeat that initialisation turned on.
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		int posX = this.field_146294_l / 2;
		int posY = this.field_146295_m / 2;
		
		addfield.func_146194_f();
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
		Graphics.drawModelToGui(biped, field_146294_l / 2 + 80, field_146295_m / 2, 45F, -45F);
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		// Centres a 292 by 166 panel; on an 854 by 480 screen guiLeft is 281 and guiTop is 157, so
		// the Remove button starts at x 418.
		int guiLeft = (field_146294_l - 292) / 2;
		int guiTop = (field_146295_m - 166) / 2;
		
		Keyboard.enableRepeatEvents(true);
		// Cleared first because initialisation can run again, and the buttons would otherwise be
		// added twice.
		this.field_146292_n.clear();
		
		int posX = this.field_146294_l / 2;
		int posY = this.field_146295_m / 2;
		
		this.field_146292_n.add(new GuiButton(0, guiLeft + 137, guiTop + 9, 176, 20, "Remove Companion"));
		this.field_146292_n.add(new GuiButton(1, guiLeft + 104, guiTop + 34, 0, 20, ""));
		this.field_146292_n.add(new GuiButton(2, guiLeft + 137, guiTop + 102, 140, 20, "Add Companion"));
		this.field_146292_n.add(new GuiButton(3, guiLeft + 106, guiTop + 130, 10, 20, ">"));
		this.field_146292_n.add(new GuiButton(4, guiLeft + 36, guiTop + 130, 10, 20, "<"));
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.func_146276_q_();
		int bgX = (this.field_146294_l - this.field_146295_m) / 2;
		int bgY = (this.field_146295_m - this.field_146294_l) / 2;
		
		// Draws a region whose width is the screen height and whose height is the screen width; on
		// an 854 by 480 screen bgX is 187 and bgY is -187.
		this.func_73729_b(bgX, bgY, 0, 0, this.field_146295_m, this.field_146294_l);
		this.field_73735_i = 100F;
		// Placed at fixed coordinates, unlike the buttons, which follow guiLeft and guiTop.
		this.addfield = new GuiTextField(0, this.field_146289_q, 144, 76, 120, 20);
		this.addfield.func_146203_f(32767);
		this.addfield.func_146195_b(true);
		// This is the field's real text, not a hint, so typed characters are added to it.
		this.addfield.func_146180_a("Enter Player Name");
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == 0) {}
		if (button.field_146127_k == 1) {}
		if (button.field_146127_k == 2) {}
		if (button.field_146127_k == 3) {}
		if (button.field_146127_k == 4) {}
	}
	
	/**
	 * Returns true if this GUI should pause the game when it is displayed in single-player
	 */
	@Override
	public boolean func_73868_f() {
		return false;
	}
	
}
