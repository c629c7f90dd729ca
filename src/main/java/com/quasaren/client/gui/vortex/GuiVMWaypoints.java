/*
 * Lists saved waypoints as a column of up to five entries centred on the selection, with a detail
 * panel for the selected entry. Building the screen reloads WaypointInfo.waypoints and makes one
 * WaypointButton per entry with its list index. Buttons and the shared waypoint list therefore
 * stay aligned by index, and deletion removes the same index from both to keep that true. Each
 * tick enables or disables the up, down, travel and delete buttons from the selection and list
 * size. Clicks move the selection, delete the selected waypoint and its file, open GuiAddWaypoint,
 * or send the selected coordinates and dimension to the server.
 */
package com.quasaren.client.gui.vortex;

import com.quasaren.client.gui.vortex.waypoints.Waypoint;
import com.quasaren.client.gui.vortex.waypoints.WaypointInfo;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_VortexManipulator;
import com.quasaren.utils.Graphics;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

public class GuiVMWaypoints extends GuiScreen {
	
	/**
	 * Holds one entry per waypoint, in the same order as WaypointInfo.waypoints, so selection
	 * indexes both lists.
	 */
	public List<WaypointButton> buttons = new ArrayList<WaypointButton>();
	/**
	 * Starts at 0 and becomes -1 after the only remaining waypoint is deleted.
	 */
	public int selection = 0;
	public int test;

	public GuiVMWaypoints()
	{
		super();
	}
	
	@Override
	public void func_73866_w_() {
		// The superclass runs first and the lists are cleared afterwards, so a rebuild keeps no
		// entries from an earlier call.
		super.func_73866_w_();
		buttons.clear();
		
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 112, this.field_146295_m / 2 - 78, 96, 20, "/\\"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 112, this.field_146295_m / 2 + 58, 96, 20, "\\/"));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 6, this.field_146295_m / 2 + 28, 118, 20, "Travel"));
		
		this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 29, this.field_146295_m / 2 + 54, 25, 20, "-"));
		this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 + 56, this.field_146295_m / 2 + 54, 25, 20, "+"));
		
		// A failed load is only printed, and the loop below then uses whatever the list already
		// holds.
		try {
			WaypointInfo.initWaypoints();
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		for(int index = 0; index < WaypointInfo.waypoints.size(); index++)
		{
			Waypoint point = WaypointInfo.waypoints.get(index);
			buttons.add(new WaypointButton(point.getName(), point.getDimension(), index));
		}
	}
	
    @Override
    public void func_73876_c()
    {
    	// Up is disabled at selection 0 and down at the last index, which keeps clicks inside the
    	// list. With one waypoint both are off.
    	if(selection == 0 || buttons.size() == 0)
    	{
    		this.field_146292_n.get(0).field_146124_l = false;
    	} else {
    		this.field_146292_n.get(0).field_146124_l = true;
    	}
    	if(selection == buttons.size() - 1 || buttons.size() == 0)
    	{
    		this.field_146292_n.get(1).field_146124_l = false;
    	} else {
    		this.field_146292_n.get(1).field_146124_l = true;
    	}
    	
    	// An empty list disables travel (index 2) and delete (index 3), because their handlers
    	// read the selected waypoint.
    	if(buttons.size() == 0){
    		this.field_146292_n.get(3).field_146124_l = false;
    		this.field_146292_n.get(2).field_146124_l = false;
    	} else {
    		this.field_146292_n.get(3).field_146124_l = true;
    	    this.field_146292_n.get(2).field_146124_l = true;
    	}
    	
    	super.func_73876_c();
    }
    
    @Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("thedalekmod:textures/gui/back.png"));
		this.func_73729_b(this.field_146294_l / 2 + 50, this.field_146295_m / 2 - 115, -3, 0, 70, 200);
		
    	Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("thedalekmod:textures/gui/back.png"));
		this.func_73729_b(this.field_146294_l / 2 - 140, this.field_146295_m / 2 - 115, 0, 0, 230, 200);
		this.func_73732_a(this.field_146289_q, "Waypoints", this.field_146294_l / 2 + 52, this.field_146295_m / 2 - 80, 0xffffffff);
		
		Graphics.FillRect(this.field_146294_l / 2 - 6, this.field_146295_m / 2 - 66, 118.0, 88.0, 0.0, Color.GRAY);
		
		// The range check skips the detail panel when selection is -1 or past the end.
		if(selection < buttons.size() && selection > -1)
		{
			// Names longer than 12 characters are cut to their first 12 plus "...". A 15-character
			// name therefore shows 12 characters and the dots.
			if(WaypointInfo.waypoints.get(selection).getName().length() > 12)
			{
				this.func_73731_b(this.field_146289_q, "Name: " + WaypointInfo.waypoints.get(selection).getName().substring(0, 12) + "...", this.field_146294_l / 2 - 2, this.field_146295_m / 2 - 62, 0xffffffff);
			} else {
				this.func_73731_b(this.field_146289_q, "Name: " + WaypointInfo.waypoints.get(selection).getName(), this.field_146294_l / 2 - 2, this.field_146295_m / 2 - 62, 0xffffffff);
			}
			this.func_73731_b(this.field_146289_q, "Dimension: " + WaypointInfo.waypoints.get(selection).getDimension(), this.field_146294_l / 2 - 2, this.field_146295_m / 2 - 52, 0xffffffff);
			this.func_73731_b(this.field_146289_q, "X: " + WaypointInfo.waypoints.get(selection).getX(), this.field_146294_l / 2 - 2, this.field_146295_m / 2 - 42, 0xffffffff);
			this.func_73731_b(this.field_146289_q, "Y: " + WaypointInfo.waypoints.get(selection).getY(), this.field_146294_l / 2 - 2, this.field_146295_m / 2 - 32, 0xffffffff);
			this.func_73731_b(this.field_146289_q, "Z: " + WaypointInfo.waypoints.get(selection).getZ(), this.field_146294_l / 2 - 2, this.field_146295_m / 2 - 22, 0xffffffff);
			this.func_73731_b(this.field_146289_q, "Created: " + WaypointInfo.waypoints.get(selection).getCreated(), this.field_146294_l / 2 - 2, this.field_146295_m / 2 - 12, 0xffffffff);
			this.func_73731_b(this.field_146289_q, "User: " + WaypointInfo.waypoints.get(selection).getUser(), this.field_146294_l / 2 - 2, this.field_146295_m / 2 - 2, 0xffffffff);
			this.func_73731_b(this.field_146289_q, "Biome: " + WaypointInfo.waypoints.get(selection).getBiome(), this.field_146294_l / 2 - 2, this.field_146295_m / 2 + 8, 0xffffffff);  
		}
		
		// Rows are 22 pixels apart, at -54, -32, -10, +12 and +34. The selected entry is drawn in
		// the middle row with false and its neighbours with true. For selection 0 in a three-entry
		// list, the two upper slots fail their checks, and indexes 0, 1 and 2 fill the last three
		// rows.
		if(selection - 2 < buttons.size() && selection - 2 > -1)
		{
			buttons.get(selection - 2).render(this.field_146294_l / 2 - 112, this.field_146295_m / 2 - 54, true);
		}
		if(selection - 1 < buttons.size() && selection - 1 > -1)
		{
			buttons.get(selection - 1).render(this.field_146294_l / 2 - 112, this.field_146295_m / 2 - 32, true);
		}
		if(selection < buttons.size() && selection > -1)
		{
			buttons.get(selection).render(this.field_146294_l / 2 - 112, this.field_146295_m / 2 - 10, false);
		}
		if(selection + 1 < buttons.size() && selection + 1 > -1)
		{
			buttons.get(selection + 1).render(this.field_146294_l / 2 - 112, this.field_146295_m / 2 + 12, true);
		}
		if(selection + 2 < buttons.size() && selection + 2 > -1)
		{
			buttons.get(selection + 2).render(this.field_146294_l / 2 - 112, this.field_146295_m / 2 + 34, true);
		}
		if(buttons.isEmpty())
		{

		}
		
    	
		super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	
	@Override
	public boolean func_73868_f() {
		return false;
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		// The selection changes only after the superclass call. It stays in range only because the
		// tick logic disables up and down at the ends.
		super.func_146284_a(button);
		if(button.field_146127_k == 0)
		{
			selection--;
		}
		if(button.field_146127_k == 1)
		{
			selection++;
		}
		if(button.field_146127_k == 3)
		{
			// The file is deleted before the in-memory entries, and both lists then drop the same
			// index so they stay aligned.
			WaypointInfo.waypoints.get(selection).getFileLocation().delete();
			WaypointInfo.waypoints.remove(selection);
			buttons.remove(selection);
			// Removing the last entry steps the selection back one. Deleting index 2 of three
			// leaves selection 1, and deleting the only entry leaves -1.
			if(selection == buttons.size())
			{
				selection--;
			}
		}
		if(button.field_146127_k == 4)
		{
			this.field_146297_k.func_147108_a(new GuiAddWaypoint());
		}
		if(button.field_146127_k == 2)
		{
			int x = WaypointInfo.waypoints.get(selection).getX();
			int y = WaypointInfo.waypoints.get(selection).getY();
			int z = WaypointInfo.waypoints.get(selection).getZ();
			int dim = WaypointInfo.waypoints.get(selection).getDimension();
			// Sends the stored integer coordinates and dimension, and the screen stays open after
			// sending.
			PacketHandler.INSTANCE.sendToServer(new Packet_VortexManipulator(x, y, z, dim));
		}
		
	}

}
