package com.quasaren.client.gui.vortex;

import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;

/**
 * One row of the waypoint list: name and dimension. Rows next to the selected one are drawn
 * dimmed.
 */
public class WaypointButton
{
	public String name;
	public int dimension;
	public int index;

	public WaypointButton(String name, int dimension, int index)
	{
		this.name = name;
		this.dimension = dimension;
		this.index = index;
	}

	public void render(int x, int y, boolean dimmed)
	{
		Graphics.FillRect(x, y, 96, 20, 0, dimmed ? 0x66333333 : 0xAA5555AA);
		String text = this.name.length() > 12 ? this.name.substring(0, 12) + "..." : this.name;
		Minecraft.func_71410_x().field_71466_p.func_78276_b(text, x + 4, y + 2, dimmed ? 0xFFAAAAAA : 0xFFFFFFFF);
		Minecraft.func_71410_x().field_71466_p.func_78276_b("Dim: " + this.dimension, x + 4, y + 11, dimmed ? 0xFF888888 : 0xFFDDDDDD);
	}
}
