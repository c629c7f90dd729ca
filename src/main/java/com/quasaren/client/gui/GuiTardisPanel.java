/*
 * Looks up the TardisData for the panel's block position in ClientTardisCache on every frame and
 * every click, so the text follows whatever the cache holds. HADS and Cloak send a settings
 * message with an empty value, naming only the setting, so the screen itself changes no state. It
 * only shows the cached HADS and cloak flags. Done closes it.
 */
package com.quasaren.client.gui;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisPanel;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisSettings;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Control panel inside a TARDIS: shows where the TARDIS is and switches its
 * settings (HADS, cloak) through the settings message.
 */
public class GuiTardisPanel extends GuiScreen
{
	private final TileEntityTardisPanel tile;

	public GuiTardisPanel(TileEntityTardisPanel tile)
	{
		this.tile = tile;
	}

	private TardisData data()
	{
		// Null when there is no tile or the cache has no entry for its position. Both the drawing
		// and the click handler check for this.
		return this.tile != null ? ClientTardisCache.getTardisData(this.tile.func_174877_v()) : null;
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 10, 98, 20, "HADS"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 10, 98, 20, "Cloak"));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 36, 200, 20, "Done"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "TARDIS Panel", this.field_146294_l / 2, this.field_146295_m / 2 - 50, 0xFFFFFF);
		TardisData data = data();
		if (data == null)
		{
			this.func_73732_a(this.field_146289_q, "No TARDIS data", this.field_146294_l / 2, this.field_146295_m / 2 - 30, 0xFF5555);
		}
		else
		{
			// The location line is drawn only when a position is set, while the HADS and Cloak
			// line shows either way.
			if (data.getCurrentTardisPosition() != null)
			{
				this.func_73732_a(this.field_146289_q, "Location: " + data.getCurrentTardisPosition().x + ", " + data.getCurrentTardisPosition().y + ", " + data.getCurrentTardisPosition().z + " (dim " + data.getTardisCurrentdimension() + ")", this.field_146294_l / 2, this.field_146295_m / 2 - 30, 0xDDDDDD);
			}
			// Shows the cached state, so after a click the text changes only once the cache is
			// updated.
			this.func_73732_a(this.field_146289_q, "HADS " + (data.getHads() ? "on" : "off") + " | Cloak " + (data.isCloak() ? "on" : "off"), this.field_146294_l / 2, this.field_146295_m / 2 - 14, 0xDDDDDD);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		TardisData data = data();
		// Without cached data, HADS and Cloak do nothing and the screen stays open.
		if (button.field_146127_k == 0 && data != null)
		{
			PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "hads", ""));
		}
		if (button.field_146127_k == 1 && data != null)
		{
			PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "cloak", ""));
		}
		if (button.field_146127_k == 2)
		{
			this.field_146297_k.func_147108_a(null);
		}
	}
}
