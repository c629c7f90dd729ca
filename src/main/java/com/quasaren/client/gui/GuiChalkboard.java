/*
 * Edits a local copy of the chalkboard's pixel grid and sends it only when the screen closes, so
 * nothing reaches the server while drawing. The constructor copies the board's pixels, clipped to
 * 32 by 18. paint maps the pointer to a cell on both clicks and drags, and Clear zeroes the copy.
 * func_146281_b flattens the grid into one array and sends it, with the board's position, in a
 * Packet_UpdateChalkboard.
 */
package com.quasaren.client.gui;

import com.quasaren.client.init.DMTextures;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityChalkboard;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateChalkboard;

import java.io.IOException;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Draw on the chalkboard: a 32 by 18 grid of pixels, left button draws, right button rubs out.
 * The drawing is sent to the server when the screen closes.
 */
public class GuiChalkboard extends GuiScreen
{
	public static final int GRID_W = 32;
	public static final int GRID_H = 18;
	public static final int CELL = 6;

	private final TileEntityChalkboard chalkboard;
	private final int[][] pixels = new int[GRID_W][GRID_H];

	public GuiChalkboard(TileEntityChalkboard chalkboard)
	{
		this.chalkboard = chalkboard;
		// A null board or null pixel array leaves every cell 0; a smaller source array fills only
		// the cells it covers.
		int[][] current = chalkboard != null ? chalkboard.getPixels() : null;
		if (current != null)
		{
			for (int x = 0; x < GRID_W && x < current.length; x++)
			{
				for (int y = 0; y < GRID_H && y < current[x].length; y++)
				{
					this.pixels[x][y] = current[x][y];
				}
			}
		}
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + GRID_H * CELL / 2 + 8, 98, 20, "Clear"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + GRID_H * CELL / 2 + 8, 98, 20, "Done"));
	}

	private int left() { return this.field_146294_l / 2 - GRID_W * CELL / 2; }

	private int top() { return this.field_146295_m / 2 - GRID_H * CELL / 2; }

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		int left = left();
		int top = top();
		if (DMTextures.chalkboardBg != null)
		{
			this.field_146297_k.func_110434_K().func_110577_a(DMTextures.chalkboardBg.getResourceLocation());
			func_146110_a(left - 8, top - 8, 0, 0, GRID_W * CELL + 16, GRID_H * CELL + 16, GRID_W * CELL + 16, GRID_H * CELL + 16);
		}
		Gui.func_73734_a(left, top, left + GRID_W * CELL, top + GRID_H * CELL, 0xFF1F3325);
		for (int x = 0; x < GRID_W; x++)
		{
			for (int y = 0; y < GRID_H; y++)
			{
				if (this.pixels[x][y] != 0)
				{
					Gui.func_73734_a(left + x * CELL, top + y * CELL, left + (x + 1) * CELL, top + (y + 1) * CELL, 0xFFEEEEEE);
				}
			}
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	private void paint(int mouseX, int mouseY, int mouseButton)
	{
		// Java division truncates toward zero, so a pointer 3 pixels left of the grid still gives
		// (-3) / 6 = 0. The mouseX >= left() and mouseY >= top() checks below are what reject it.
		int x = (mouseX - left()) / CELL;
		int y = (mouseY - top()) / CELL;
		if (mouseX >= left() && mouseY >= top() && x < GRID_W && y < GRID_H)
		{
			// Button 0 sets the cell to 1; any other button, the right one included, sets it back
			// to 0.
			this.pixels[x][y] = mouseButton == 0 ? 1 : 0;
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		paint(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
	{
		// Dragging paints each cell the pointer passes over with the held button, so a stroke
		// needs only one press.
		paint(mouseX, mouseY, clickedMouseButton);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == 0)
		{
			for (int x = 0; x < GRID_W; x++)
			{
				for (int y = 0; y < GRID_H; y++)
				{
					this.pixels[x][y] = 0;
				}
			}
		}
		if (button.field_146127_k == 1)
		{
			this.field_146297_k.func_147108_a(null);
		}
	}

	@Override
	public void func_146281_b()
	{
		if (this.chalkboard != null)
		{
			// Sent row by row, the order the server's to2dArray reads it back in.
			int[] data = new int[GRID_W * GRID_H];
			for (int x = 0; x < GRID_W; x++)
			{
				for (int y = 0; y < GRID_H; y++)
				{
					// For example, cell (5, 2) lands at index 2 × 32 + 5 = 69.
					data[y * GRID_W + x] = this.pixels[x][y];
				}
			}
			PacketHandler.INSTANCE.sendToServer(new Packet_UpdateChalkboard(this.chalkboard.func_174877_v().func_177958_n(), this.chalkboard.func_174877_v().func_177956_o(), this.chalkboard.func_174877_v().func_177952_p(), data));
		}
	}
}
