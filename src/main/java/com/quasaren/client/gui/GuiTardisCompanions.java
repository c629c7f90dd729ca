/*
 * Draws up to eight companion names from the given TardisData above a name field. Add and Remove
 * send the trimmed name to the server as an add_companion or remove_companion setting for the
 * TARDIS ID, then clear the field. Back returns to the parent screen. The list is read from data
 * on every frame and this screen never changes it, so it shows whatever the TardisData holds at
 * that moment.
 */
package com.quasaren.client.gui;

import com.quasaren.common.data.PlayerData;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisSettings;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

/**
 * Lists the TARDIS's companions and adds or removes one by name.
 */
public class GuiTardisCompanions extends GuiScreen
{
	private final GuiScreen parent;
	private final TardisData data;
	private GuiTextField name;

	public GuiTardisCompanions(GuiScreen parent, TardisData data)
	{
		this.parent = parent;
		this.data = data;
	}

	@Override
	public void func_73866_w_()
	{
		this.name = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 30, 200, 20);
		// 16 characters, matching the length limit of Minecraft player names.
		this.name.func_146203_f(16);
		this.name.func_146195_b(true);
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 56, 64, 20, "Add"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 32, this.field_146295_m / 2 + 56, 64, 20, "Remove"));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 + 36, this.field_146295_m / 2 + 56, 64, 20, "Back"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "Companions", this.field_146294_l / 2, this.field_146295_m / 2 - 80, 0xFFFFFF);
		if (this.data != null)
		{
			int i = 0;
			for (PlayerData companion : this.data.getCompanions())
			{
				// Rows are 11 pixels apart starting 64 above the middle.
				this.func_73732_a(this.field_146289_q, companion.getUsername(), this.field_146294_l / 2, this.field_146295_m / 2 - 64 + i * 11, 0xDDDDDD);
				// Stops after the eighth name. That name sits 13 pixels below the middle, which
				// keeps the list above the name field at 30 below.
				if (++i >= 8) break;
			}
			// i is still 0 only when the loop drew no names.
			if (i == 0)
			{
				this.func_73732_a(this.field_146289_q, "No companions", this.field_146294_l / 2, this.field_146295_m / 2 - 64, 0x888888);
			}
		}
		this.name.func_146194_f();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73876_c()
	{
		this.name.func_146178_a();
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		super.func_73869_a(typedChar, keyCode);
		this.name.func_146201_a(typedChar, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.name.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// Read for every button, but only Add and Remove use it.
		String playerName = this.name.func_146179_b().trim();
		// A blank or all-space name sends nothing and leaves the field as it is.
		if ((button.field_146127_k == 0 || button.field_146127_k == 1) && this.data != null && !playerName.isEmpty())
		{
			PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(this.data.getTardisID(), button.field_146127_k == 0 ? "add_companion" : "remove_companion", playerName));
			// The field is cleared as soon as the message is sent. Whether the change took effect
			// shows only when data's companion list changes.
			this.name.func_146180_a("");
		}
		if (button.field_146127_k == 2)
		{
			this.field_146297_k.func_147108_a(this.parent);
		}
	}
}
