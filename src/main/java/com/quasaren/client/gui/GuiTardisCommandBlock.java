/*
 * Shows three text fields for exterior ID, sign text and command, filled from the tile when one is
 * given. On Done it parses the ID and sends all three, with the tile's position, in a
 * Packet_UpdateTardisCommandBlock. Only a non-numeric ID keeps the screen open, with a red error;
 * Cancel, and Done without a tile, close it. Key repeat is switched on when the fields are built
 * and off in func_146281_b. The tile itself is never written here.
 */
package com.quasaren.client.gui;

import com.quasaren.common.tileentity.TileEntityTardisCommandBlock;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisCommandBlock;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

/**
 * Edits a TARDIS command block: the exterior it shows, its sign text and the command it runs.
 */
public class GuiTardisCommandBlock extends GuiScreen
{
	private final TileEntityTardisCommandBlock tile;
	private GuiTextField exterior;
	private GuiTextField signText;
	private GuiTextField command;
	private String error = "";

	public GuiTardisCommandBlock(TileEntityTardisCommandBlock tile)
	{
		this.tile = tile;
	}

	@Override
	public void func_73866_w_()
	{
		Keyboard.enableRepeatEvents(true);
		this.exterior = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 50, 200, 20);
		this.signText = new GuiTextField(1, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 15, 200, 20);
		this.command = new GuiTextField(2, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 20, 200, 20);
		// Set before the field is filled below, so a stored command of up to 256 characters is not
		// cut to the field's default limit. The other two fields keep that default.
		this.command.func_146203_f(256);
		if (this.tile != null)
		{
			// The ID is shown as text and parsed back with Integer.parseInt on Done.
			this.exterior.func_146180_a(Integer.toString(this.tile.getTardisExteriorID()));
			this.signText.func_146180_a(this.tile.getTardisText());
			this.command.func_146180_a(this.tile.getCommand());
		}
		// Focus starts on the exterior field so typing works at once.
		this.exterior.func_146195_b(true);
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 50, 98, 20, "Done"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 50, 98, 20, "Cancel"));
	}

	@Override
	public void func_146281_b()
	{
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "TARDIS Command Block", this.field_146294_l / 2, this.field_146295_m / 2 - 80, 0xFFFFFF);
		// Each label sits 11 pixels above its field, e.g. 61 above the middle for the field at 50
		// above.
		this.field_146289_q.func_78276_b("Exterior ID", this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 61, 0xA0A0A0);
		this.field_146289_q.func_78276_b("Sign text", this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 26, 0xA0A0A0);
		this.field_146289_q.func_78276_b("Command", this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 9, 0xA0A0A0);
		this.exterior.func_146194_f();
		this.signText.func_146194_f();
		this.command.func_146194_f();
		this.func_73732_a(this.field_146289_q, this.error, this.field_146294_l / 2, this.field_146295_m / 2 + 76, 0xFF5555);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73876_c()
	{
		this.exterior.func_146178_a();
		this.signText.func_146178_a();
		this.command.func_146178_a();
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		super.func_73869_a(typedChar, keyCode);
		this.exterior.func_146201_a(typedChar, keyCode);
		this.signText.func_146201_a(typedChar, keyCode);
		this.command.func_146201_a(typedChar, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.exterior.func_146192_a(mouseX, mouseY, mouseButton);
		this.signText.func_146192_a(mouseX, mouseY, mouseButton);
		this.command.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// With a null tile, Done skips parsing and sending and falls through to close.
		if (button.field_146127_k == 0 && this.tile != null)
		{
			int exteriorID;
			try
			{
				// trim allows spaces around the number, so " 12 " parses as 12. Input such as
				// "12a", or an empty field, throws and shows the error.
				exteriorID = Integer.parseInt(this.exterior.func_146179_b().trim());
			}
			catch (NumberFormatException e)
			{
				this.error = "The exterior ID must be a number";
				return;
			}
			// Sign text and command go untrimmed, exactly as typed.
			PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisCommandBlock(this.tile.func_174877_v(), exteriorID, this.signText.func_146179_b(), this.command.func_146179_b()));
		}
		// Reached by Cancel, by Done with no tile, and after a successful send. Only the parse
		// failure above returns early.
		this.field_146297_k.func_147108_a(null);
	}
}
