/*
 * Shows a four-button menu that opens the other vortex screens: dimension travel, coordinate
 * travel pre-filled with the player's position, or the waypoint list; the last button closes the
 * menu. The Waypoints button is disabled and relabeled when func_71356_B reports false. Drawing
 * paints a background panel through Graphics.drawGUIBack, then the title, then the buttons.
 */
package com.quasaren.client.gui.vortex;

import com.quasaren.utils.Graphics;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class GuiVMMenu extends GuiScreen {

	public GuiVMMenu()
	{
		super();
	}
	
	@Override
	public void func_73866_w_() {
		this.field_146292_n.clear();
		// The buttons are 32 pixels apart, from -48 to +48 around the vertical centre. Their ids 0
		// to 3 match the cases in the button handler.
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 48, "Dimensional Travel"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 16, "Co-ordinate Travel"));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 16, "Waypoints"));
		this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 48, "Close"));
		
		// Index 2 is the Waypoints button by insertion order, so this disables and relabels
		// exactly that entry.
		if(!this.field_146297_k.func_71356_B())
		{
			field_146292_n.get(2).field_146124_l = false;
			field_146292_n.get(2).field_146126_j = "Waypoints - Disabled on Server";
		}
		
		super.func_73866_w_();
	}
	
    @Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	Graphics.drawGUIBack(this.field_146294_l / 2 - 110, this.field_146295_m / 2 - 80, 220, 160);
    	this.func_73732_a(this.field_146289_q, "Vortex Manipulator GUI", this.field_146294_l / 2, this.field_146295_m / 2 - 72, 0xffffffff);
    	
		super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void func_73876_c()
    {
    	super.func_73876_c();
    }
    
    @Override
	protected void func_146284_a(GuiButton button) throws IOException 
    {
    	// The superclass runs before the switch, so the screen change is the last step of a click.
    	super.func_146284_a(button);
    	
    	switch(button.field_146127_k)
    	{
    	case 0:
    		this.field_146297_k.func_147108_a(new GuiVortexManipulator());
    		break;
    	case 1:
    		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
    		// Coordinate travel starts pre-filled with the player's position floored, so -3.7
    		// becomes -4.
    		this.field_146297_k.func_147108_a(new GuiVortexManipulatorCoord((int) Math.floor(player.field_70165_t), (int) Math.floor(player.field_70163_u), (int) Math.floor(player.field_70161_v)));
    		break;
    	case 2:
    		this.field_146297_k.func_147108_a(new GuiVMWaypoints());
    		break;
    	case 3:
    		this.field_146297_k.func_147108_a(null);
    		break;
    	}
    }
    
    @Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException 
    {
		super.func_73869_a(typedChar, keyCode);
	}

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
    {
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
