/*
 * Takes an entity ID and optional NBT for a mob plinth. Done checks both on the client, then sends
 * a Packet_SendPlinthNBT with the plinth's position, the trimmed ID and the parsed tag. Cancel
 * just closes. A failed check shows its message in red below the buttons and keeps the screen
 * open. Each key and click event goes to both fields.
 */
package com.quasaren.client.gui;

import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_SendPlinthNBT;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.input.Keyboard;

/**
 * Sets the entity a mob plinth shows: its entity ID and, optionally, NBT data in the game's
 * {key:value} form.
 */
public class GuiEntityPlinth extends GuiScreen
{
	private final TileEntity tile;
	private GuiTextField entityID;
	private GuiTextField nbt;
	private String error = "";

	public GuiEntityPlinth(TileEntity tile)
	{
		this.tile = tile;
	}

	@Override
	public void func_73866_w_()
	{
		// Held keys repeat in the fields while the screen is open; func_146281_b turns repeating
		// off again.
		Keyboard.enableRepeatEvents(true);
		this.entityID = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 40, 200, 20);
		this.nbt = new GuiTextField(1, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2, 200, 20);
		// The NBT field gets a 1024-character limit to fit larger tags; the ID field keeps its
		// default limit.
		this.nbt.func_146203_f(1024);
		this.entityID.func_146195_b(true);
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 30, 98, 20, "Done"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 30, 98, 20, "Cancel"));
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
		this.func_73732_a(this.field_146289_q, "Mob Plinth", this.field_146294_l / 2, this.field_146295_m / 2 - 70, 0xFFFFFF);
		this.field_146289_q.func_78276_b("Entity ID (e.g. thedalekmod:dalek)", this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 52, 0xA0A0A0);
		this.field_146289_q.func_78276_b("NBT (optional)", this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 12, 0xA0A0A0);
		this.entityID.func_146194_f();
		this.nbt.func_146194_f();
		this.func_73732_a(this.field_146289_q, this.error, this.field_146294_l / 2, this.field_146295_m / 2 + 56, 0xFF5555);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73876_c()
	{
		this.entityID.func_146178_a();
		this.nbt.func_146178_a();
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		super.func_73869_a(typedChar, keyCode);
		this.entityID.func_146201_a(typedChar, keyCode);
		this.nbt.func_146201_a(typedChar, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.entityID.func_146192_a(mouseX, mouseY, mouseButton);
		this.nbt.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// Cancel, or a missing tile, skips all checks and only closes the screen.
		if (button.field_146127_k == 0 && this.tile != null)
		{
			// A blank or spaces-only ID stops here and the screen stays open.
			if (this.entityID.func_146179_b().trim().isEmpty())
			{
				this.error = "Enter an entity ID";
				return;
			}
			NBTTagCompound tag = new NBTTagCompound();
			String text = this.nbt.func_146179_b().trim();
			// Empty NBT text sends an empty compound. Text that fails to parse, such as
			// "{Health:", shows the parser's message and returns before anything is sent.
			if (!text.isEmpty())
			{
				try
				{
					tag = JsonToNBT.func_180713_a(text);
				}
				catch (Exception e)
				{
					this.error = "Invalid NBT: " + e.getMessage();
					return;
				}
			}
			// The ID is trimmed again because the field still holds the untrimmed text.
			PacketHandler.INSTANCE.sendToServer(new Packet_SendPlinthNBT(this.tile.func_174877_v(), this.entityID.func_146179_b().trim(), tag));
		}
		this.field_146297_k.func_147108_a(null);
	}
}
