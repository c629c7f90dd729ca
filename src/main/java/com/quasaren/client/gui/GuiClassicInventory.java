/*
 * Block picker that lays 24 block stacks out in centred rows of 9 and highlights the hovered slot.
 * A left click inside the grid is turned into an index. That stack is copied at its maximum size
 * and sent in a Packet_SetInventorySlot for the player's selected hotbar slot, and the screen
 * closes.
 */
package com.quasaren.client.gui;

import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_SetInventorySlot;

import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

/**
 * Block picker of the classic dimension, laid out like the classic game's: a grid of the classic
 * blocks; clicking one puts a stack of it in the selected hotbar slot.
 */
public class GuiClassicInventory extends GuiScreen
{
	public static final int COLUMNS = 9;
	public static final int SLOT = 24;

	private ItemStack[] blocks;

	private ItemStack[] getBlocks()
	{
		// Built on first use and then reused, so draws and clicks do not create new stacks.
		if (this.blocks == null)
		{
			Block[] list = new Block[] { Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150336_V, Blocks.field_150346_d, Blocks.field_150344_f,
					Blocks.field_150364_r, Blocks.field_150362_t, Blocks.field_150359_w, Blocks.field_150333_U, Blocks.field_150341_Y,
					Blocks.field_150354_m, Blocks.field_150351_n, Blocks.field_150342_X, Blocks.field_150325_L, Blocks.field_150357_h,
					Blocks.field_150365_q, Blocks.field_150366_p, Blocks.field_150352_o, Blocks.field_150339_S, Blocks.field_150340_R,
					Blocks.field_150343_Z, Blocks.field_150335_W, Blocks.field_150360_v, Blocks.field_150349_c };
			this.blocks = new ItemStack[list.length];
			for (int i = 0; i < list.length; i++)
			{
				this.blocks[i] = new ItemStack(list[i]);
			}
		}
		return this.blocks;
	}

	private int left()
	{
		return this.field_146294_l / 2 - COLUMNS * SLOT / 2;
	}

	private int top()
	{
		// Rows round up: 24 blocks in 9 columns give (24 + 8) / 9 = 3 rows, 72 pixels tall, so the
		// grid starts 36 pixels above the screen centre.
		int rows = (getBlocks().length + COLUMNS - 1) / COLUMNS;
		return this.field_146295_m / 2 - rows * SLOT / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		ItemStack[] stacks = getBlocks();
		int rows = (stacks.length + COLUMNS - 1) / COLUMNS;
		int left = left();
		int top = top();
		// The translucent panel reaches 10 pixels past the grid on three sides and 26 above it,
		// which makes room for the title at top - 18.
		Gui.func_73734_a(left - 10, top - 26, left + COLUMNS * SLOT + 10, top + rows * SLOT + 10, 0x90050510);
		this.func_73732_a(this.field_146289_q, "Select block", this.field_146294_l / 2, top - 18, 0xFFFFFF);
		RenderHelper.func_74520_c();
		for (int i = 0; i < stacks.length; i++)
		{
			int x = left + (i % COLUMNS) * SLOT;
			int y = top + (i / COLUMNS) * SLOT;
			if (mouseX >= x && mouseY >= y && mouseX < x + SLOT && mouseY < y + SLOT)
			{
				Gui.func_73734_a(x, y, x + SLOT, y + SLOT, 0x80FFFFFF);
			}
			this.field_146297_k.func_175599_af().func_175042_a(stacks[i], x + 4, y + 4);
		}
		RenderHelper.func_74518_a();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		ItemStack[] stacks = getBlocks();
		int column = (mouseX - left()) / SLOT;
		int row = (mouseY - top()) / SLOT;
		int index = row * COLUMNS + column;
		// The left and top checks reject the negative offsets that division truncates to 0, column
		// < 9 rejects the right side, and index < 24 rejects the empty end of the last row and
		// anything below. For example, row 2, column 7 gives 25 and is ignored.
		if (mouseX >= left() && mouseY >= top() && column < COLUMNS && index < stacks.length && mouseButton == 0)
		{
			// Copied so the cached stack is never resized; the copy's count is set to the item's
			// maximum stack size.
			ItemStack stack = stacks[index].func_77946_l();
			stack.func_190920_e(stack.func_77976_d());
			PacketHandler.INSTANCE.sendToServer(new Packet_SetInventorySlot(this.field_146297_k.field_71439_g.field_71071_by.field_70461_c, stack));
			this.field_146297_k.func_147108_a(null);
		}
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
