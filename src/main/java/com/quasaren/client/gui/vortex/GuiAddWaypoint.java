/*
 * Shows a small dialog with a text field and Add and Back buttons that saves the player's current
 * position as a named waypoint. Each tick disables the Add button while the field is empty, so the
 * add path only runs with a non-empty name. Pressing Add builds a Waypoint from that name, the
 * player's name from func_174793_f, the floored coordinates, the dimension, today's date and the
 * biome at the player's position. It passes the Waypoint to WaypointInfo.addWaypoint and then
 * opens GuiVMWaypoints, while Back opens GuiVMWaypoints without saving. Key presses and mouse
 * clicks reach the text field before the superclass handles them.
 */
package com.quasaren.client.gui.vortex;

import com.quasaren.client.gui.vortex.waypoints.Waypoint;
import com.quasaren.client.gui.vortex.waypoints.WaypointInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class GuiAddWaypoint extends GuiScreen
{
    public GuiTextField input;

	public GuiAddWaypoint()
	{
		super();
	}
	
	@Override
	public void func_73866_w_() 
	{
		// A new field is created each time this runs, so any text typed before is dropped. An x
		// offset of -74 places it to the right of the "Name:" label, which is drawn at -104.
		input = new GuiTextField(0, field_146289_q, this.field_146294_l / 2 - 74, this.field_146295_m / 2 - 14, 176, 12);
		input.func_146203_f(16);
		
		// Clearing first keeps repeated calls from stacking duplicate buttons. Add must be
		// inserted first because the tick logic reaches it by list index 0.
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 61, this.field_146295_m / 2 + 6, 42, 20, "Add"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 16, this.field_146295_m / 2 + 6, 42, 20, "Back"));
		
		super.func_73866_w_();
	}
	
    @Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("thedalekmod:textures/gui/conf.png"));
		this.func_73729_b(this.field_146294_l / 2 - 114, this.field_146295_m / 2 - 37, 0, 0, 228, 74);

		this.field_146289_q.func_78276_b("Name:", this.field_146294_l / 2 - 104, this.field_146295_m / 2 - 12, 0xff222222);

		this.func_73732_a(this.field_146289_q, "Add Waypoint", this.field_146294_l / 2, this.field_146295_m / 2 - 30, 0xffffffff);
		
		input.func_146194_f();
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void func_73876_c()
    {
    	input.func_146178_a();
    	
    	// Index 0 is the Add button, so an empty name is never submitted.
    	if(input.func_146179_b().length() < 1)
    	{
    		this.field_146292_n.get(0).field_146124_l = false;
    	} else {
    		this.field_146292_n.get(0).field_146124_l = true;
    	}
    	super.func_73876_c();
    }
    
    @Override
	protected void func_146284_a(GuiButton button) throws IOException 
    {
    	if(button.field_146127_k == 0)
		{
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			Waypoint point = new Waypoint();
			point.setName(input.func_146179_b());
			point.setUser(player.func_174793_f().func_70005_c_());
			// Coordinates are floored, so x = -3.7 is stored as -4 and 3.7 as 3.
			point.setX((int) Math.floor(player.field_70165_t));
			point.setY((int) Math.floor(player.field_70163_u));
			point.setZ((int) Math.floor(player.field_70161_v));
			point.setDimension(player.field_71093_bK);
			// Stores the current date as two-digit day, two-digit month and four-digit year,
			// separated by slashes.
			point.setCreated(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
			point.setBiome(Minecraft.func_71410_x().field_71441_e.func_180494_b(new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v)).func_185359_l());
			// The waypoint is stored before the screen switch, so the list screen opened next can
			// include it.
			WaypointInfo.addWaypoint(point);
			
			this.field_146297_k.func_147108_a(new GuiVMWaypoints());
		}
    	if(button.field_146127_k == 1)
		{
			this.field_146297_k.func_147108_a(new GuiVMWaypoints());
		}
		super.func_146284_a(button);
	}
    
    @Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException 
    {
    	input.func_146201_a(typedChar, keyCode);
    	
		super.func_73869_a(typedChar, keyCode);
	}

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
    {
    	input.func_146192_a(mouseX, mouseY, mouseButton);
    	
    	super.func_73864_a(mouseX, mouseY, mouseButton);
    }
    
    @Override
	public boolean func_73868_f() {
		return false;
	}

	@Override
	public void func_73878_a(boolean result, int id) {
		super.func_73878_a(result, id);
	}

	@Override
	public void func_146282_l() throws IOException {
		super.func_146282_l();
	}
	
}
