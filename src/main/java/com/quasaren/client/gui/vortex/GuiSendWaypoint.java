/*
 * Shows a dialog with a username field, naming the waypoint given to the constructor and the user
 * it belongs to. As in the add dialog, each tick disables the first button while the field is
 * empty. Pressing that button replaces this screen with null, and Back opens GuiVMWaypoints. Key
 * presses and clicks reach the text field before the superclass sees them.
 */
package com.quasaren.client.gui.vortex;

import com.quasaren.client.gui.vortex.waypoints.Waypoint;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiSendWaypoint extends GuiScreen
{
    public GuiTextField input;
    /**
     * Set once by the constructor and read on every draw for its name and user, so it must not be
     * null.
     */
    public Waypoint waypoint;

	public GuiSendWaypoint(Waypoint waypoint)
	{
		super();
		this.waypoint = waypoint;
	}
	
	@Override
	public void func_73866_w_() 
	{
		// The x offset of -48 leaves room for the wider "Username:" label, which is drawn at -104.
		input = new GuiTextField(0, field_146289_q, this.field_146294_l / 2 - 48, this.field_146295_m / 2 - 14, 150, 12);
		input.func_146203_f(16);
		
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 61, this.field_146295_m / 2 + 6, 42, 20, "Send..."));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 16, this.field_146295_m / 2 + 6, 42, 20, "Back"));
		
		super.func_73866_w_();
	}
	
    @Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("thedalekmod:textures/gui/conf.png"));
		this.func_73729_b(this.field_146294_l / 2 - 114, this.field_146295_m / 2 - 37, 0, 0, 228, 74);

		this.field_146289_q.func_78276_b("Username:", this.field_146294_l / 2 - 104, this.field_146295_m / 2 - 12, 0xff222222);

		this.func_73732_a(this.field_146289_q, "Send Waypoint", this.field_146294_l / 2, this.field_146295_m / 2 - 30, 0xffffffff);
		
		// These two lines sit on the same rows as the buttons, at y +6 and +18. They are drawn at
		// x -104, left of the buttons, which start at +16.
		this.field_146289_q.func_78276_b("Sending: " + waypoint.getName(), this.field_146294_l / 2 - 104, this.field_146295_m / 2 + 6, 0xff222222);
		this.field_146289_q.func_78276_b("By: " + waypoint.getUser(), this.field_146294_l / 2 - 104, this.field_146295_m / 2 + 18, 0xff222222);
		
		input.func_146194_f();
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void func_73876_c()
    {
    	input.func_146178_a();
    	
    	// Button 0 is "Send..." because it is added first.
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
			// Passing null here leaves no screen in place of this dialog.
			this.field_146297_k.func_147108_a(null);	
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
