/*
 * Lets the player step through DMDimensions' ordered planet list with two arrow buttons and ask
 * the server to travel to the planet shown. selectedPlanet is the only state: the arrow buttons
 * move it, and both the drawing code and the Travel button read it. Travel sends the player's
 * block position together with the chosen dimension ID and closes the screen. Back opens GuiVMMenu
 * instead.
 */
package com.quasaren.client.gui.vortex;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.planets.IPlanet;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_VortexManipulator;
import com.quasaren.utils.Graphics;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Dimensional travel: pick a planet and jump there at the wearer's current x and z.
 */
public class GuiVortexManipulator extends GuiScreen
{
	/**
	 * Index into DMDimensions.getPlanetOrderedList(), not a dimension ID; getIDOfDimensionAtIndex
	 * turns it into one.
	 */
	public int selectedPlanet = 0;

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 10, 20, 20, "<"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 80, this.field_146295_m / 2 - 10, 20, 20, ">"));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 20, 98, 20, "Travel"));
		this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 20, 98, 20, "Back"));
		super.func_73866_w_();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		Graphics.drawGUIBack(this.field_146294_l / 2 - 110, this.field_146295_m / 2 - 60, 220, 110);
		this.func_73732_a(this.field_146289_q, "Dimensional Travel", this.field_146294_l / 2, this.field_146295_m / 2 - 50, 0xffffffff);
		IPlanet planet = getSelected();
		this.func_73732_a(this.field_146289_q, planet != null ? planet.getPlanetName() : "No destinations", this.field_146294_l / 2, this.field_146295_m / 2 - 4, 0xffffffff);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/**
	 * Null when there are no planets, and the screen then draws "No destinations" in place of a
	 * planet name.
	 */
	private IPlanet getSelected()
	{
		if (DMDimensions.getPlanetOrderedList().isEmpty())
		{
			return null;
		}
		return DMDimensions.getPlanetForDimension(DMDimensions.getIDOfDimensionAtIndex(this.selectedPlanet));
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		super.func_146284_a(button);
		int size = DMDimensions.getPlanetOrderedList().size();
		switch (button.field_146127_k)
		{
		case 0:
			// Wraps from the first planet to the last.
			if (size > 0) this.selectedPlanet = this.selectedPlanet - 1 < 0 ? size - 1 : this.selectedPlanet - 1;
			break;
		case 1:
			// Wraps at the end: with three planets, index 2 goes to 0 and any other index goes up
			// by one. With no planets, neither arrow changes the index.
			if (size > 0) this.selectedPlanet = this.selectedPlanet + 1 >= size ? 0 : this.selectedPlanet + 1;
			break;
		case 2:
			// Position is floored, not cast, so it names the block the player stands in even at
			// negative positions: x = -3.7 gives -4, where (int) would give -3.
			if (size > 0)
			{
				EntityPlayer player = this.field_146297_k.field_71439_g;
				PacketHandler.INSTANCE.sendToServer(new Packet_VortexManipulator((int) Math.floor(player.field_70165_t), (int) Math.floor(player.field_70163_u), (int) Math.floor(player.field_70161_v), DMDimensions.getIDOfDimensionAtIndex(this.selectedPlanet)));
				this.field_146297_k.func_147108_a(null);
			}
			break;
		case 3:
			this.field_146297_k.func_147108_a(new GuiVMMenu());
			break;
		}
	}
}
