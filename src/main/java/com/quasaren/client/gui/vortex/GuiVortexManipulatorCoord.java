/*
 * Lets the player type x, y and z, filled in at first with the position given to the constructor,
 * and asks the server to travel to that point in the player's current dimension. The three text
 * fields are rebuilt on every layout, and this screen passes each key press, mouse click and tick
 * on to them. Travel parses the fields. If any field is not a whole number, error is set and drawn
 * in red while the screen stays open. Back opens GuiVMMenu.
 */
package com.quasaren.client.gui.vortex;

import com.quasaren.utils.Graphics;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_VortexManipulator;

/**
 * Co-ordinate travel: type a position in the current dimension and jump there.
 */
public class GuiVortexManipulatorCoord extends GuiScreen
{
	/**
	 * Written into the fields every time the layout is built, so a rebuild replaces any typed text
	 * with these values.
	 */
	private final int startX, startY, startZ;
	private GuiTextField xField, yField, zField;
	/**
	 * Empty until a parse fails; it is then drawn in red between the z field and the buttons.
	 */
	private String error = "";

	public GuiVortexManipulatorCoord(int x, int y, int z)
	{
		this.startX = x;
		this.startY = y;
		this.startZ = z;
	}

	@Override
	public void func_73866_w_()
	{
		this.xField = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 60, this.field_146295_m / 2 - 40, 120, 16);
		this.yField = new GuiTextField(1, this.field_146289_q, this.field_146294_l / 2 - 60, this.field_146295_m / 2 - 20, 120, 16);
		this.zField = new GuiTextField(2, this.field_146289_q, this.field_146294_l / 2 - 60, this.field_146295_m / 2, 120, 16);
		this.xField.func_146180_a(Integer.toString(this.startX));
		this.yField.func_146180_a(Integer.toString(this.startY));
		this.zField.func_146180_a(Integer.toString(this.startZ));
		// Only the x field starts focused, so typing goes there until another field is clicked.
		this.xField.func_146195_b(true);
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 30, 98, 20, "Travel"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 30, 98, 20, "Back"));
		super.func_73866_w_();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		Graphics.drawGUIBack(this.field_146294_l / 2 - 110, this.field_146295_m / 2 - 70, 220, 130);
		this.func_73732_a(this.field_146289_q, "Co-ordinate Travel", this.field_146294_l / 2, this.field_146295_m / 2 - 62, 0xffffffff);
		// Each label sits 4 pixels below the top of its field (the fields start at -40, -20 and 0)
		// so it lines up with the field's text.
		this.field_146289_q.func_78276_b("X", this.field_146294_l / 2 - 80, this.field_146295_m / 2 - 36, 0xffffffff);
		this.field_146289_q.func_78276_b("Y", this.field_146294_l / 2 - 80, this.field_146295_m / 2 - 16, 0xffffffff);
		this.field_146289_q.func_78276_b("Z", this.field_146294_l / 2 - 80, this.field_146295_m / 2 + 4, 0xffffffff);
		this.xField.func_146194_f();
		this.yField.func_146194_f();
		this.zField.func_146194_f();
		this.func_73732_a(this.field_146289_q, this.error, this.field_146294_l / 2, this.field_146295_m / 2 + 18, 0xffff5555);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73876_c()
	{
		this.xField.func_146178_a();
		this.yField.func_146178_a();
		this.zField.func_146178_a();
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		super.func_73869_a(typedChar, keyCode);
		// Every key goes to all three fields, but only the focused field takes the text.
		this.xField.func_146201_a(typedChar, keyCode);
		this.yField.func_146201_a(typedChar, keyCode);
		this.zField.func_146201_a(typedChar, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Each field takes focus when the click lands inside it and loses focus otherwise, so
		// clicking moves the cursor between fields.
		this.xField.func_146192_a(mouseX, mouseY, mouseButton);
		this.yField.func_146192_a(mouseX, mouseY, mouseButton);
		this.zField.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		super.func_146284_a(button);
		if (button.field_146127_k == 0)
		{
			try
			{
				// Text is trimmed first, so " 12 " gives 12. "1.5", an empty field or 3000000000
				// (too large for an int) all throw NumberFormatException and reach the catch.
				int x = Integer.parseInt(this.xField.func_146179_b().trim());
				int y = Integer.parseInt(this.yField.func_146179_b().trim());
				int z = Integer.parseInt(this.zField.func_146179_b().trim());
				// The target dimension is always the player's current one, and the screen closes
				// only once the packet has been sent.
				PacketHandler.INSTANCE.sendToServer(new Packet_VortexManipulator(x, y, z, this.field_146297_k.field_71439_g.field_71093_bK));
				this.field_146297_k.func_147108_a(null);
			}
			catch (NumberFormatException e)
			{
				// On a failed parse the screen stays open with the typed text kept, so the player
				// can correct it and press Travel again.
				this.error = "Co-ordinates must be whole numbers";
			}
		}
		if (button.field_146127_k == 1)
		{
			this.field_146297_k.func_147108_a(new GuiVMMenu());
		}
	}
}
