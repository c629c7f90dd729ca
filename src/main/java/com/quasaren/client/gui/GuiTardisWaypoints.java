/*
 * Requests a page of waypoints for the TARDIS ID from the server when the buttons are built, and
 * again after each page change or save. The reply reaches the open screen through the static
 * INSTANCE and setWaypoints, which replaces the list. The arrows move the selection and step pages
 * at either end. Travel sends the selected waypoint's dimension and position as two data-field
 * updates and closes, while Save sends the current place under the typed name. INSTANCE is set
 * when the buttons are built and cleared in func_146281_b only if it still points at this screen.
 */
package com.quasaren.client.gui;

import com.quasaren.common.data.WaypointData;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_RequestWaypoints;
import com.quasaren.network.packets.Packet_SaveWaypoint;
import com.quasaren.network.packets.Packet_UpdateTardisDataField;
import com.quasaren.utils.Vector3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Waypoints of the older TARDIS control screen: a page of saved places from the server, travel to
 * the chosen one, or save the current place under a name.
 */
public class GuiTardisWaypoints extends GuiScreen
{
	/**
	 * The open screen, so the page sent back by the server can be handed to it.
	 */
	public static GuiTardisWaypoints INSTANCE;

	private final TardisData data;
	private final List<WaypointData> waypoints = new ArrayList<WaypointData>();
	/**
	 * Index into waypoints, reset to 0 whenever a new page arrives.
	 */
	private int selected = 0;
	/**
	 * Zero-based page number, shown to the player as page + 1.
	 */
	private int page = 0;
	private GuiTextField name;

	public GuiTardisWaypoints(TardisData data)
	{
		this.data = data;
	}

	@Override
	public void func_73866_w_()
	{
		// Set before the request below, so a reply that comes back finds this screen.
		INSTANCE = this;
		this.name = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 40, 140, 20);
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 14, 20, 20, "<"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 80, this.field_146295_m / 2 + 14, 20, 20, ">"));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 76, this.field_146295_m / 2 + 14, 152, 20, "Travel"));
		this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 44, this.field_146295_m / 2 + 40, 56, 20, "Save"));
		this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 66, 200, 20, "Done"));
		// Rebuilding the buttons asks again, and the reply resets the selection.
		request();
	}

	private void request()
	{
		// With no data, nothing is asked and the list stays as it was.
		if (this.data != null)
		{
			PacketHandler.INSTANCE.sendToServer(new Packet_RequestWaypoints(this.data.getTardisID(), this.page));
		}
	}

	/**
	 * Fills the list from a page sent by the server: entries "wp_<i>" with name n, x, y, z,
	 * dimension d and rotation r.
	 */
	public void setWaypoints(NBTTagCompound tag)
	{
		this.waypoints.clear();
		this.selected = 0;
		// Only keys wp_0 up to wp_(n-1) are tried, with n taken from func_186856_d, and a missing
		// key is skipped rather than ending the loop.
		for (int i = 0; i < tag.func_186856_d(); i++)
		{
			if (tag.func_74764_b("wp_" + i))
			{
				NBTTagCompound t = tag.func_74775_l("wp_" + i);
				// Missing values read as 0, or as an empty name, rather than failing.
				WaypointData d = new WaypointData(t.func_74779_i("n"), new Vector3(t.func_74762_e("x"), t.func_74762_e("y"), t.func_74762_e("z")), t.func_74762_e("d"), t.func_74760_g("r"));
				// fn carries the waypoint's file name along with the rest of the entry.
				d.setWaypointFileName(t.func_74779_i("fn"));
				this.waypoints.add(d);
			}
		}
	}

	@Override
	public void func_146281_b()
	{
		// A newer screen may already have replaced INSTANCE, and clearing only this screen's own
		// entry keeps that newer screen receiving replies.
		if (INSTANCE == this)
		{
			INSTANCE = null;
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "Waypoints (page " + (this.page + 1) + ")", this.field_146294_l / 2, this.field_146295_m / 2 - 80, 0xFFFFFF);
		for (int i = 0; i < this.waypoints.size(); i++)
		{
			WaypointData wp = this.waypoints.get(i);
			// Rows are 8 pixels apart starting 66 above the middle. With 10 entries the last sits
			// 6 above the middle, clear of the arrows at 14 below.
			this.func_73732_a(this.field_146289_q, (i == this.selected ? "> " : "") + wp.getWaypointName() + " (" + wp.getPos().x + ", " + wp.getPos().y + ", " + wp.getPos().z + ")", this.field_146294_l / 2, this.field_146295_m / 2 - 66 + i * 8, i == this.selected ? 0xFFFF55 : 0xDDDDDD);
		}
		if (this.waypoints.isEmpty())
		{
			this.func_73732_a(this.field_146289_q, "No waypoints", this.field_146294_l / 2, this.field_146295_m / 2 - 66, 0x888888);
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
		switch (button.field_146127_k)
		{
		case 0:
			// At the top of a page "<" goes to the previous page.
			if (this.selected > 0) this.selected--;
			else if (this.page > 0) { this.page--; request(); }
			break;
		case 1:
			// Moving past the last entry asks for the next page only when this page holds at least
			// 10 entries. A shorter page is treated as the last one.
			if (this.selected < this.waypoints.size() - 1) this.selected++;
			else if (this.waypoints.size() >= 10) { this.page++; request(); }
			break;
		case 2:
			// The bound check fails on an empty list, so Travel does nothing and the screen stays
			// open.
			if (this.data != null && this.selected < this.waypoints.size())
			{
				WaypointData wp = this.waypoints.get(this.selected);
				PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(this.data.getTardisID(), "tardisDIM", Integer.toString(wp.getDimension())));
				// The dimension goes first as its own field, then the position as one string of
				// the form x:y:z:rotation. For example, x 10, y 64, z -5 gives 10:64:-5: followed
				// by the rotation.
				PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(this.data.getTardisID(), "position", wp.getPos().x + ":" + wp.getPos().y + ":" + wp.getPos().z + ":" + wp.getRotation()));
				this.field_146297_k.func_147108_a(null);
			}
			break;
		case 3:
			if (this.data != null && !this.name.func_146179_b().trim().isEmpty())
			{
				// Saves the TARDIS's current position, dimension and landing rotation from the
				// client's data, not the selected waypoint.
				PacketHandler.INSTANCE.sendToServer(new Packet_SaveWaypoint(this.data.getTardisID(), new WaypointData(this.name.func_146179_b().trim(), this.data.getCurrentTardisPosition(), this.data.getTardisCurrentdimension(), this.data.getActualLandRotation())));
				// The name field is cleared once the save is sent, ready for the next name.
				this.name.func_146180_a("");
				// Asks for the current page again so the new entry appears if it falls on this
				// page.
				request();
			}
			break;
		case 4:
			// Done closes the screen without sending anything.
			this.field_146297_k.func_147108_a(null);
			break;
		}
	}
}
